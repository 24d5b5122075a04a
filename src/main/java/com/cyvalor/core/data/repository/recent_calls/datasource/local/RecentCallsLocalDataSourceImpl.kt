/*
 * Backs the local data source with two DAOs, one for recent-call rows and one for remote keys.
 * Paging reads only the call rows.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.local

import androidx.paging.PagingSource

import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsDao
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsRemoteKeysDao
import com.cyvalor.core.data.repository.recent_calls.model.RecentCallDs

import javax.inject.Inject

class RecentCallsLocalDataSourceImpl @Inject constructor(
    private val recentCallsDao: RecentCallsDao,
    private val recentCallsRemoteKeysDao: RecentCallsRemoteKeysDao
) : RecentCallsLocalDataSource {
    override suspend fun deleteAll() {
        // Both tables are emptied, rows first and then keys, each through its own DAO call.
        recentCallsDao.deleteAll()
        recentCallsRemoteKeysDao.deleteAll()
    }

    /**
     * The DAO's source is returned as is, and the repository's factory asks for a new one per
     * generation.
     */
    override fun getPagingRecentCalls(): PagingSource<Int, RecentCallDs> {
        return recentCallsDao.getPagingRecentCalls()
    }
}
