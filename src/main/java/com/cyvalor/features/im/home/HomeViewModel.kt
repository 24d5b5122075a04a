/*
 * Exposes the home screen's recent-calls paging stream and starred-contacts list as cold flows,
 * each calling its use case again on every collection, mapping domain models into UI items and
 * sending failures to handleFailure. A settings flag records the first resume.
 */
package com.cyvalor.features.im.home

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.cyvalor.core.domain.model.RecentCall
import com.cyvalor.core.domain.model.StarredContact
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.usecase.contacts.GetStarredContactsUseCase
import com.cyvalor.core.domain.usecase.recent_calls.GetRecentCallsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.im.contacts.recent.RecentCallItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class HomeViewModel @Inject constructor(
    private val getRecentCallsUseCase: GetRecentCallsUseCase,
    private val getStarredContactsUseCase: GetStarredContactsUseCase,
    private val settings: SettingsRepository
) : BaseViewModel() {

    /**
     * On failure handleFailure runs and an empty flow stands in, so the collector completes with
     * no pages; on success every PagingData emission is mapped first.
     */
    val recentCalls: Flow<PagingData<RecentCallItem>> = channelFlow {
        getRecentCallsUseCase()
            .map { flow -> flow.map { mapRecentCalls(it) } }
            .onFailure { handleFailure(it) }
            .getOrElse { emptyFlow() }
            .collect { send(it) }
    }

    /**
     * Collectors see Loading, then exactly one of Success or Failure, then completion.
     */
    val starredContacts: Flow<UiDataState<List<HomeStarredContactItem>>> = flow {
        emit(UiDataState.Loading())
        val state = getStarredContactsUseCase().fold(
            onSuccess = { UiDataState.Success(mapStarredContacts(it)) },
            onFailure = {
                handleFailure(it)
                UiDataState.Failure()
            }
        )
        emit(state)
    }

    private fun mapStarredContacts(list: List<StarredContact>): List<HomeStarredContactItem> = list.map {
        // Count and status flows become LiveData in viewModelScope's context; reversing turns [A,
        // B, C] into [C, B, A].
        HomeStarredContactItem(
            it.contact,
            it.newEventsCount.asLiveData(viewModelScope.coroutineContext),
            it.contactStatus.asLiveData(viewModelScope.coroutineContext)
        )
    }.reversed()

    fun onResume() {
        // Only the first resume while the flag is false enters this block.
        if (!settings.isHomeScreenViewed) {
            settings.isHomeScreenViewed = true
            EventsProducer.d(TAG, "isHomeViewed true")
        }
    }

    internal fun mapRecentCalls(rs: PagingData<RecentCall>) =
        rs.map {
            RecentCallItem(
                it.contact,
                it.date,
                1,
                it.isIncoming,
                it.isSuccessful
            )
        }

    /**
     * Only Success carries data and, as a data class, compares by it.
     */
    sealed class UiDataState<T> {
        class Loading<T> : UiDataState<T>()
        class Failure<T> : UiDataState<T>()
        data class Success<T>(val data: T) : UiDataState<T>()
    }

    companion object {
        private const val TAG = "HomeViewModel"
    }
}
