/*
 * Deletes one poll by its id through the polling repository; the Result carries Unit on success,
 * so callers only learn whether the call worked.
 */
package com.cyvalor.core.domain.usecase.calls.polling

import com.cyvalor.core.domain.repository.PollingRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Удаление опроса.
 */
class MeetingPollingDeleteUseCase @Inject constructor(
    private val repository: PollingRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(
        pollingId: String,
    ): Result<Unit> = runCatchingOnIo {
        repository.delete(pollingId)
    }
}
