/*
 * Maps a meeting's repeat rule to the rhythm_pattern_* fields sent with the meeting. toParams
 * picks one builder per frequency, and NEVER yields an empty map. Each other builder starts from
 * baseParams, which sets the enable flag, then adds a mode option and a period. The weekly builder
 * also adds one checkbox field per selected weekday.
 */
package com.cyvalor.core.data.repository.meetings.mapper

import com.cyvalor.core.domain.model.DayOfWeek
import com.cyvalor.core.domain.model.MeetingFrequency
import com.cyvalor.core.domain.model.MeetingRepeat

fun MeetingRepeat.toParams(): Map<String, Any> = when (meetingFrequency) {
    MeetingFrequency.NEVER -> emptyMap()
    MeetingFrequency.DAILY -> dailyParams()
    MeetingFrequency.WEEKLY -> weeklyParams()
    MeetingFrequency.MONTHLY -> monthlyParams()
}

/**
 * Builds a new mutable map on each call, so no two builders share or mutate the same map.
 */
private fun baseParams(): MutableMap<String, Any> = mutableMapOf(
    "rhythm_pattern_enabled" to 1
)

private fun MeetingRepeat.weeklyParams(): Map<String, Any> {
    val params = baseParams().apply {
        put("rhythm_pattern_mode_option", "weekly")
        put("rhythm_pattern_period_day", 1) // каждую неделю
    }

    // Example: with MONDAY and FRIDAY selected, this adds rhythm_pattern_weekday_check_monday=1
    // and rhythm_pattern_weekday_check_friday=1. A repeated day rewrites the same key, and an
    // empty list leaves only the three base fields.
    daysOfWeek.forEach { day ->
        val (key, value) = day.toParam()
        params[key] = value
    }

    return params
}

private fun MeetingRepeat.twoWeeksParams(): Map<String, Any> {
    val params = baseParams().apply {
        put("rhythm_pattern_mode_option", "weekly")
        put("rhythm_pattern_period_day", 2) // каждые 2 недели
    }

    daysOfWeek.forEach { day ->
        val (key, value) = day.toParam()
        params[key] = value
    }

    return params
}

private fun dailyParams(): Map<String, Any> = baseParams().apply {
    put("rhythm_pattern_mode_option", "daily")
    put("rhythm_pattern_period_day", 1)
}

private fun monthlyParams(): Map<String, Any> = baseParams().apply {
    put("rhythm_pattern_mode_option", "monthly")
    // Monthly uses the month period key instead of rhythm_pattern_period_day.
    put("rhythm_pattern_period_month", 1) // каждый месяц
}

/**
 * Each day maps to its own checkbox key, always with value 1. Days that are not selected are
 * simply absent from the map.
 */
private fun DayOfWeek.toParam(): Pair<String, Int> = when (this) {
    DayOfWeek.MONDAY -> "rhythm_pattern_weekday_check_monday" to 1
    DayOfWeek.TUESDAY -> "rhythm_pattern_weekday_check_tuesday" to 1
    DayOfWeek.WEDNESDAY -> "rhythm_pattern_weekday_check_wednesday" to 1
    DayOfWeek.THURSDAY -> "rhythm_pattern_weekday_check_thursday" to 1
    DayOfWeek.FRIDAY -> "rhythm_pattern_weekday_check_friday" to 1
    DayOfWeek.SATURDAY -> "rhythm_pattern_weekday_check_saturday" to 1
    DayOfWeek.SUNDAY -> "rhythm_pattern_weekday_check_sunday" to 1
}
