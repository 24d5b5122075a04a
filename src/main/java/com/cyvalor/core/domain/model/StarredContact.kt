/*
 * Pairs a contact with live streams of its new-event count and its status.
 */
package com.cyvalor.core.domain.model

import kotlinx.coroutines.flow.Flow

data class StarredContact(
    val contact: ContactUser,
    val newEventsCount: Flow<Int>,
    val contactStatus: Flow<ContactStatus>
)
