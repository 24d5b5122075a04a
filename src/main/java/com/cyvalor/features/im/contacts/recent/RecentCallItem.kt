/*
 * Holds one recent-call row: the contact, the call date, a count, the direction and whether the
 * call succeeded.
 */
package com.cyvalor.features.im.contacts.recent

import com.cyvalor.core.domain.model.ContactUserFull
import java.util.Date

data class RecentCallItem(
    val contact: ContactUserFull,
    val date: Date,
    val count: Int,
    val incoming: Boolean,
    val successful: Boolean
)
