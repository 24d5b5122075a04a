/*
 * Supplies recent calls to Paging 3 one page at a time from the remote data source, keyed by page
 * numbers that start at 1. A load fetches the page named by its key, or page 1 when there is no
 * key, and a failed fetch becomes an error result. An empty page ends forward paging. On refresh,
 * the key is rebuilt from the neighbouring keys of the page nearest the last viewed position.
 */
package com.cyvalor.core.data.repository.recent_calls.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cyvalor.core.data.repository.recent_calls.RecentCallsRepositoryImpl.Companion.NETWORK_PAGE_SIZE
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.RecentCallsRemoteDataSource
import com.cyvalor.core.data.repository.recent_calls.model.RecentCallDs
import com.cyvalor.core.util.appevents.EventsProducer

class RecentCallsPagingSource(
    private val recentCallsRemoteDataSource: RecentCallsRemoteDataSource
) : PagingSource<Int, RecentCallDs>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecentCallDs> {

        val page = params.key ?: STARTING_PAGE_INDEX

        EventsProducer.d(TAG, "getRecentCalls($page, ${params.loadSize})")

        // Always asks for NETWORK_PAGE_SIZE instead of params.loadSize, so keys count pages of
        // that fixed size. A failure returns LoadResult.Error straight from load.
        val recentCallsDs = recentCallsRemoteDataSource.getRecentCalls(page, NETWORK_PAGE_SIZE)
            .getOrElse { e -> return LoadResult.Error(e) }

        val nextKey = if (recentCallsDs.calls.isEmpty()) {
            // A null next key tells Paging there is nothing after an empty page.
            null
        } else {
            // Every page holds NETWORK_PAGE_SIZE calls, so the next key is the following page. For example,
            // from page 1 the next key is 2.
            page + 1
        }

        // Page 1 has no predecessor. For example, page 3 gives a prevKey of 2.
        val prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1
        return LoadResult.Page(recentCallsDs.calls, prevKey, nextKey)
    }

    override fun getRefreshKey(state: PagingState<Int, RecentCallDs>): Int? {

        EventsProducer.d(TAG, "getRefreshKey($state)")

        // Recovers the nearest page's own key as prevKey + 1, or as nextKey - 1 when prevKey is
        // null. For example, prevKey 2 gives 3. Returns null when there is no anchor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {

        const val STARTING_PAGE_INDEX = 1

        private const val TAG = "RecentCallsPagingSource"
    }
}
