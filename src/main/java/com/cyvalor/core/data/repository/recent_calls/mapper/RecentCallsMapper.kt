/*
 * Turns a stored recent-call record into the domain RecentCall by looking up the contact for its
 * login through the contacts repository. A failed lookup is logged, so a missing contact does not
 * make the mapping fail.
 */
package com.cyvalor.core.data.repository.recent_calls.mapper

import com.cyvalor.core.data.repository.recent_calls.model.RecentCallDs
import com.cyvalor.core.domain.model.ContactUserFull
import com.cyvalor.core.domain.model.RecentCall
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject

class RecentCallsMapper @Inject constructor(
    private val contactsRepository: ContactsRepository
) {

    /**
     * Suspends while the contact is looked up. Every call field is copied unchanged, and only the
     * login is resolved.
     */
    suspend fun map(recentCallDs: RecentCallDs): RecentCall {
        // Falls back to a contact built from the login alone when the lookup fails
        val contactUserFull = contactsRepository.getContactByLogin(recentCallDs.userLogin).getOrElse { th ->
            EventsProducer.e(TAG, "map, can't get user name, error $th")
            ContactUserFull(recentCallDs.userLogin, recentCallDs.userLogin)
        }
        return RecentCall(
            recentCallDs.callId,
            recentCallDs.date,
            recentCallDs.isIncoming,
            recentCallDs.isVideoCall,
            recentCallDs.isSuccessful,
            contactUserFull
        )
    }

    companion object {
        private const val TAG = "RecentCallsMapper"
    }
}
