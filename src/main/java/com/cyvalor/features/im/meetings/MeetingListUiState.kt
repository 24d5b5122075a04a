/*
 * Holds the meetings list screen state. By default it uses calendar mode, the current date, the
 * planned journal tab and topic search, and searchText is null when no search text is set.
 */
package com.cyvalor.features.im.meetings

import java.util.Date

data class MeetingListUiState(
    val mode: MeetingsListMode = MeetingsListMode.Calendar,
    val date: Date = Date(),
    val selectedJournalTab: MeetingJournalTab = MeetingJournalTab.PLANNED,
    val selectedSearchTab: MeetingSearchTab = MeetingSearchTab.BY_TOPIC,
    val searchText: String? = null,
) {
    companion object {
        fun journalTabs(): List<MeetingJournalTab> = MeetingJournalTab.values().toList()

        fun searchTabs(): List<MeetingSearchTab> = MeetingSearchTab.values().toList()
    }
}
