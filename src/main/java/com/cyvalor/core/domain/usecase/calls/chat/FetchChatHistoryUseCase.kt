/*
 * Asks the call repository to fetch one page of a chat's history, passing chatId and page through
 * unchanged and wrapping the repository's Boolean answer in a Result.
 */
package com.cyvalor.core.domain.usecase.calls.chat

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class FetchChatHistoryUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Boolean>() {
    suspend operator fun invoke(
        chatId: String,
        page: Int
    ) : Result<Boolean> = runCatchingOnIo {
        callRepository.fetchChatHistory(chatId, page)
    }
}
