/*
 * Uploads each chosen file, then sends a chat message that carries the uploaded files as
 * attachments. A failure in either step goes to handleFailure.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.VmText
import com.cyvalor.sdk.chat.MessageMedia
import com.cyvalor.sdk.chat.VmMessageRaw
import kotlinx.coroutines.flow.FlowCollector

internal class UploadFileCollector(
    private val model: CallChatNewViewModel
) : FlowCollector<ChatUiAction.UploadFile> {

    override suspend fun emit(file: ChatUiAction.UploadFile) {
        // The message is built and sent only inside onSuccess, so a failed upload posts nothing.
        model.uploadFileUseCase(file.address, true, file.uri)
            .onFailure(model::handleFailure)
            .onSuccess {
                val vmMessage = VmMessageRaw.Builder(
                    vmText = VmText("", ""),
                    files = it.map { file ->
                        MessageMedia(file.name, file.size.toString(), file.id)
                    }
                ).build()

                val toMessage = vmMessage.toMessage()
                model.sendChatMessageUseCase(model.chatId, toMessage)
                    .onFailure(model::handleFailure)
            }
    }
}
