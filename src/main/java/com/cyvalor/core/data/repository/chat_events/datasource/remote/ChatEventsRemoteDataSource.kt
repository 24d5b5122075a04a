/*
 * Declares how chat events for a one-to-one chat or a group, picked by isGroup, are fetched as a
 * list, as the latest event, or as a live stream.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.remote

import com.cyvalor.core.domain.model.SimpleChatEvent
import kotlinx.coroutines.flow.Flow

interface ChatEventsRemoteDataSource {

    suspend fun getChatEvents(
        id: String,
        isGroup: Boolean,
        lastEventsCount: Int? = null,
    ): Result<List<SimpleChatEvent>>

    suspend fun getLastEventByChatId(id: String, isGroup: Boolean): Result<SimpleChatEvent>

    fun subscribeLastEventByChatId(id: String, isGroup: Boolean): Result<Flow<SimpleChatEvent>>
}
