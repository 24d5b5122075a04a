package com.cyvalor.core.data.repository.recents_chats.datasource.local

import com.cyvalor.core.domain.model.SimpleRecentChat
import kotlinx.coroutines.flow.Flow

interface RecentChatsLocalDataSource {
    /**
     * Unlike the other writes, this returns no Result to report failure.
     */
    suspend fun setRecentChats(recentChats: List<SimpleRecentChat>)
    suspend fun getRecentChats(): Result<List<SimpleRecentChat>>
    suspend fun deleteAll(): Result<Unit>

    suspend fun deleteRecentChat(chatId: String): Result<Unit>

    /**
     * Subscribing can fail up front, and an emitted list may be empty.
     */
    fun subscribeRecentChats(): Result<Flow<List<SimpleRecentChat>>>
}
