/*
 * Searches users by handing the query unchanged to the repository's getServerUsers call, inside
 * runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.contacts

import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SearchUsersUseCase @Inject constructor(
    private val repository: ContactsRepository
) : SuspendUseCase<List<ContactUser>>() {

    suspend operator fun invoke(query: String): Result<List<ContactUser>> {
        // The repository's list comes back wrapped in a Result; the query is not checked here.
        return runCatchingOnIo { repository.getServerUsers(query) }
    }
}
