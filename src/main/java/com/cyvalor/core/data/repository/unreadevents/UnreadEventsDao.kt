package com.cyvalor.core.data.repository.unreadevents

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface UnreadEventsDao {

    /**
     * SUM over no rows is NULL, so both totals fall back to 0.
     */
    @Query("SELECT IFNULL(SUM(count), 0) FROM unread_events")
    fun getAllUnreadEventsCountFlow(): Flow<Int>

    @Query("SELECT IFNULL(SUM(count), 0) FROM unread_events WHERE chatId = :chatId")
    fun getUnreadEventsCountFlow(chatId: String): Flow<Int>

    @Query("SELECT IFNULL(SUM(count), 0) FROM unread_events")
    suspend fun getAllUnreadEventsCount(): Int

    @Query("SELECT IFNULL(SUM(count), 0) FROM unread_events WHERE chatId = :chatId")
    suspend fun getUnreadEventsCount(chatId: String): Int

    @Query("SELECT * FROM unread_events WHERE chatId = :chatId")
    suspend fun getUnreadEvents(chatId: String): UnreadEventsDbEntity?

    /**
     * REPLACE keeps one row a chat.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(unreadEvents: UnreadEventsDbEntity)

    @Query("DELETE FROM unread_events WHERE chatId = :chatId")
    suspend fun delete(chatId: String)

    @Query("DELETE FROM unread_events")
    suspend fun deleteAll()
}
