package com.cyvalor.core.data.repository.unreadevents

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row a chat: its unread count and the id of the last event counted.
 */
@Entity(tableName = "unread_events")
data class UnreadEventsDbEntity(
    @PrimaryKey val chatId: String,
    val count: Int,
    val lastEventId: String?
)
