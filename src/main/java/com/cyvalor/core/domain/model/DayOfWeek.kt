/*
 * Seven days in Monday-first order, so ordinal runs from 0 for MONDAY to 6 for SUNDAY.
 */
package com.cyvalor.core.domain.model

enum class DayOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
