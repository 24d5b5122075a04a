/*
 * Serves recent chats from a local cache that is filled from a remote source, running suspend work
 * on the injected IO dispatcher. A normal read prefers the cache and fetches remotely only when
 * the cached result is missing or empty. A forced read or an update always goes to the remote
 * source. A successful remote result is written to the local source before it is returned. Deletes
 * touch only the local store.
 */
package com.cyvalor.core.data.repository.recents_chats

import com.cyvalor.core.data.repository.recents_chats.datasource.local.RecentChatsLocalDataSource
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.RecentChatsRemoteDataSource
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.SimpleRecentChat
import com.cyvalor.core.domain.repository.RecentChatsRepository
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class RecentChatsRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val recentChatsRemoteDataSource: RecentChatsRemoteDataSource,
    internal val recentChatsLocalDataSource: RecentChatsLocalDataSource,
) : RecentChatsRepository {

    /**
     * Returns the remote result unchanged, so a failed fetch leaves existing cached data as it
     * was.
     */
    private suspend fun fetchAndCache(): Result<List<SimpleRecentChat>> {
        val time = System.currentTimeMillis()
        val result = recentChatsRemoteDataSource.getRecentChats()
        EventsProducer.d(TAG, "Recent chats fetch time ${System.currentTimeMillis() - time}ms")
        if (result.isSuccess) {
            val recentChats = result.getOrThrow()
            recentChatsLocalDataSource.setRecentChats(recentChats)
        }
        return result
    }

    override suspend fun deleteAll(): Result<Unit> = withContext(ioDispatcher) {
        recentChatsLocalDataSource.deleteAll()
    }

    override suspend fun deleteRecentChat(chatId: String) = withContext(ioDispatcher) {
        recentChatsLocalDataSource.deleteRecentChat(chatId)
    }

    override suspend fun getRecentChats(force: Boolean): Result<List<SimpleRecentChat>> = withContext(ioDispatcher) {
        if (force) {
            fetchAndCache()
        } else {
            val cachedRecentChats = recentChatsLocalDataSource.getRecentChats()
            // A failed local read gives null from getOrNull, so a read error triggers a remote
            // fetch, just as an empty list does.
            if (cachedRecentChats.getOrNull().isNullOrEmpty()) {
                fetchAndCache()
            } else {
                cachedRecentChats
            }
        }
    }

    override fun getRecentChatsFlow(): Result<Flow<List<SimpleRecentChat>>> {
        // Only a successful subscription is transformed, and flowOn makes upstream emissions run
        // on ioDispatcher; a failure passes through as is.
        return recentChatsLocalDataSource.subscribeRecentChats().map {
            it.flowOn(ioDispatcher)
        }
    }

    override suspend fun updateRecentChats(): Result<Unit> = withContext(ioDispatcher) {
        // Mapping to Unit drops the list but keeps any failure from the fetch.
        fetchAndCache().map {}
    }

    companion object {
        private const val TAG = "RecentChatsRepositor..."
    }
}
