/*
 * Serves chat events by sending each request to the group or the one-to-one variant of a history
 * source or a live-events source, chosen by isGroup. History results are converted with
 * toRecentChatEvents and live events with toSimpleChatEvent, so callers only receive
 * SimpleChatEvent values. Failures reported by the history source come back unchanged in the
 * returned Result.
 */
package com.cyvalor.core.data.repository.chat_events.datasource.remote

import com.cyvalor.core.data.datasource.events.ChatEventsDataSource
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSource
import com.cyvalor.core.domain.model.SimpleChatEvent
import com.cyvalor.core.domain.model.toRecentChatEvents
import com.cyvalor.core.domain.model.toSimpleChatEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class ChatEventsRemoteDataSourceImpl @Inject constructor(
    private val chatHistoryDataSource: ChatHistoryDataSource,
    private val chatEventsDataSource: ChatEventsDataSource,
) : ChatEventsRemoteDataSource {

    /**
     * A null lastEventsCount is passed straight to the history query; a failed query stays failed,
     * and only a successful list is converted.
     */
    override suspend fun getChatEvents(
        id: String,
        isGroup: Boolean,
        lastEventsCount: Int?,
    ): Result<List<SimpleChatEvent>> {
        return (
            if (isGroup) {
                chatHistoryDataSource.queryGroupHistory(
                    groupId = id,
                    lastEventsCount = lastEventsCount,
                )
            } else {
                chatHistoryDataSource.queryChatHistory(
                    fromUser = id,
                    lastEventsCount = lastEventsCount,
                )
            }
            )
            .map { events ->
                events.toRecentChatEvents()
            }
    }

    /**
     * Queries history with a lastEventsCount of 10 and returns the converted event with the
     * greatest date, so the result does not depend on the order of the list.
     */
    override suspend fun getLastEventByChatId(
        id: String,
        isGroup: Boolean,
    ): Result<SimpleChatEvent> {
        return (
            if (isGroup) {
                chatHistoryDataSource.queryGroupHistory(
                    groupId = id,
                    lastEventsCount = 10,
                )
            } else {
                chatHistoryDataSource.queryChatHistory(
                    fromUser = id,
                    lastEventsCount = 10,
                )
            }
            )
            .mapCatching { events ->
                // An empty history ends up as a failed result
                events.toRecentChatEvents().maxByOrNull { it.date }!!
            }
    }

    /**
     * The code here only ever returns Result.success, and any event that toSimpleChatEvent turns
     * into null is dropped by mapNotNull instead of ending the stream.
     */
    override fun subscribeLastEventByChatId(
        id: String,
        isGroup: Boolean,
    ): Result<Flow<SimpleChatEvent>> {
        return if (isGroup) {
            chatEventsDataSource.getGroupNewEventsFlow(
                fromGroup = id,
            )
        } else {
            chatEventsDataSource.getChatNewEventsFlow(
                fromUser = id,
            )
        }
            .mapNotNull { chatEvent ->
                chatEvent.toSimpleChatEvent()
            }
            .let { flow ->
                Result.success(flow)
            }
    }
}
