package com.cyvalor.features.im.chats

import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.SimpleChatEvent

/**
 * One row of the recent chats: the chat with its last event, unread count, who is typing and, for
 * a personal chat, the contact's status. Equal rows draw the same.
 */
data class RecentChatItem(
    val chatId: String,
    val name: String,
    val isGroup: Boolean,
    val lastEvent: SimpleChatEvent? = null,
    val unreadEventsCount: Int = 0,
    val typingUsers: List<String> = emptyList(),
    val status: ContactStatus? = null,
)
