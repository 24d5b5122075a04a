/*
 * Declares recent chat access both as a Flow of lists and as a one-shot suspending fetch, plus
 * deletion and refresh.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.SimpleRecentChat
import kotlinx.coroutines.flow.Flow

interface RecentChatsRepository {

    fun getRecentChatsFlow(): Result<Flow<List<SimpleRecentChat>>>

    suspend fun deleteAll(): Result<Unit>

    suspend fun deleteRecentChat(chatId: String): Result<Unit>

    /**
     * force defaults to false when omitted.
     */
    suspend fun getRecentChats(force: Boolean = false): Result<List<SimpleRecentChat>>

    suspend fun updateRecentChats(): Result<Unit>
}
