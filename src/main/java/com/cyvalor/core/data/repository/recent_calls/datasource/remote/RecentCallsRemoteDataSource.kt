/*
 * Fetches one page of recent calls, chosen by page number and size, as a Result.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.remote

import com.cyvalor.core.data.repository.recent_calls.model.RecentCallsDs

interface RecentCallsRemoteDataSource {
    suspend fun getRecentCalls(startPage: Int, pageSize: Int): Result<RecentCallsDs>
}
