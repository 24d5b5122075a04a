/*
 * Formats a conference's schedule for list rows. dateFromToStringPair chooses, for each date, the
 * time alone when it falls today and otherwise the date alone. dateFromToString joins the two
 * parts, or shows only the start for endless conferences. startsIn returns a running label or a
 * short countdown.
 */
package com.cyvalor.features.im.meetings

import android.content.res.Resources
import com.cyvalor.R
import com.cyvalor.core.domain.model.conference.ConfState
import com.cyvalor.core.domain.model.conference.ConferenceInfoShort
import com.cyvalor.core.extension.nextDay
import com.cyvalor.core.extension.sdfDateOnly
import com.cyvalor.core.extension.sdfTimeOnly
import com.cyvalor.core.extension.withoutTime
import java.util.Calendar
import java.util.concurrent.TimeUnit

fun ConferenceInfoShort.dateFromToString(res: Resources): String {
    val (fromStr, toStr) = dateFromToStringPair()
    return if (endless) {
        fromStr
    } else {
        res.getString(R.string.confrence_from_to, fromStr, toStr)
    }
}

fun ConferenceInfoShort.dateFromToStringPair(): Pair<String, String> {
    val now = Calendar.getInstance().time
    val todayStart = now.withoutTime()
    val todayEnd = todayStart.nextDay()
    var fromStr: String
    var toStr: String
    // Today is the half-open range from local midnight to the next midnight. At 14:00, a start at
    // 09:30 today prints as a time, and a start tomorrow prints as a date.
    if (startDate >= todayStart && startDate < todayEnd) {
        fromStr = sdfTimeOnly.format(startDate)
    } else {
        fromStr = sdfDateOnly.format(startDate)
    }
    if (endDate >= todayStart && endDate < todayEnd) {
        toStr = sdfTimeOnly.format(endDate)
    } else {
        toStr = sdfDateOnly.format(endDate)
    }
    return Pair(fromStr, toStr)
}

fun ConferenceInfoShort.startsIn(res: Resources): String {
    val now = Calendar.getInstance().time
    var text = ""
    if (state == ConfState.RUNNING) {
        text = "Запущена"
    } else {
        // nextStart takes priority over startDate, so a periodic conference counts down to its
        // next occurrence.
        val diff = (nextStart?.time ?: startDate.time) - now.time
        val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        // Text appears only for 1 to 30 whole minutes ahead. 90 seconds truncates to 1, while 20
        // seconds truncates to 0 and gives an empty string, as does any past start.
        if (diffMinutes in 1..30) {
            text = res.getString(R.string.conference_starts_in, diffMinutes.toString())
        }
    }
    return text
}
