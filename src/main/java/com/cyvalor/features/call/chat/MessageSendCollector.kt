/*
 * Wraps each send action's text in a raw message and sends it to the model's current chat, passing
 * any failure to handleFailure.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.sdk.chat.VmMessageRaw
import kotlinx.coroutines.flow.FlowCollector

internal class MessageSendCollector(
    private val model: CallChatNewViewModel
) : FlowCollector<ChatUiAction.MessageSend> {

    override suspend fun emit(send: ChatUiAction.MessageSend) {
        val vmMessageRaw = VmMessageRaw.Builder(send.vmText)
            .build()
        model.sendChatMessageUseCase(model.chatId, vmMessageRaw.toMessage())
            .onFailure(model::handleFailure)
    }
}
