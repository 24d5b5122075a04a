/*
 * Looks up a live status stream for one contact login and returns it inside the Result built by
 * runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.contacts

import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SubscribeContactStatusUseCase @Inject constructor(
    private val contactsRepository: ContactsRepository
) : SuspendUseCase<Flow<ContactStatus>>() {

    suspend operator fun invoke(login: String): Result<Flow<ContactStatus>> =
        runCatchingOnIo {
            // The login goes to the repository unchecked, so an empty or unknown login is left for
            // it to handle.
            contactsRepository.getContactStatusFlow(login)
        }
}
