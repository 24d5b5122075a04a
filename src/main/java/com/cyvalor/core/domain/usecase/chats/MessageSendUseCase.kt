/*
 * Sends an outgoing chat message through the chats repository and, only when that send succeeds,
 * stores it as a message event in the chat events repository. The send's Result is handed back to
 * the caller unchanged, so a failed send writes no event.
 */
package com.cyvalor.core.domain.usecase.chats

import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.core.domain.model.SimpleChatEvent
import com.cyvalor.core.domain.repository.ChatEventsRepository
import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import com.cyvalor.sdk.chat.VmChatMessage
import javax.inject.Inject

class MessageSendUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val chatEventsRepository: ChatEventsRepository
) : SuspendUseCase<DisplayChatMessageBase.Out>() {

    /**
     * Builds the cached event; the recipient address comes from the wrapped message, which must be
     * a VmChatMessage.Out or the cast throws.
     */
    private suspend fun addToCache(msg: DisplayChatMessageBase.Out, isGroup: Boolean, encrypted: Boolean) {
        chatEventsRepository.setChatEvent(
            SimpleChatEvent.Message(
                (msg.vmChatMessage as VmChatMessage.Out).to,
                isGroup,
                msg.time,
                msg.id,
                msg.name,
                true,
                // Text of encrypted messages is masked in the cached event
                if (encrypted) "******" else msg.vmText.simpleText
            )
        )
    }

    suspend operator fun invoke(
        msg: VmChatMessage.Out,
        isGroup: Boolean,
        encrypted: Boolean
    ): Result<DisplayChatMessageBase.Out> = runCatchingOnIo {
        // also keeps the send's own Result as the return value after caching.
        chatsRepository.sendMessage(msg, isGroup, encrypted).also {
            if (it.isSuccess) {
                addToCache(it.getOrThrow(), isGroup, encrypted)
            }
        }
    }
}
