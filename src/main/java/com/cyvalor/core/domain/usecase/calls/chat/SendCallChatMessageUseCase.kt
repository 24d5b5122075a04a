package com.cyvalor.core.domain.usecase.calls.chat

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.ChatMessage
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Use case for sending a call chat message; with recipients it is sent as a private message
 */
class SendCallChatMessageUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Boolean>() {
    suspend operator fun invoke(
        recipients: List<CallUser>,
        msg: String
    ): Result<Boolean>  = runCatchingOnIo {
        // With no recipients the message is public and an empty id list is sent.
        val message = if (recipients.isEmpty()) {
            ChatMessage.createMessage(msg)
        } else {
            // Only the first recipient's name goes into the private message, though every
            // recipient id is still passed on.
            ChatMessage.createPrivateMessage(recipients.first().name, msg)
        }
        callRepository.sendChatMessage(recipients.map { it.id }, message)
    }
}
