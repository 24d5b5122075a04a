package com.cyvalor.core.data.repository.recents_chats.datasource.remote

import com.cyvalor.core.domain.model.SimpleRecentChat

interface RecentChatsRemoteDataSource {
    /**
     * The user's chats as the server lists them, with failures returned inside the Result.
     */
    suspend fun getRecentChats(): Result<List<SimpleRecentChat>>
}
