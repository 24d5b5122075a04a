/*
 * Holds a meeting rhythm read from JSON by Gson, where every field arrives as a nullable string,
 * and turns it into domain values: the chosen weekdays, a frequency and an on/off switch. Each
 * flag counts as set only when it is exactly "1", so null, "0", "true" or any other text reads as
 * unset. The three methods share no state and can be called in any order.
 */
package com.cyvalor.core.data.datasource.api.meetings

import com.google.gson.annotations.SerializedName
import com.cyvalor.core.domain.model.DayOfWeek
import com.cyvalor.core.domain.model.MeetingFrequency

data class MeetingRhythmOldResponse(
    @SerializedName("rhythm_pattern_enabled")
    val rhythmPatternEnabled: String?,
    @SerializedName("rhythm_pattern_mode_option")
    val rhythmPatternModeOption: String?,
    @SerializedName("rhythm_pattern_weekday_check_monday")
    val rhythmPatternWeekdayCheckMonday: String?,
    @SerializedName("rhythm_pattern_weekday_check_tuesday")
    val rhythmPatternWeekdayCheckTuesday: String?,
    @SerializedName("rhythm_pattern_weekday_check_wednesday")
    val rhythmPatternWeekdayCheckWednesday: String?,
    @SerializedName("rhythm_pattern_weekday_check_thursday")
    val rhythmPatternWeekdayCheckThursday: String?,
    @SerializedName("rhythm_pattern_weekday_check_friday")
    val rhythmPatternWeekdayCheckFriday: String?,
    @SerializedName("rhythm_pattern_weekday_check_saturday")
    val rhythmPatternWeekdayCheckSaturday: String?,
    @SerializedName("rhythm_pattern_weekday_check_sunday")
    val rhythmPatternWeekdayCheckSunday: String?,
) {
    /**
     * Checks run in a fixed Monday-to-Sunday order, so the result keeps that order whatever the
     * JSON order was. For example, monday "1" and friday "1" with the rest "0" give [MONDAY,
     * FRIDAY]. If no day is set, the list is empty.
     */
    fun daysOfWeek(): List<DayOfWeek> {
        val daysOfWeek = mutableListOf<DayOfWeek>()
        if (rhythmPatternWeekdayCheckMonday == "1") {
            daysOfWeek.add(DayOfWeek.MONDAY)
        }
        if (rhythmPatternWeekdayCheckTuesday == "1") {
            daysOfWeek.add(DayOfWeek.TUESDAY)
        }
        if (rhythmPatternWeekdayCheckWednesday == "1") {
            daysOfWeek.add(DayOfWeek.WEDNESDAY)
        }
        if (rhythmPatternWeekdayCheckThursday == "1") {
            daysOfWeek.add(DayOfWeek.THURSDAY)
        }
        if (rhythmPatternWeekdayCheckFriday == "1") {
            daysOfWeek.add(DayOfWeek.FRIDAY)
        }
        if (rhythmPatternWeekdayCheckSaturday == "1") {
            daysOfWeek.add(DayOfWeek.SATURDAY)
        }
        if (rhythmPatternWeekdayCheckSunday == "1") {
            daysOfWeek.add(DayOfWeek.SUNDAY)
        }
        return daysOfWeek
    }

    /**
     * Matching is exact and case-sensitive, so null, "Weekly" or any unknown value falls through
     * to NEVER.
     */
    fun frequency(): MeetingFrequency =
        when (rhythmPatternModeOption) {
            "weekly" -> MeetingFrequency.WEEKLY
            "daily" -> MeetingFrequency.DAILY
            "monthly" -> MeetingFrequency.MONTHLY
            else -> MeetingFrequency.NEVER
        }

    /**
     * "true", "yes" or null all give false.
     */
    fun enabled(): Boolean = rhythmPatternEnabled == "1"
}
