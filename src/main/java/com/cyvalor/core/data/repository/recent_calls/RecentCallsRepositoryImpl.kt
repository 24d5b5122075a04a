/*
 * Publishes recent calls as a stream of paged domain models. Pages are read from the local data
 * source, and the pager consults the remote mediator to load more when local pages run out. Each
 * stored row is converted by the mapper as it is emitted. Clearing is handed straight to the local
 * data source.
 */
package com.cyvalor.core.data.repository.recent_calls

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.cyvalor.core.data.repository.recent_calls.datasource.local.RecentCallsLocalDataSource
import com.cyvalor.core.data.repository.recent_calls.mapper.RecentCallsMapper
import com.cyvalor.core.data.repository.recent_calls.paging.RecentCallsRemoteMediator
import com.cyvalor.core.domain.model.RecentCall
import com.cyvalor.core.domain.repository.RecentCallsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalPagingApi::class)
class RecentCallsRepositoryImpl @Inject constructor(
    private val recentCallsLocalDataSource: RecentCallsLocalDataSource,
    private val recentCallsRemoteMediator: RecentCallsRemoteMediator,
    private val recentCallsMapper: RecentCallsMapper
) : RecentCallsRepository {
    override fun getPagingRecentCalls(): Flow<PagingData<RecentCall>> {
        // The factory lambda runs again each time the current source is invalidated, because
        // Paging needs a fresh PagingSource for every generation.
        return Pager(
            config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
            remoteMediator = recentCallsRemoteMediator,
            pagingSourceFactory = {
                recentCallsLocalDataSource.getPagingRecentCalls()
            }
        ).flow.map { pagingData ->
            pagingData.map {
                recentCallsMapper.map(it)
            }
        }
    }

    override suspend fun deleteAll() {
        recentCallsLocalDataSource.deleteAll()
    }

    companion object {
        /**
         * This is the page size for the pager; placeholders are off, so only loaded rows appear.
         */
        const val NETWORK_PAGE_SIZE = 10
    }
}
