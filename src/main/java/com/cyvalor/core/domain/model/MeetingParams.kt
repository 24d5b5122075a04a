/*
 * Values to create a meeting: topic, time span, repetition and extra string options.
 */
package com.cyvalor.core.domain.model

import java.util.Date

data class MeetingParams(
    val topic: String,
    val dateStart: Date,
    val dateEnd: Date,
    val meetingRepeat: MeetingRepeat,
    val advancedOptions: Map<String, String>
)
