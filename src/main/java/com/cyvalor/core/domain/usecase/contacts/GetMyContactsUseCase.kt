/*
 * Fetches ContactUser entries from the contacts repository, forwarding query, groups and
 * subscription flag unchanged.
 */
package com.cyvalor.core.domain.usecase.contacts

import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetMyContactsUseCase @Inject constructor(
    private val contactsRepository: ContactsRepository
) : SuspendUseCase<List<ContactUser>>() {

    /**
     * A bare call sends an empty query, no groups and checkSubscription set to true.
     */
    suspend operator fun invoke(
        query: String = "",
        groups: List<String> = emptyList(),
        checkSubscription: Boolean = true
    ) = runCatchingOnIo {
        contactsRepository.getMyContacts(query, groups, checkSubscription)
    }
}
