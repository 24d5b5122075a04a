/*
 * Converts each XMPP message from upstream into a chat event for the given chat and emits the
 * events one at a time.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.sdk.xmpp.MessageWrapper
import com.cyvalor.sdk.xmpp.XmppChatBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewChatEventFlow(
    private val upstream: Flow<MessageWrapper>,
    private val repository: WebRtcRepository,
    private val chat: XmppChatBase
) : Flow<ChatEvent> {

    override suspend fun collect(collector: FlowCollector<ChatEvent>) {
        // mapMessage is reached through the repository's scope, and a mapping exception here ends
        // the collection.
        upstream.collect { message ->
            collector.emit(with(repository) { chat.mapMessage(message) })
        }
    }
}
