/*
 * Declares operations on SimpleChatEvent records keyed by a chat ID together with an isGroup flag.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.SimpleChatEvent
import kotlinx.coroutines.flow.Flow

interface ChatEventsRepository {

    /**
     * Both delete calls report an Int inside the Result.
     */
    suspend fun deleteAll(): Result<Int>

    suspend fun deleteEvents(chatId: String, isGroup: Boolean): Result<Int>

    suspend fun setChatEvent(event: SimpleChatEvent): Result<Unit>

    /**
     * lastEventsCount defaults to null and force to false, so callers may pass only chatId and
     * isGroup.
     */
    suspend fun getChatEvents(
        chatId: String,
        isGroup: Boolean,
        lastEventsCount: Int? = null,
        force: Boolean = false
    ): Result<List<SimpleChatEvent>>

    fun subscribeLastEventByChatId(
        chatId: String,
        isGroup: Boolean
    ): Result<Flow<SimpleChatEvent>>

    suspend fun getLastEvent(chatId: String, isGroup: Boolean): Result<SimpleChatEvent>

    suspend fun updateEventsHistory(chatId: String, isGroup: Boolean): Result<Unit>
}
