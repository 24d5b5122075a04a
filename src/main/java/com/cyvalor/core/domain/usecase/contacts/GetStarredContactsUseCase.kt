package com.cyvalor.core.domain.usecase.contacts

import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.model.StarredContact
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.repository.UnreadEventsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf

/**
 * Use case for getting starred contacts with their status and unread messages flows.
 * 
 * This use case retrieves the list of starred contacts and adds:
 * - Unread messages count Flow for each contact
 * - Status Flow for each contact
 */
class GetStarredContactsUseCase @Inject constructor(
    private val contactsRepository: ContactsRepository,
    private val unreadEventsRepository: UnreadEventsRepository
) : SuspendUseCase<List<StarredContact>>() {

    /**
     * Builds one StarredContact per contact in the same order; an empty contact list gives an
     * empty result.
     */
    private fun map(contact: List<ContactUser>): List<StarredContact> {
        return contact.map { user ->
            val unreadFlow =
                unreadEventsRepository.getUnreadEventsCountFlow(user.login)

            // Falls back to an empty flow when the status flow cannot be obtained
            val statusFlow =
                contactsRepository
                    .getContactStatusFlow(user.login)
                    .getOrElse { flowOf<ContactStatus>() }

            // Flows are attached here, never collected, so nothing is read until a caller collects
            // them. A contact whose status flow fails stays in the list, and its status collectors
            // finish without any value.
            StarredContact(
                contact = user,
                newEventsCount = unreadFlow,
                contactStatus = statusFlow,
            )
        }
    }

    /**
     * Executes the use case to get starred contacts with their reactive flows.
     * @return Result containing the list of starred contacts with their data flows or an error.
     */
    suspend operator fun invoke(): Result<List<StarredContact>> {
        return runCatchingOnIo {
            val contactsResult = contactsRepository.getMyContacts(
                groupsMember = listOf("starred"),
                checkSubscription = true
            )

            // The starred entries are built only from the contacts held in contactsResult.
            contactsResult.map { contacts -> map(contacts) }
        }
    }
}
