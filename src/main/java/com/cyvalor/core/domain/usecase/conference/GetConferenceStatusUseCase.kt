/*
 * Looks up a conference's status as a Boolean, reading it from MeetingsRepository rather than
 * ConferenceRepository, through the base class helper runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.conference

import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Use case для проверки статуса конференции
 */
class GetConferenceStatusUseCase @Inject constructor(
    private val repo: MeetingsRepository
) : SuspendUseCase<Boolean>() {

    /**
     * The Boolean comes straight from the repository, and this class attaches no further meaning
     * to it.
     */
    suspend operator fun invoke(confId: String): Result<Boolean> =
        runCatchingOnIo { repo.getConferenceStatus(confId) }
}
