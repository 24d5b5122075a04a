/*
 * Four conference kinds; ordinals follow declaration order, starting at MEETING.
 */
package com.cyvalor.core.domain.model.conference

enum class ConferenceType {
    MEETING,
    SOVESCHANIE,
    SEMINAR,
    WEBINAR,
}
