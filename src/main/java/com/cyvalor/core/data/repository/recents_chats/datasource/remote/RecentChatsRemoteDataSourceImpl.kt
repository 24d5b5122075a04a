package com.cyvalor.core.data.repository.recents_chats.datasource.remote

import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.mapper.RecentChatDsMapper
import com.cyvalor.core.domain.model.SimpleRecentChat
import javax.inject.Inject

class RecentChatsRemoteDataSourceImpl @Inject constructor(
    private val apiServiceAlt: ApiServiceAlt,
    private val recentChatDsMapper: RecentChatDsMapper
) : RecentChatsRemoteDataSource {

    override suspend fun getRecentChats(): Result<List<SimpleRecentChat>> =
        apiServiceAlt.getRecentChats().map { recentChatDsMapper.map(it) }
}
