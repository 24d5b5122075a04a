/*
 * Suspends while collecting send actions; MessageSendCollector turns each one into a chat message.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.Flow

internal suspend fun CallChatNewViewModel.collectMessageSends(
    messageSend: Flow<ChatUiAction.MessageSend>
) {
    messageSend.collect(MessageSendCollector(this))
}
