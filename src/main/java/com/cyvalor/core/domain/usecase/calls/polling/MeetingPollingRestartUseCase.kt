/*
 * Restarts the poll with the given id by handing it to PollingRepository.restart and reporting the
 * outcome as a Result<Unit>.
 */
package com.cyvalor.core.domain.usecase.calls.polling

import com.cyvalor.core.domain.repository.PollingRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Use case for restarting a poll.
 */
class MeetingPollingRestartUseCase @Inject constructor(
    private val repository: PollingRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(pollingId: String): Result<Unit> {
        // The repository call runs inside the inherited runCatchingOnIo, and that Result is
        // returned unchanged.
        return runCatchingOnIo {
            repository.restart(pollingId)
        }
    }
}
