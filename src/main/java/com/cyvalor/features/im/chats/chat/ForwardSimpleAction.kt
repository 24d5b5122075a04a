/*
 * Forwards the selected messages to another recent chat as one new outgoing message that lists
 * them as forwarded. It sends the message with the target's group flag and the current secret
 * flag, then passes the sent result or the failure to the view model.
 */
package com.cyvalor.features.im.chats.chat

import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.domain.model.SimpleRecentChat
import com.cyvalor.core.domain.model.VmText
import com.cyvalor.sdk.chat.VmChatMessage

internal class ForwardSimpleAction(
    private val target: SimpleRecentChat,
    private val listOf: List<DisplayChatMessage>,
    private val model: ChatCommonViewModel
) {

    suspend operator fun invoke() {
        val message = VmChatMessage.Out.new(to = target.chatId, vmText = VmText("Forwarded", "Forwarded"), forward = listOf.map { it.message() })

        // A secret flag that is still null counts as non-secret.
        val isSecret = model.secretChat.value ?: false

        val result = model.messageSendUseCase(message, target.isGroup, isSecret)

        val exception = result.exceptionOrNull()

        if (exception == null) {
            model.handleMessageSent(result.getOrThrow())
        } else {
            model.handleFailure(exception)
        }
    }

}
