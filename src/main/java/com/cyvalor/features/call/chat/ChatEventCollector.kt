/*
 * Hands each newly arriving chat event to the view model's addMessage, one event per emission,
 * unlike the batch path in ChatArchiveCollector.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.util.appevents.EventsProducer

import kotlinx.coroutines.flow.FlowCollector

internal class ChatEventCollector(private val model: CallChatNewViewModel) : FlowCollector<ChatEvent> {

    override suspend fun emit(value: ChatEvent) {
        EventsProducer.d("CallChatNewViewModel", "handle message new")
        model.addMessage(value)
    }
}
