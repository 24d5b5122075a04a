/*
 * Turns the use case's paged stream of recent calls into paged RecentCallItem values and falls
 * back to an empty stream when the use case returns a failure.
 */
package com.cyvalor.features.im.contacts.recent

import androidx.paging.PagingData
import androidx.paging.map
import com.cyvalor.core.domain.model.RecentCall
import com.cyvalor.core.domain.usecase.recent_calls.GetRecentCallsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class RecentCallsViewModel @Inject constructor(
    private val getRecentCallsUseCase: GetRecentCallsUseCase
) : BaseViewModel() {

    /**
     * This is a cold flow, so the use case is called again for every collector, and each mapped
     * PagingData it yields is passed on through the channel.
     */
    val recentCalls: Flow<PagingData<RecentCallItem>> = channelFlow {
        getRecentCallsUseCase()
            .map { flow -> flow.map(::mapRecentCalls) }
            .onFailure { throwable -> handleFailure(throwable) }
            // On failure nothing is emitted
            .getOrElse { emptyFlow() }
            .collect(this::send)
    }

    /**
     * Maps each call one to one, and count is fixed at 1, so no calls are merged here.
     */
    private fun mapRecentCalls(recentCall: PagingData<RecentCall>): PagingData<RecentCallItem> =
        recentCall.map { call ->
            RecentCallItem(
                contact = call.contact,
                date = call.date,
                count = 1,
                incoming = call.isIncoming,
                successful = call.isSuccessful,
            )
        }
}
