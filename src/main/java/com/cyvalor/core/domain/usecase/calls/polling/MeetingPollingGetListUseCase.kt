/*
 * Fetches the polls of one conference from PollingRepository, identified by its id and password,
 * and returns the list wrapped in a Result.
 */
package com.cyvalor.core.domain.usecase.calls.polling

import com.cyvalor.core.domain.model.polling.Polling
import com.cyvalor.core.domain.repository.PollingRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * ## Meeting Polling Get List Use Case
 */
class MeetingPollingGetListUseCase @Inject constructor(
    private val repository: PollingRepository,
) : SuspendUseCase<List<Polling>>() {
    suspend operator fun invoke(confId: String, confPass: String): Result<List<Polling>> {
        return runCatchingOnIo {
            // Named arguments pass confId and confPass through exactly as received, with no checks
            // here, so blank values reach the repository as they are.
            repository.getPollingList(confId = confId, confPass = confPass)
        }
    }
}
