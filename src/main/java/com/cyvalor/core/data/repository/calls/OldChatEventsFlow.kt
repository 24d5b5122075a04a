/*
 * Converts each batch of XMPP messages from upstream into a list of chat events for the given
 * chat, emitting one list per batch.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.sdk.xmpp.MessageWrapper
import com.cyvalor.sdk.xmpp.XmppChatBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OldChatEventsFlow(
    private val upstream: Flow<List<MessageWrapper>>,
    private val repository: WebRtcRepository,
    private val chat: XmppChatBase
) : Flow<List<ChatEvent>> {

    override suspend fun collect(collector: FlowCollector<List<ChatEvent>>) {
        upstream.collect { messages ->
            // Messages that fail to map are logged and skipped
            val events = messages.mapNotNull { message ->
                try {
                    with(repository) { chat.mapMessage(message) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // The emitted list can be shorter than the batch and may be empty, e.g. three messages
            // with one failure yield two events.
            collector.emit(events)
        }
    }
}
