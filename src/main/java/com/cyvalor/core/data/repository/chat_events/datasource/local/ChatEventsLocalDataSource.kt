/*
 * Declares the local store for chat events, each call naming a chat by id plus group flag and
 * returning its outcome wrapped in a Result.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.local

import com.cyvalor.core.domain.model.SimpleChatEvent
import kotlinx.coroutines.flow.Flow

interface ChatEventsLocalDataSource {
    suspend fun setChatEvent(event: SimpleChatEvent): Result<Unit>
    suspend fun setChatEvents(events: List<SimpleChatEvent>): Result<Unit>
    suspend fun getLastEventByChatId(chatId: String, isGroup: Boolean): Result<SimpleChatEvent?>
    /**
     * Not suspending, since it returns a Flow that the caller collects for updates.
     */
    fun subscribeLastEventByChatId(chatId: String, isGroup: Boolean): Result<Flow<SimpleChatEvent>>
    suspend fun getChatEvents(chatId: String, isGroup: Boolean, lastEventsCount: Int? = null): Result<List<SimpleChatEvent>>
    suspend fun deleteAll(): Result<Int>
    suspend fun deleteEvents(chatId: String, isGroup: Boolean): Result<Int>
}
