/*
 * Logs each incoming chat event, appends it to the view model, and then refreshes the message
 * data, in that order.
 */
package com.cyvalor.features.im.chats.chat

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.util.appevents.EventsProducer
import kotlinx.coroutines.flow.FlowCollector

private class NewMessagesCollector(private val model: ChatCommonViewModel) : FlowCollector<ChatEvent> {
    override suspend fun emit(value: ChatEvent) {
        EventsProducer.d("ChatCommonViewModel", "handleMessages new message $value")
        model.addMessage(value)
        model.updateMessagesData()
    }

}
