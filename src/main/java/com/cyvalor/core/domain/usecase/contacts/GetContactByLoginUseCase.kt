/*
 * Looks up one contact's full record by login through the contacts repository, typed as
 * ContactUserFull through the SuspendUseCase parameter.
 */
package com.cyvalor.core.domain.usecase.contacts

import com.cyvalor.core.domain.model.ContactUserFull
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetContactByLoginUseCase @Inject constructor(
    private val repository: ContactsRepository
) : SuspendUseCase<ContactUserFull>() {

    /**
     * The login passes through unchanged.
     */
    suspend operator fun invoke(userLogin: String) = runCatchingOnIo {
        repository.getContactByLogin(userLogin)
    }
}
