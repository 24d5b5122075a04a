/*
 * Immutable call chat state that starts with no messages while loading is true.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.features.im.chats.chat.adapter.items.ChatItem

data class CallChatMessagesState(
    val messages: List<ChatItem> = emptyList(),
    val isLoading: Boolean = true
)
