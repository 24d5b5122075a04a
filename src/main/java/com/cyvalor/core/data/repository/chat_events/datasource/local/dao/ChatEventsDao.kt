/*
 * Room access to the chat_events table of shared event fields; the id returned by insert is the id
 * that a matching call or message detail row must use. Reads filter by chatId and isGroup and sort
 * newest date first.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventDbEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatEventsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: ChatEventDbEntity): Long

    /**
     * A CALL and a MESSAGE may share the same date, and then which one is returned is not fixed by
     * this query.
     */
    @Query("SELECT * FROM chat_events WHERE chatId = :id AND isGroup = :isGroup ORDER BY date DESC LIMIT 1")
    suspend fun getLastEventByChatId(id: String, isGroup: Boolean): ChatEventDbEntity?

    @Query("SELECT * FROM chat_events WHERE chatId = :id AND isGroup = :isGroup ORDER BY date DESC LIMIT 1")
    fun subscribeLastEventByChatId(id: String, isGroup: Boolean): Flow<ChatEventDbEntity>

    @Query(
        "SELECT * FROM chat_events WHERE chatId = :chatId AND isGroup = :isGroup ORDER BY date DESC LIMIT :lastEventsCount"
    )
    suspend fun getChatLastEvents(chatId: String, isGroup: Boolean, lastEventsCount: Int?): List<ChatEventDbEntity>

    @Query("DELETE FROM chat_events")
    suspend fun deleteAll(): Int

    @Query("DELETE FROM chat_events WHERE chatId = :chatId AND isGroup=:isGroup")
    suspend fun delete(chatId: String, isGroup: Boolean): Int
}
