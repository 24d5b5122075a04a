/*
 * Maps the chat-state flow to its message list. Each collector starts its own collection of the
 * source, with states passed through MessageListCollector.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.features.im.chats.chat.adapter.items.ChatItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageListFlow(private val source: Flow<CallChatMessagesState>) :
    Flow<List<ChatItem>> {
    override suspend fun collect(collector: FlowCollector<List<ChatItem>>) {
        source.collect(MessageListCollector<List<ChatItem>>(collector))
    }
}
