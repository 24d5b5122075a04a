/*
 * Local store contract: a paged source of stored call rows, and a way to clear them.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.local

import androidx.paging.PagingSource

import com.cyvalor.core.data.repository.recent_calls.model.RecentCallDs

interface RecentCallsLocalDataSource {
    fun getPagingRecentCalls(): PagingSource<Int, RecentCallDs>

    suspend fun deleteAll()
}
