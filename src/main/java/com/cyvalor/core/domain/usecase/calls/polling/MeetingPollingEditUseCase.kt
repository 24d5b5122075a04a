/*
 * Fetches the polls of a conference, given by id and password, and returns them as a Result
 * holding a List of Polling, making the same repository call as MeetingPollingCreateUseCase.
 */
package com.cyvalor.core.domain.usecase.calls.polling

import com.cyvalor.core.domain.model.polling.Polling
import com.cyvalor.core.domain.repository.PollingRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Получение списка опросов.
 */
class MeetingPollingEditUseCase @Inject constructor(
    private val repository: PollingRepository
) : SuspendUseCase<List<Polling>>() {

    suspend operator fun invoke(
        confId: String,
        confPass: String,
    ): Result<List<Polling>> = runCatchingOnIo {
        repository.getPollingList(confId, confPass)
    }
}
