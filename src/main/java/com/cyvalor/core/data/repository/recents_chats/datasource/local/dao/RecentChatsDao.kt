package com.cyvalor.core.data.repository.recents_chats.datasource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cyvalor.core.data.repository.recents_chats.datasource.local.model.RecentChatDbEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentChatsDao {

    /**
     * Rows come back in the order in which updateChatsList stored them.
     */
    @Query("SELECT * FROM recent_chats ORDER BY rowid")
    suspend fun getRecentChats(): List<RecentChatDbEntity>

    @Query("SELECT * FROM recent_chats ORDER BY rowid")
    fun subscribeRecentChats(): Flow<List<RecentChatDbEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(chats: List<RecentChatDbEntity>)

    @Query("DELETE FROM recent_chats")
    suspend fun deleteAll()

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM recent_chats WHERE chatId = :chatId")
    suspend fun delete(chatId: String): Int

    /**
     * The stored list becomes the given one, in one transaction.
     */
    @Transaction
    suspend fun updateChatsList(chats: List<RecentChatDbEntity>) {
        deleteAll()
        insertAll(chats)
    }
}
