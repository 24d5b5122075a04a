/*
 * Forwards a login to ContactsRepository.applySubscription inside runCatchingOnIo and reports only
 * success or failure as Result<Unit>.
 */
package com.cyvalor.core.domain.usecase.contacts

import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class ContactRequestApplyUseCase @Inject constructor(
    private val repository: ContactsRepository,
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(userLogin: String): Result<Unit> = runCatchingOnIo {
            // userLogin is not checked here, so an empty login reaches the repository unchanged.
            repository.applySubscription(userLogin)
        }
}
