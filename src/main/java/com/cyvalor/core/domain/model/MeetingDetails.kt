/*
 * Full stored meeting record; as a plain class it compares by reference, not content.
 */
package com.cyvalor.core.domain.model

import java.util.Date

class MeetingDetails(
    val appId: String,
    val owner: String,
    val id: String,
    val password: String,
    val topic: String,
    val dateStart: Date,
    val dateEnd: Date,
    val meetingRhythm: MeetingRhythm?
)
