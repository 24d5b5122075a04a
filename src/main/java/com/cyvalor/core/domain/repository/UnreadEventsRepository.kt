/*
 * Declares unread event counters, per chat and overall. They can be observed as Flows or read once
 * through suspending getters, and are changed by set, increment and clear.
 */
package com.cyvalor.core.domain.repository

import kotlinx.coroutines.flow.Flow

interface UnreadEventsRepository {

    fun getAllUnreadEventsCountFlow(): Flow<Int>

    fun getUnreadEventsCountFlow(chatId: String): Flow<Int>

    suspend fun getAllUnreadEventsCount(): Int

    suspend fun getUnreadEventsCount(chatId: String): Int

    suspend fun setUnreadEventsCount(chatId: String, count: Int)

    /**
     * Unlike setUnreadEventsCount, this also takes the lastEventId.
     */
    suspend fun incrementUnreadEventsCount(chatId: String, lastEventId: String)

    suspend fun clearUnreadEventsCount(chatId: String)

    suspend fun clearAllUnreadEvents()
}
