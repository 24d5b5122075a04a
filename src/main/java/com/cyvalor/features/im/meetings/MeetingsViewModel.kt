/*
 * Keeps the meetings screen state in one MutableStateFlow and turns each state into a paged list
 * query. The tab, date, mode and search methods each replace the state with a modified copy.
 * asParams maps that state to MeetingsListParams, and meetingsListFlow runs the use case for it,
 * dropping the previous query. Calendar and Journal modes are saved in settings, and entering a
 * search saves the prior state so restoreState can return to it.
 */
package com.cyvalor.features.im.meetings

import com.cyvalor.core.domain.usecase.meetings.MeetingsListParams
import com.cyvalor.core.extension.modifyMinutes
import com.cyvalor.core.extension.nextDay
import com.cyvalor.core.extension.withoutTime
import java.util.Date
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.cyvalor.core.domain.model.MeetingListDisplayMode
import com.cyvalor.core.domain.model.UserInfo
import com.cyvalor.core.domain.model.conference.ConferenceInfo
import com.cyvalor.core.domain.model.conference.ConferenceInfoShort
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.usecase.meetings.GetMeetingsListPagingDataUseCase
import com.cyvalor.core.domain.usecase.profile.GetCurrentUserInfoUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * mode picks the filter, and within Journal and Search the selected tab decides which named field
 * of MeetingsListParams is set while the others keep their defaults.
 */
private fun MeetingListUiState.asParams(): MeetingsListParams =
    when (mode) {
        // The first positional argument is 23:59 of the selected day, and endDateAfter is its 00:00.
        MeetingsListMode.Calendar ->
            date.withoutTime().let { day ->
                MeetingsListParams(
                    // last minute of the selected day
                    day.nextDay().modifyMinutes(-1),
                    endDateAfter = day
                )
            }

        MeetingsListMode.Journal ->
            when (selectedJournalTab) {
                // PLANNED passes today's midnight as endDateAfter. PAST passes it as endDateBefore,
                // newest first.
                MeetingJournalTab.PLANNED ->
                    MeetingsListParams(
                        endDateAfter = Date().withoutTime()
                    )

                // ACTIVE filters by the active flag alone, with no date bound.
                MeetingJournalTab.ACTIVE ->
                    MeetingsListParams(
                        active = true
                    )

                MeetingJournalTab.PAST ->
                    MeetingsListParams(
                        endDateBefore = Date().withoutTime(),
                        reversOrder = true
                    )

                MeetingJournalTab.ALL ->
                    MeetingsListParams()
            }

        MeetingsListMode.Search ->
            when (selectedSearchTab) {
                // Each search tab sends the same searchText, possibly null, into a different
                // field.
                MeetingSearchTab.BY_TOPIC ->
                    MeetingsListParams(
                        searchTopic = searchText
                    )

                MeetingSearchTab.BY_CONF_ID ->
                    MeetingsListParams(
                        searchConfId = searchText
                    )

                MeetingSearchTab.BY_OWNER_NAME ->
                    MeetingsListParams(
                        searchOwnerName = searchText
                    )

                MeetingSearchTab.BY_OWNER_LOGIN ->
                    MeetingsListParams(
                        searchOwnerLogin = searchText
                    )
            }
    }

class MeetingsViewModel @Inject constructor(
    private val settings: SettingsRepository,
    private val getMeetingsListPagingDataUseCase: GetMeetingsListPagingDataUseCase,
    private val getCurrentUserInfoUseCase: GetCurrentUserInfoUseCase
) : BaseViewModel() {

    companion object {
        private const val TAG = "MeetingsViewModel"
    }

    /**
     * Stays null until the first search; performSearch writes it and restoreState reads it.
     */
    private var prevState: MeetingListUiState? = null
    /**
     * The channelFlow body runs only when collected, by which time _uiState below is initialized.
     * flatMapLatest cancels the previous paging flow on each new state. A failed use case goes to
     * handleFailure and yields an empty flow. cachedIn keeps loaded pages in viewModelScope, so a
     * re-collecting UI gets them without a new query.
     */
    val meetingsListFlow: Flow<PagingData<ConferenceInfoShort>> = channelFlow {
        _uiState.flatMapLatest {
            getMeetingsListPagingDataUseCase.invoke(it.asParams()).onFailure {
                handleFailure(it)
            }.getOrNull() ?: emptyFlow()
        }.cachedIn(viewModelScope).collect { value ->
            send(value)
        }
    }
    private val _uiState = MutableStateFlow(MeetingListUiState())
    val uiState = _uiState.asStateFlow()


    val userInfoData = LiveDataField<UserInfo>()

    val meetings = LiveDataField<List<ConferenceInfo>>(emptyList())

    /**
     * The when covers both stored values, so this never returns Search.
     */
    fun getStoredDisplayMode(): MeetingsListMode = when (settings.meetingListDisplayMode) {
        MeetingListDisplayMode.CALENDAR -> MeetingsListMode.Calendar
        MeetingListDisplayMode.JOURNAL -> MeetingsListMode.Journal
    }

    /**
     * A StateFlow skips a value equal to its current one, so reselecting the same tab starts no
     * new query.
     */
    fun journalTabSelected(journalTab: MeetingJournalTab) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(selectedJournalTab = journalTab)
        }
    }

    fun restoreState() {
        // Does nothing before any search; the saved state is kept, so a later call returns to it
        // again.
        prevState?.let { _uiState.value = it }
    }

    fun searchTabSelected(searchTab: MeetingSearchTab) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(selectedSearchTab = searchTab)
        }
    }


    fun selectForDate(date: Date) {
        viewModelScope.launch {
          _uiState.value = _uiState.value.copy(date = date)
        }
    }

    /**
     * Only Calendar and Journal are saved to settings, while Search changes only the in-memory
     * state. Unlike the other setters, this writes the state directly on the calling thread.
     */
    fun setMode(mode: MeetingsListMode) {
        when (mode) {
            is MeetingsListMode.Calendar -> settings.meetingListDisplayMode = MeetingListDisplayMode.CALENDAR
            is MeetingsListMode.Journal -> settings.meetingListDisplayMode = MeetingListDisplayMode.JOURNAL
            else -> {}
        }
        _uiState.value = _uiState.value.copy(mode = mode)
    }

    private fun updateMode(mode: MeetingsListMode) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(mode = mode)
        }
    }



    /**
     * A failure goes to handleFailure and leaves userInfoData unchanged.
     */
    fun getCurrentUserInfo() {
        viewModelScope.launch {
            getCurrentUserInfoUseCase().onFailure {
                handleFailure(it)
            }.onSuccess {
                userInfoData.setValue(it)
            }
        }
    }

    fun performSearch(newText: String?) {
        viewModelScope.launch {
            // Remember the state from before the search so restoreState() can go back to it
            if (_uiState.value.mode != MeetingsListMode.Search) {
                prevState = _uiState.value
            }
            // The new text, including null, replaces the previous search text, and the search tab
            // chosen earlier is kept.
            _uiState.value = _uiState.value.copy(mode = MeetingsListMode.Search, searchText = newText)
        }
    }
}
