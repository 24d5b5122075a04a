/*
 * Two ways a meeting list can be shown: calendar or journal.
 */
package com.cyvalor.core.domain.model

enum class MeetingListDisplayMode {
    CALENDAR,
    JOURNAL
}
