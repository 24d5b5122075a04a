package com.cyvalor.features.im.meetings.details

import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.model.MeetingDetails

/**
 * UI state for the meeting details screen.
 */
data class MeetingDetailsUIState(
    val canEdit: Boolean = false,
    val details: MeetingDetails? = null,
    val participants: List<ContactUser> = listOf()
)
