/*
 * Passes only the message list of each chat state to a downstream collector. Every state's list is
 * emitted, even when it has not changed.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.features.im.chats.chat.adapter.items.ChatItem
import kotlinx.coroutines.flow.FlowCollector

class MessageListCollector<T>(private val collector: FlowCollector<List<ChatItem>>) :
    FlowCollector<CallChatMessagesState> {
    override suspend fun emit(value: CallChatMessagesState) {
        collector.emit(value.messages)
    }
}
