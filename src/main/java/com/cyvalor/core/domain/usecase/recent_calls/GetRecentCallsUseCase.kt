/*
 * Hands out the repository's paging stream of RecentCall items inside a Result, with the stream's
 * upstream work moved onto Dispatchers.IO.
 */
package com.cyvalor.core.domain.usecase.recent_calls

import androidx.paging.PagingData
import com.cyvalor.core.domain.model.RecentCall
import com.cyvalor.core.domain.repository.RecentCallsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetRecentCallsUseCase @Inject constructor(
    private val repository: RecentCallsRepository
) : SuspendUseCase<Flow<PagingData<RecentCall>>>() {

    suspend operator fun invoke(): Result<Flow<PagingData<RecentCall>>> = runCatchingOnIo {
        // flowOn only shifts upstream work, so the repository's paging runs on IO while collection
        // stays in the caller's context; the flow is wrapped explicitly in Result.success.
        Result.success(repository.getPagingRecentCalls().flowOn(Dispatchers.IO))
    }

}
