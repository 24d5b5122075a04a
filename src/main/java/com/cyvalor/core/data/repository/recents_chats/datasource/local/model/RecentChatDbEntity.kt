package com.cyvalor.core.data.repository.recents_chats.datasource.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_chats")
data class RecentChatDbEntity(
    @PrimaryKey val chatId: String,
    val isGroup: Boolean,
    val name: String,
    val unreadEventsCount: Int
)
