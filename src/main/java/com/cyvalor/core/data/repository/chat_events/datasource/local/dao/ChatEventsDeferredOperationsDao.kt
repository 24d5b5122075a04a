/*
 * Room access to pending per-chat operations, at most one row per chatId since chatId alone is the
 * primary key.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventsDeferredOperation

@Dao
interface ChatEventsDeferredOperationsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: ChatEventsDeferredOperation)

    @Delete
    suspend fun delete(event: ChatEventsDeferredOperation)

    /**
     * Also matches isGroup, so a stored row whose flag differs from the argument gives null.
     */
    @Query("SELECT * FROM chat_events_deferred_operations WHERE chatId = :chatId AND isGroup = :isGroup")
    suspend fun getDeferredOperation(chatId: String, isGroup: Boolean): ChatEventsDeferredOperation?

}
