/*
 * Repetition rule: how often a meeting recurs and on which weekdays.
 */
package com.cyvalor.core.domain.model

data class MeetingRepeat(val meetingFrequency: MeetingFrequency, val daysOfWeek: List<DayOfWeek>)
