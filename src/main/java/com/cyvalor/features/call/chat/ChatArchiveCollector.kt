/*
 * Hands each archived batch of chat events to the view model's addMessages as a single list.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.util.appevents.EventsProducer

import kotlinx.coroutines.flow.FlowCollector

internal class ChatArchiveCollector(private val model: CallChatNewViewModel) : FlowCollector<List<ChatEvent>> {

    override suspend fun emit(value: List<ChatEvent>) {
        EventsProducer.d("CallChatNewViewModel", "handle message archive ${value.size}")
        // The batch is passed on unchanged, even when it is empty.
        model.addMessages(value)
    }
}
