/*
 * Carries a meeting's repeat pattern as Gson reads it: an on/off switch, an optional mode string
 * and one flag per weekday, each bound to a prefixed rhythm_pattern JSON key.
 */
package com.cyvalor.core.data.datasource.api.entity

import com.google.gson.annotations.SerializedName

class MeetingRhythmDto(
    @SerializedName(value = "rhythm_pattern_enabled")
    val enabled: Boolean,
    @SerializedName(value = "rhythm_pattern_mode_option")
    val mode: String?,
    @SerializedName(value = "rhythm_pattern_weekday_check_monday")
    val onMonday: Boolean,
    @SerializedName(value = "rhythm_pattern_weekday_check_tuesday")
    val onTuesday: Boolean,
    @SerializedName(value = "rhythm_pattern_weekday_check_wednesday")
    val onWednesday: Boolean,
    @SerializedName(value = "rhythm_pattern_weekday_check_thursday")
    val onThursday: Boolean,
    @SerializedName(value = "rhythm_pattern_weekday_check_friday")
    val onFriday: Boolean,
    @SerializedName(value = "rhythm_pattern_weekday_check_saturday")
    val onSaturday: Boolean,
    @SerializedName(value = "rhythm_pattern_weekday_check_sunday")
    val onSunday: Boolean,
)
