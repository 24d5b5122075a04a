/*
 * Fetches the details of one conference from the conference repository and returns them as a
 * Result of ConferenceInfo, through the base class helper runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.conference

import com.cyvalor.core.domain.model.conference.ConferenceInfo
import com.cyvalor.core.domain.repository.ConferenceRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Получить информацию о конференции.
 */
class GetConferenceInfoUseCase @Inject constructor(
    private val conferenceRepository: ConferenceRepository
) : SuspendUseCase<ConferenceInfo>() {
    /**
     * The confId is passed to the repository unchanged, with no checks in this class.
     */
    suspend operator fun invoke(confId: String): Result<ConferenceInfo> =
        runCatchingOnIo { conferenceRepository.getConferenceInfo(confId) }
}
