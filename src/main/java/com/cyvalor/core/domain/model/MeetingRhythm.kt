/*
 * Recurrence setting with an on/off flag, interval and chosen days.
 */
package com.cyvalor.core.domain.model

data class MeetingRhythm(val enabled: Boolean, val meetingFrequency: MeetingFrequency, val days: List<DayOfWeek>)
