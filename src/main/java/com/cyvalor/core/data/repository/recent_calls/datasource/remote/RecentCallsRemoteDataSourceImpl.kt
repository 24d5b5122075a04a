/*
 * Fetches a page of recent calls from the HTTP API and converts it to the data-layer model. The
 * page number becomes a 1-based item offset, and the API is called with that offset and the page
 * size. A successful response goes through RecentCallsApiMapper before being wrapped again.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.remote

import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.mapper.RecentCallsApiMapper
import com.cyvalor.core.data.repository.recent_calls.model.RecentCallsDs
import javax.inject.Inject

class RecentCallsRemoteDataSourceImpl @Inject constructor(
    private val apiServiceAlt: ApiServiceAlt,
    private val recentCallsApiMapper: RecentCallsApiMapper
) : RecentCallsRemoteDataSource {

    override suspend fun getRecentCalls(
        startPage: Int, pageSize: Int
    ): Result<RecentCallsDs> {
        // Offsets count from 1: page 1 starts at 1, and page 3 with size 20 at 41.
        val offset = (startPage - 1) * pageSize + 1
        val result = apiServiceAlt.getRecentCalls(offset, pageSize)
        return if (result.isSuccess) {
            val entity = result.getOrNull()
            val mapped = recentCallsApiMapper.map(entity!!)
            Result.success(mapped)
        } else {
            // A failure passes on the API's own exception, so callers see the original cause.
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}
