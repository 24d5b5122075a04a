/*
 * Collects the live event flow with a ChatEventCollector; invoking suspends until that flow
 * completes or the coroutine is cancelled.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.ChatEvent

import kotlinx.coroutines.flow.Flow

internal class ChatEventsCollection(
    private val flow: Flow<ChatEvent>,
    private val model: CallChatNewViewModel,
) {
    suspend operator fun invoke() {
        flow.collect(ChatEventCollector(model))
    }
}
