/*
 * Provides recent calls as a paging Flow and a suspending deleteAll that returns nothing.
 */
package com.cyvalor.core.domain.repository

import androidx.paging.PagingData
import com.cyvalor.core.domain.model.RecentCall
import kotlinx.coroutines.flow.Flow

interface RecentCallsRepository {

    fun getPagingRecentCalls(): Flow<PagingData<RecentCall>>

    suspend fun deleteAll()
}
