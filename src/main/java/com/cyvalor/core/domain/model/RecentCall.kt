/*
 * Value type for one call-history entry with its direction, media type, outcome and contact.
 */
package com.cyvalor.core.domain.model

import java.util.Date

data class RecentCall(
    val id: String,
    val date: Date,
    val isIncoming: Boolean,
    val isVideoCall: Boolean,
    val isSuccessful: Boolean,
    val contact: ContactUserFull
)
