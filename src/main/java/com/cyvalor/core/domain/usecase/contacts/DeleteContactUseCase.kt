/*
 * Deletes a single contact, identified by its login, by delegating to the contacts repository.
 */
package com.cyvalor.core.domain.usecase.contacts

import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class DeleteContactUseCase @Inject constructor(
    private val repository: ContactsRepository
) : SuspendUseCase<Unit>() {

    /**
     * The login reaches the repository unchanged, without validation.
     */
    suspend operator fun invoke(userLogin: String) = runCatchingOnIo {
        repository.deleteContact(userLogin)
    }
}
