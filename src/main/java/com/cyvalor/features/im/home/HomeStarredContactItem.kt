package com.cyvalor.features.im.home

import androidx.lifecycle.LiveData
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.ContactUser

/**
 * A starred contact on the home screen, with its live unread count and status.
 */
class HomeStarredContactItem(
    val contact: ContactUser,
    val newEventsCount: LiveData<Int>,
    val contactStatus: LiveData<ContactStatus>,
)
