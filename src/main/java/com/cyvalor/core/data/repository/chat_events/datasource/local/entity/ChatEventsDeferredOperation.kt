/*
 * Records a pending operation for one chat.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only chatId is the key, so isGroup does not distinguish rows.
 */
@Entity(tableName = "chat_events_deferred_operations")
data class ChatEventsDeferredOperation(
    @PrimaryKey val chatId: String,
    val isGroup: Boolean,
    val operationType: OperationType
) {
    enum class OperationType {
        NEED_FORCE_UPDATE
    }
}
