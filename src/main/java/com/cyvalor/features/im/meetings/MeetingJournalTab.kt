/*
 * Lists the meeting journal tabs in display order, each with its title string resource.
 */
package com.cyvalor.features.im.meetings

import androidx.annotation.StringRes
import com.cyvalor.R

enum class MeetingJournalTab(@StringRes val resId: Int) {
    PLANNED(R.string.meeting_tab_planned),
    ACTIVE(R.string.meeting_tab_active),
    PAST(R.string.meeting_tab_past),
    ALL(R.string.meeting_tab_all),
}
