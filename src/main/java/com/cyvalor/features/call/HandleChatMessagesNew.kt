/*
 * Logs one incoming chat event and, when notifications are allowed, toasts the message's name and
 * vmText joined by a colon.
 */
package com.cyvalor.features.call

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.util.appevents.EventsProducer

internal suspend fun ActiveCallViewModel.handleChatMessagesNew(message: ChatEvent.Message) {
    EventsProducer.d("ActiveCallViewModel", "handleChatMessagesNew $message")
    if (isNewMessageNotificationMustBeShown()) {
        showToastShort(message.message.name + ": " + message.message.vmText)
    }
}
