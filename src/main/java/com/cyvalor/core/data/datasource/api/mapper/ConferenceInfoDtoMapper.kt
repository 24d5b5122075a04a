/*
 * Turns a conference DTO into a ConferenceInfo domain model. Epoch-second times become Dates and
 * string flags become booleans. The nested rhythm DTO becomes a MeetingRhythm with a frequency and
 * a day list.
 */
package com.cyvalor.core.data.datasource.api.mapper

import com.cyvalor.core.data.datasource.api.entity.ConferenceInfoDto
import com.cyvalor.core.data.datasource.api.entity.MeetingRhythmDto
import com.cyvalor.core.domain.model.DayOfWeek
import com.cyvalor.core.domain.model.MeetingFrequency
import com.cyvalor.core.domain.model.MeetingRhythm
import com.cyvalor.core.domain.model.conference.ConferenceInfo
import java.time.Instant
import java.util.Date

/**
 * Anything other than these exact lowercase strings, including null or "Daily", maps to NEVER.
 */
private fun parseFrequency(mode: String?): MeetingFrequency = when (mode) {
    "daily" -> MeetingFrequency.DAILY
    "weekly" -> MeetingFrequency.WEEKLY
    "monthly" -> MeetingFrequency.MONTHLY
    else -> MeetingFrequency.NEVER
}

/**
 * Days always come out Monday-first. Tuesday and Sunday flags give [TUESDAY, SUNDAY], and no flags
 * give an empty list.
 */
private fun MeetingRhythmDto.parseDays(): List<DayOfWeek> = buildList {
    if (onMonday) add(DayOfWeek.MONDAY)
    if (onTuesday) add(DayOfWeek.TUESDAY)
    if (onWednesday) add(DayOfWeek.WEDNESDAY)
    if (onThursday) add(DayOfWeek.THURSDAY)
    if (onFriday) add(DayOfWeek.FRIDAY)
    if (onSaturday) add(DayOfWeek.SATURDAY)
    if (onSunday) add(DayOfWeek.SUNDAY)
}

private fun MeetingRhythmDto.toMeetingRhythm() = MeetingRhythm(
    enabled,
    parseFrequency(mode),
    parseDays()
)

/**
 * Arguments are positional, so their order must match ConferenceInfo's constructor. Only "0" makes
 * waitOwnerBeforeEnter and confUserForbidUnauthorised true, and only "1" makes showOnlyOwner true.
 * Any other value, such as "2", gives false.
 */
fun ConferenceInfoDto.toConferenceInfo() =
    ConferenceInfo(
        appId, login, userName, password, topic, confId,
        Date.from(Instant.ofEpochSecond(startUTime)), Date.from(Instant.ofEpochSecond(finishUTime)),
        waitOwnerBeforeEnter == "0",
        showOnlyOwner == "1",
        confUserForbidUnauthorised == "0",
        meetingRhythm.toMeetingRhythm()
    )
