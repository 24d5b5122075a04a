/*
 * Forwards each chat-list update from the chat manager into a producer channel and removes the
 * listener once the channel closes.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.webrtc.ChatManager
import com.cyvalor.core.domain.model.ChatMessage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<ChatMessage>>.chatMessageFlow(chatManager: ChatManager) {
    val listener = chatManager.addChatListener {
        trySend(it)
    }
    awaitClose {
        chatManager.removeChatListener(listener)
    }
}
