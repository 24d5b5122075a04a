/*
 * Deletes a conference by its id through the conference repository, with the call made inside the
 * base class helper runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.conference

import com.cyvalor.core.domain.repository.ConferenceRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Удалить конференцию.
 */
class DeleteConferenceUseCase @Inject constructor(
    private val conferenceRepository: ConferenceRepository
) : SuspendUseCase<Unit>() {
    /**
     * On success the Result carries only Unit, so callers learn just whether the call completed.
     */
    suspend operator fun invoke(confId: String): Result<Unit> =
        runCatchingOnIo { conferenceRepository.deleteConference(confId) }
}
