/*
 * Serves a chat's events from a local store, falling back to a remote source. Reads try the local
 * store first, and a remote fetch writes its successful result back to the local store. A forced
 * read skips the local store. Deletes, single-event writes and subscriptions use only the local
 * store, while the last-event lookup uses only the remote source.
 */
package com.cyvalor.core.data.repository.chat_events

import com.cyvalor.core.data.repository.chat_events.datasource.local.ChatEventsLocalDataSource
import com.cyvalor.core.data.repository.chat_events.datasource.remote.ChatEventsRemoteDataSource
import com.cyvalor.core.domain.model.SimpleChatEvent
import com.cyvalor.core.domain.repository.ChatEventsRepository
import javax.inject.Inject

class ChatEventsRepositoryImpl @Inject constructor(
    private val chatEventsLocalDataSource: ChatEventsLocalDataSource,
    private val chatEventsRemoteDataSource: ChatEventsRemoteDataSource,
) : ChatEventsRepository {

    override suspend fun deleteAll() = chatEventsLocalDataSource.deleteAll()

    override suspend fun deleteEvents(chatId: String, isGroup: Boolean) =
        chatEventsLocalDataSource.deleteEvents(chatId, isGroup)

    override suspend fun getChatEvents(
        chatId: String,
        isGroup: Boolean,
        lastEventsCount: Int?,
        force: Boolean,
    ): Result<List<SimpleChatEvent>> {
        // A forced read still refreshes the local store when the fetch succeeds.
        if (force) return fetchAndCache(chatId, isGroup, lastEventsCount)

        val local = chatEventsLocalDataSource.getChatEvents(chatId, isGroup, lastEventsCount)
        val localEvents = local.getOrNull()

        return when {
            // An empty local list counts as a miss, so a chat with no stored events hits the
            // remote source on every call. A local failure also falls through, and its error is
            // dropped.
            local.isFailure || localEvents.isNullOrEmpty() ->
                fetchAndCache(chatId, isGroup, lastEventsCount)

            else -> local
        }
    }

    /**
     * Reads the remote source directly and does not write to the local store.
     */
    override suspend fun getLastEvent(
        chatId: String,
        isGroup: Boolean,
    ) = chatEventsRemoteDataSource.getLastEventByChatId(chatId, isGroup)

    override suspend fun setChatEvent(event: SimpleChatEvent) =
        chatEventsLocalDataSource.setChatEvent(event)

    override fun subscribeLastEventByChatId(chatId: String, isGroup: Boolean) =
        chatEventsLocalDataSource.subscribeLastEventByChatId(chatId, isGroup)

    override suspend fun updateEventsHistory(chatId: String, isGroup: Boolean): Result<Unit> {
        // The fetched events are cached and only the outcome of the remote call is returned.
        return fetchAndCache(chatId, isGroup).map { }
    }

    private suspend fun fetchAndCache(
        chatId: String,
        isGroup: Boolean,
        lastEventsCount: Int? = null,
    ): Result<List<SimpleChatEvent>> {
        val result = chatEventsRemoteDataSource.getChatEvents(chatId, isGroup, lastEventsCount)
        // On failure the result is returned unchanged, and the local store keeps its previous
        // events.
        if (result.isSuccess) chatEventsLocalDataSource.setChatEvents(result.getOrThrow())

        return result
    }
}
