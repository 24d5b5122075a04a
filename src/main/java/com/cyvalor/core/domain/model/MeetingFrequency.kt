/*
 * Repeat interval choices for a meeting, including NEVER for no repetition.
 */
package com.cyvalor.core.domain.model

enum class MeetingFrequency {
    NEVER,
    DAILY,
    WEEKLY,
    MONTHLY
}
