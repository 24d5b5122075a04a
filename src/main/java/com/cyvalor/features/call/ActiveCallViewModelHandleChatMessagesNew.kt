/*
 * Keeps only message events from a chat event stream and hands each one to the view model's
 * single-message handler.
 */
package com.cyvalor.features.call

import com.cyvalor.core.domain.model.ChatEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun ActiveCallViewModel.handleChatMessagesNew(chatMessagesNew: Flow<ChatEvent>) {
    // If that handler is still suspended when the next message arrives, collectLatest cancels it.
    chatMessagesNew
        .filterIsInstance<ChatEvent.Message>()
        .collectLatest { handleChatMessagesNew(it) }
}
