/*
 * Stores call details for an event whose shared fields live in chat_events.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "chat_events_call",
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
 * id is primary key and foreign key to chat_events.id: at most one call row per event,
 * cascade-deleted with its parent.
 */
data class ChatEventCallDbEntity(
    @PrimaryKey
    val id: Long,
    val callId: String,
    val isIncoming: Boolean,
    val isVideoCall: Boolean,
    val isSuccessful: Boolean
)
