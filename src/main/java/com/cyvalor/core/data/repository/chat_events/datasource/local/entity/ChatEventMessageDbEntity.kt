/*
 * Stores message details for an event whose shared fields live in chat_events.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "chat_events_message",
    foreignKeys = [
        ForeignKey(
            entity = ChatEventDbEntity::class,
            parentColumns = ["id"],
            childColumns = ["id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * id is primary key and foreign key to chat_events.id: at most one message row per event,
 * cascade-deleted with its parent.
 */
data class ChatEventMessageDbEntity(
    @PrimaryKey
    val id: Long,
    val messageId: String,
    val fromName: String,
    val isIncoming: Boolean,
    val text: String,
)
