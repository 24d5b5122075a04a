/*
 * Adds a contact by passing the login and name unchanged to ContactsRepository.addContact inside
 * runCatchingOnIo, and exposes the outcome as Result<ContactUser>.
 */
package com.cyvalor.core.domain.usecase.contacts

import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class ContactAddUseCase @Inject constructor(
    private val repository: ContactsRepository,
) : SuspendUseCase<ContactUser>() {

    suspend operator fun invoke(
        userLogin: String,
        userName: String,
    ): Result<ContactUser> = runCatchingOnIo {
            // The repository call's value is the block's value, so there is no Result.success
            // wrapping here, unlike in the conference use cases.
            repository.addContact(userLogin, userName)
        }
}
