/*
 * Domain use case that hands an XMPP Message and its chat id to CallRepository.sendChatMessageNew,
 * running the call inside the base class's runCatchingOnIo block.
 */
package com.cyvalor.core.domain.usecase.calls.chat

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

import tigase.jaxmpp.core.client.xmpp.stanzas.Message

class SendMessageNewUseCase @Inject constructor(
    private val repo: CallRepository,
) : SuspendUseCase<Unit>() {
    /**
     * The Unit type argument on the base class matches a send that yields no value.
     */
    suspend operator fun invoke(chatId: String, message: Message) = runCatchingOnIo {
        repo.sendChatMessageNew(chatId, message)
    }
}
