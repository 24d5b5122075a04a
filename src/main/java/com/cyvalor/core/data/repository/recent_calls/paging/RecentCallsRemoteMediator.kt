/*
 * Fills the local Room cache of recent calls from a paged remote source, so the paging library can
 * read calls from the database. When the pager asks for data, load picks a page number from remote
 * keys stored for each call, fetches that page, and writes the calls and their keys in one
 * transaction. Each key is stored under the call's date in epoch milliseconds and records the
 * neighbouring page numbers, which later REFRESH, PREPEND and APPEND loads read back. initialize
 * decides up front whether an initial refresh runs.
 */
package com.cyvalor.core.data.repository.recent_calls.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.cyvalor.core.data.dbroom.AppDatabase
import com.cyvalor.core.data.repository.recent_calls.datasource.local.model.RecentCallRemoteKeysDbEntity
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.RecentCallsRemoteDataSource
import com.cyvalor.core.data.repository.recent_calls.model.RecentCallDs
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.provider.NetworkStateProvider

import javax.inject.Inject

@OptIn(ExperimentalPagingApi::class)
class RecentCallsRemoteMediator @Inject constructor(
    private val recentCallsRemoteDataSource: RecentCallsRemoteDataSource,
    private val networkStateProvider: NetworkStateProvider,
    private val database: AppDatabase,
) : RemoteMediator<Int, RecentCallDs>() {

    /**
     * Finds keys for the loaded item nearest the last accessed position, or null when nothing has
     * been accessed yet or no item is found.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, RecentCallDs>
    ): RecentCallRemoteKeysDbEntity? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.date?.let { date ->
                database.recentCallsRemoteKeysDao().getRemoteKeysById(date.time)
            }
        }
    }

    /**
     * Uses the first non-empty page, so empty pages at the edge don't hide the boundary item whose
     * prevKey drives PREPEND.
     */
    private suspend fun getRemoteKeyForFirstItem(
        state: PagingState<Int, RecentCallDs>
    ): RecentCallRemoteKeysDbEntity? {
        return state.pages.firstOrNull() { it.data.isNotEmpty() }?.data?.firstOrNull()
            ?.let { user ->
                database.recentCallsRemoteKeysDao().getRemoteKeysById(user.date.time)
            }
    }

    /**
     * Mirrors the first-item lookup with the last item of the last non-empty page, whose nextKey
     * drives APPEND.
     */
    private suspend fun getRemoteKeyForLastItem(
        state: PagingState<Int, RecentCallDs>
    ): RecentCallRemoteKeysDbEntity? {
        return state.pages.lastOrNull() { it.data.isNotEmpty() }?.data?.lastOrNull()
            ?.let { user ->
                database.recentCallsRemoteKeysDao().getRemoteKeysById(user.date.time)
            }
    }

    /**
     * A refresh is launched only when the device is online and the call table is empty; otherwise
     * cached rows are shown without an initial network load.
     */
    override suspend fun initialize(): InitializeAction {
        return if (networkStateProvider.isNetworkAvailable()) {
            if (database.recentCallsDao().isEmpty()) {
                InitializeAction.LAUNCH_INITIAL_REFRESH
            } else {
                InitializeAction.SKIP_INITIAL_REFRESH
            }
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, RecentCallDs>
    ): MediatorResult {
        // Offline loads fail with a network failure before any key lookup, which leaves the cache
        // unchanged.
        val networkAvailable = networkStateProvider.isNetworkAvailable()
        if (!networkAvailable) {
            return MediatorResult.Error(Failure.NetworkConnection)
        }
        val page = when (loadType) {
            LoadType.REFRESH -> {
                val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
                // Reloads the page that holds the anchor item: keys with nextKey 4 give page 3,
                // and with no keys the load starts at page 1.
                remoteKeys?.nextKey?.minus(1) ?: 1
            }
            LoadType.PREPEND -> {
                val remoteKeys = getRemoteKeyForFirstItem(state)
                // Missing keys report pagination as not ended; keys whose prevKey is null end it,
                // because only page 1 stores a null prevKey.
                val prevKey = remoteKeys?.prevKey
                    ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                prevKey
            }
            LoadType.APPEND -> {
                val remoteKeys = getRemoteKeyForLastItem(state)
                // Same rule for APPEND: a null nextKey is stored only after an empty page, so it
                // ends pagination.
                val nextKey = remoteKeys?.nextKey
                    ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                nextKey
            }
        }
        val pageSize = state.config.pageSize
        return recentCallsRemoteDataSource.getRecentCalls(
            page,
            pageSize
        ).fold(
            onSuccess = { response ->

                val recentCalls = response.calls
                val listIsEmpty = recentCalls.isEmpty()

                database.withTransaction {
                    // On refresh both tables are cleared in the same transaction as the insert, so
                    // the cleared and new rows are committed together.
                    if (loadType == LoadType.REFRESH) {
                        database.recentCallsRemoteKeysDao().deleteAll()
                        database.recentCallsDao().deleteAll()
                    }
                    // All calls from one page share the same keys: page 3 with results gives prev
                    // 2 and next 4, page 1 has no prev, and an empty result has no next.
                    val prev = if (page == 1) null else page - 1
                    val next = if (listIsEmpty) null else page + 1
                    // Keys use the call's date in epoch milliseconds, matching the lookups above;
                    // calls with the same date map to the same key id.
                    val keys = recentCalls.map { user ->
                        RecentCallRemoteKeysDbEntity(
                            id = user.date.time,
                            prevKey = prev,
                            nextKey = next
                        )
                    }
                    database.recentCallsRemoteKeysDao().insertAll(keys)
                    database.recentCallsDao().insertAll(recentCalls)
                }

                MediatorResult.Success(endOfPaginationReached = listIsEmpty)
            },
            onFailure = { throwable ->
                MediatorResult.Error(throwable)
            }
        )
    }
}
