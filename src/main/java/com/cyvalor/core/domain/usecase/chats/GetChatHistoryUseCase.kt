/*
 * Loads one page of a chat's event history from ChatsRepository through the inherited
 * runCatchingOnIo helper.
 */
package com.cyvalor.core.domain.usecase.chats

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetChatHistoryUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository
) : SuspendUseCase<List<ChatEvent>>() {

    /**
     * Callers that omit page get page 0; any other value goes to queryChatHistory unchanged, with
     * no range check here.
     */
    suspend operator fun invoke(chatId: String, page: Int = 0) =
        runCatchingOnIo {
            chatsRepository.queryChatHistory(chatId, page)
        }
}
