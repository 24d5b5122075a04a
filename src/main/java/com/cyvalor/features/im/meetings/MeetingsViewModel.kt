package com.cyvalor.features.im.meetings

import com.cyvalor.core.domain.usecase.meetings.MeetingsListParams
import com.cyvalor.core.extension.modifyMinutes
import com.cyvalor.core.extension.nextDay
import com.cyvalor.core.extension.withoutTime
import java.util.Date

/**
 * Each mode and tab sets only its own fields. All others keep the defaults of MeetingsListParams.
 */
private fun MeetingListUiState.asParams(): MeetingsListParams =
    when (mode) {
        // The first positional argument is 23:59 of the selected day, and until is its 00:00.
        MeetingsListMode.Calendar ->
            date.withoutTime().let { day ->
                MeetingsListParams(
                    // last minute of the selected day
                    nextDay(day).modifyMinutes(-1),
                    until = day
                )
            }

        MeetingsListMode.Journal ->
            when (selectedJournalTab) {
                // PLANNED passes today's midnight as until. PAST passes it as from, with access
                // restricted.
                MeetingJournalTab.PLANNED ->
                    MeetingsListParams(
                        until = Date().withoutTime()
                    )

                MeetingJournalTab.ACTIVE ->
                    MeetingsListParams(
                        allNow = true
                    )

                MeetingJournalTab.PAST ->
                    MeetingsListParams(
                        from = Date().withoutTime(),
                        onlyAllowedAccess = true
                    )

                MeetingJournalTab.ALL ->
                    MeetingsListParams()
            }

        // The same searchText fills only the field matching the selected search tab.
        MeetingsListMode.Search ->
            when (selectedSearchTab) {
                MeetingSearchTab.BY_TOPIC ->
                    MeetingsListParams(
                        search = searchText
                    )

                MeetingSearchTab.BY_CONF_ID ->
                    MeetingsListParams(
                        conferenceId = searchText
                    )

                MeetingSearchTab.BY_OWNER_NAME ->
                    MeetingsListParams(
                        ownerName = searchText
                    )

                MeetingSearchTab.BY_OWNER_LOGIN ->
                    MeetingsListParams(
                        ownerLogin = searchText
                    )
            }
    }
