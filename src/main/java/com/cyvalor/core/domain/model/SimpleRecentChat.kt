/*
 * Immutable summary of one chat, including its unread event count.
 */
package com.cyvalor.core.domain.model

data class SimpleRecentChat(
    val name: String,
    val chatId: String,
    val isGroup: Boolean,
    val unreadEventsCount: Int
)
