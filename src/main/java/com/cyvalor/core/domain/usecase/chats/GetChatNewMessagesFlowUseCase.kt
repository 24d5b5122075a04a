/*
 * Obtains a Flow of new events for one chat from ChatsRepository inside the inherited
 * runCatchingOnIo helper.
 */
package com.cyvalor.core.domain.usecase.chats

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetChatNewMessagesFlowUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository
) : SuspendUseCase<Flow<ChatEvent>>() {

    /**
     * This block only obtains the Flow; its events arrive later, when the caller collects it
     * outside runCatchingOnIo.
     */
    suspend operator fun invoke(chatId: String) = runCatchingOnIo {
        chatsRepository.getChatNewEventsFlow(chatId)
    }
}
