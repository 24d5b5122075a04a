/*
 * Rejects a pending contact subscription for one user login by delegating to the contacts
 * repository.
 */
package com.cyvalor.core.domain.usecase.contacts

import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class ContactRequestRejectUseCase @Inject constructor(
    private val repository: ContactsRepository
) : SuspendUseCase<Unit>() {

    /**
     * The repository call runs inside the inherited runCatchingOnIo.
     */
    suspend operator fun invoke(userLogin: String) = runCatchingOnIo {
        repository.rejectSubscription(userLogin)
    }
}
