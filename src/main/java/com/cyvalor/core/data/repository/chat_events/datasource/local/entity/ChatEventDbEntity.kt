/*
 * Stores the fields shared by every chat event, call or message.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Unique per date, chatId, isGroup and eventType; a conflicting REPLACE insert removes the old
 * row.
 */
@Entity(
    tableName = "chat_events",
    indices = [
        Index(value = ["date", "chatId", "isGroup", "eventType"], unique = true)
    ]
)
data class ChatEventDbEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val date: Date,
    val chatId: String,
    val isGroup: Boolean,
    val eventType: EventTypeDbEntity
)
