/*
 * Room access to message details, one row per parent chat_events row sharing its id.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventMessageDbEntity

@Dao
interface ChatEventMessageDao {
    /**
     * REPLACE overwrites a message row with the same id, and the parent chat_events row must
     * already exist for the foreign key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: ChatEventMessageDbEntity): Long

    @Query("SELECT * FROM chat_events_message WHERE id = :id")
    suspend fun getMessageEventById(id: Long): ChatEventMessageDbEntity?
}
