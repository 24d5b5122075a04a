/*
 * Declares history queries for one-to-one chats and groups, either page by page or as the latest
 * events. A plain Int argument picks the page overload, because Kotlin prefers Int over Int?.
 */
package com.cyvalor.core.data.datasource.history

import com.cyvalor.core.domain.model.ChatEvent

interface ChatHistoryDataSource {
    suspend fun queryChatHistory(fromUser: String, page: Int): Result<List<ChatEvent>>
    suspend fun queryChatHistory(fromUser: String, lastEventsCount: Int? = null): Result<List<ChatEvent>>
    suspend fun queryGroupHistory(groupId: String, page: Int): Result<List<ChatEvent>>
    suspend fun queryGroupHistory(groupId: String, lastEventsCount: Int? = null): Result<List<ChatEvent>>
}
