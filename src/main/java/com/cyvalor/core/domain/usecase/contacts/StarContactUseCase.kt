/*
 * Forwards a login and a starred flag to the repository's starContact, inside runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.contacts

import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class StarContactUseCase @Inject constructor(
    private val repository: ContactsRepository
) : SuspendUseCase<Boolean>() {

    suspend operator fun invoke(userLogin: String, starred: Boolean): Result<Boolean> {
        // Both arguments pass through as given; the repository's Boolean comes back wrapped in a
        // Result.
        return runCatchingOnIo { repository.starContact(userLogin, starred) }
    }
}
