package com.cyvalor.core.data.datasource.api.mapper

import com.google.gson.GsonBuilder
import com.cyvalor.core.data.datasource.api.entity.ConferenceInfoDtoXml
import com.cyvalor.core.data.datasource.api.entity.MeetingRhythmDtoXml
import com.cyvalor.core.data.datasource.api.meetings.MeetingResponse
import com.cyvalor.core.data.datasource.api.meetings.MeetingRhythmOldResponse
import com.cyvalor.core.domain.model.DayOfWeek
import com.cyvalor.core.domain.model.MeetingFrequency
import com.cyvalor.core.domain.model.MeetingRhythm
import com.cyvalor.core.domain.model.conference.ConferenceInfo
import com.cyvalor.core.domain.model.conference.ConferenceInfoShort
import com.cyvalor.core.util.appevents.EventsProducer
import java.time.Instant
import java.util.Date

private const val TAG = "ConferenceInfoDtoMapper"

/**
 * Matching is exact and case-sensitive, so null or any other text, such as "Weekly", yields NEVER
 * rather than failing.
 */
private fun parseFrequency(frequency: String?): MeetingFrequency {
    return when (frequency) {
        "weekly" -> {
            MeetingFrequency.WEEKLY
        }

        "daily" -> {
            MeetingFrequency.DAILY
        }

        "monthly" -> {
            MeetingFrequency.MONTHLY
        }

        else -> {
            MeetingFrequency.NEVER
        }
    }
}

/**
 * Returns null when the "rhythm" entry is absent, because a null value becomes the text "null" and
 * Gson parses that to null; malformed JSON throws inside the try and also ends in null after the
 * stack trace is printed.
 */
private fun ConferenceInfoDtoXml.rhythm(): MeetingRhythm? {
    val gson = GsonBuilder().create()

    var meetingRhythm: MeetingRhythm? = null

    try {
        val rhythmString = map["rhythm"].toString()
        EventsProducer.d(TAG, "rhythmString $rhythmString")

        // The rhythm is only built when the "rhythm" value parses as a JSON object
        if (gson.fromJson(rhythmString, Map::class.java) != null) {
            // The parsed map is only a check and is discarded, since the rhythm is then read from
            // the flat rhythm_pattern_* keys of the whole map.
            val rhythmMapper = MeetingRhythmDtoXml(map)
            meetingRhythm = rhythmMapper.toMeetingRhythm()
        }
    }
    catch (e: Exception) {
        e.printStackTrace()
    }

    return meetingRhythm
}

/**
 * Days come out in Monday-to-Sunday order whatever the key order, and a day counts only when its
 * value equals the string "1"; with no flags set the list is empty.
 */
private fun MeetingRhythmDtoXml.parseDays(): List<DayOfWeek> {
    val days = mutableListOf<DayOfWeek>()
    if (map["rhythm_pattern_weekday_check_monday"] == "1") {
        days.add(DayOfWeek.MONDAY)
    }
    if (map["rhythm_pattern_weekday_check_tuesday"] == "1") {
        days.add(DayOfWeek.TUESDAY)
    }
    if (map["rhythm_pattern_weekday_check_wednesday"] == "1") {
        days.add(DayOfWeek.WEDNESDAY)
    }
    if (map["rhythm_pattern_weekday_check_thursday"] == "1") {
        days.add(DayOfWeek.THURSDAY)
    }
    if (map["rhythm_pattern_weekday_check_friday"] == "1") {
        days.add(DayOfWeek.FRIDAY)
    }
    if (map["rhythm_pattern_weekday_check_saturday"] == "1") {
        days.add(DayOfWeek.SATURDAY)
    }
    if (map["rhythm_pattern_weekday_check_sunday"] == "1") {
        days.add(DayOfWeek.SUNDAY)
    }
    return days
}

fun ConferenceInfoDtoXml.toConferenceInfo(): ConferenceInfo {
    // Unix seconds are converted to Date, and a missing finish time falls back to "0", which gives
    // the epoch itself.
    val startTime = Date.from(Instant.ofEpochSecond(startUTime.toLong()))
    val finishTime = Date.from(Instant.ofEpochSecond((finishUTime ?: "0").toLong()))

    val appId = this.app_id
    // Prefers the "login" entry, then "owner", skipping either one when it is missing or not a
    // String, and ends with an empty string.
    val owner = map["login"] as? String
        ?: map["owner"] as? String
        ?: ""

    // The unauthorised-entry setting is the inverse of a forbid flag: "0" allows entry, while any
    // other value or a missing key disallows it.
    return ConferenceInfo(
        appId = appId,
        ownerLogin = owner,
        ownerName = this.username,
        password = map["password"] as? String ?: "",
        topic = this.topic,
        confId = this.confid,
        startDate = startTime,
        endDate = finishTime,
        waitOwnerBeforeEnter = map["wait_owner"] == "0",
        forceMuteParticipantsMics = map["show_only_owner"] == "1",
        allowEnterForUnauthorisedUsers = map["conf_user_forbid_unauthorised"] == "0",
        meetingRhythm = rhythm()
    )
}

private fun MeetingRhythmDtoXml.toMeetingRhythm(): MeetingRhythm {
    return MeetingRhythm(
        enabled = map["rhythm_pattern_enabled"] == "1",
        meetingFrequency = parseFrequency(map["rhythm_pattern_mode_option"] as? String),
        days = parseDays()
    )
}

fun MeetingResponse.toConferenceInfo(): ConferenceInfo {
    // Unlike toConferenceInfoShort, a missing start time here becomes the current moment rather
    // than the epoch, while a missing finish still becomes the epoch.
    val startTime = this.startUTime?.let { Date.from(Instant.ofEpochSecond(it.toLong())) } ?: Date()
    val finishTime = Date.from(Instant.ofEpochSecond(this.finishUTime?.toLong() ?: 0))

    // The three entry flags are always false here, whatever the response holds.
    return ConferenceInfo(
        appId = this.appId ?: "",
        ownerLogin = this.owner ?: "",
        ownerName = this.username ?: "",
        password = this.password ?: "",
        topic = this.topic ?: "",
        confId = this.confId ?: "",
        startDate = startTime,
        endDate = finishTime,
        waitOwnerBeforeEnter = false,
        forceMuteParticipantsMics = false,
        allowEnterForUnauthorisedUsers = false,
        meetingRhythm = this.rhythm?.toDomain()
    )
}

fun MeetingResponse.toConferenceInfoShort(): ConferenceInfoShort {
    // Missing start and finish times both fall back to the epoch, but nextStart stays null when it
    // is absent.
    val startTime = Date.from(Instant.ofEpochSecond(this.startUTime?.toLong() ?: 0L))
    val finishTime = Date.from(Instant.ofEpochSecond(this.finishUTime?.toLong() ?: 0L))
    val nextStart = this.nextStart?.let { Date.from(Instant.ofEpochSecond(it.toLong())) }

    return ConferenceInfoShort(
        appId = this.appId ?: "",
        ownerLogin = this.owner ?: "",
        ownerName = this.username ?: "",
        topic = this.topic ?: "",
        confId = this.confId ?: "",
        confPass = this.password ?: "",
        startDate = startTime,
        endDate = finishTime,
        endless = this.endless(),
        state = this.state(),
        finished = this.finished(),
        periodic = this.periodic(),
        nextStart = nextStart
    )
}

private fun MeetingRhythmOldResponse.toDomain(): MeetingRhythm {
    return MeetingRhythm(
        enabled = this.enabled(),
        meetingFrequency = this.frequency(),
        days = this.daysOfWeek()
    )
}
