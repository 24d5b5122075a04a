/*
 * Builds an outgoing message to the current chat address from the typed text, the attached files
 * and any message being replied to. It then sends the message and hands the result to the view
 * model's sent or failure handler.
 */
package com.cyvalor.features.im.chats.chat

import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.VmText
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.chat.MessageMedia
import com.cyvalor.sdk.chat.VmChatMessage

internal class SendChatMessageAction(
    private val vmText: VmText,
    private val model: ChatCommonViewModel,
    private val files: List<ChatFile>
) {

    suspend operator fun invoke() {
        EventsProducer.d("ChatCommonViewModel", "sendChatMessage $vmText")
        val address = model.address
        val message = VmChatMessage.Out.new(
            to = address, vmText = vmText,
            chatFile = files.map {
                MessageMedia(
                    name = it.name,
                    size = it.size.toString(),
                    id = it.id
                )
            },
            reply = model.replyMessage.value?.message()
        )

        // A secret flag that is still null counts as non-secret.
        val isSecret = model.secretChat.value ?: false

        val result = model.messageSendUseCase(message, model.isGroup, isSecret)

        val exception = result.exceptionOrNull()

        if (exception == null) {
            model.handleMessageSent(result.getOrThrow())
        } else {
            model.handleFailure(exception)
        }

    }

}
