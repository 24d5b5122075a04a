/*
 * Submits answers for one poll by passing its id and a string-to-string map to
 * PollingRepository.sendAnswer, returning the outcome as a Result<Unit>.
 */
package com.cyvalor.core.domain.usecase.calls.polling

import com.cyvalor.core.domain.repository.PollingRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * ## Meeting Polling Send Answer Use Case
 */
class MeetingPollingSendAnswerUseCase @Inject constructor(
    private val repository: PollingRepository,
) : SuspendUseCase<Unit>() {
    suspend operator fun invoke(pollingId: String, map: Map<String, String>): Result<Unit> {
        return runCatchingOnIo {
            // The map is forwarded without any checks here, so an empty map reaches the repository
            // as it is.
            repository.sendAnswer(pollingId = pollingId, map = map)
        }
    }
}
