/*
 * Starts a poll by handing its id to the polling repository and returning the outcome as a Result.
 */
package com.cyvalor.core.domain.usecase.calls.polling

import com.cyvalor.core.domain.repository.PollingRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

class MeetingPollingStartUseCase @Inject constructor(
    private val repository: PollingRepository
) : SuspendUseCase<Unit>() {

    /**
     * The id is passed to the repository unchecked.
     */
    suspend operator fun invoke(pollingId: String): Result<Unit> =
        runCatchingOnIo { repository.start(pollingId) }
}
