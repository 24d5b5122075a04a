/*
 * Creates a group from a name and initial member logins, then asks the repository to join the new
 * group, returning the creation's value.
 */
package com.cyvalor.core.domain.usecase.groups

import com.cyvalor.core.domain.repository.GroupsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class CreateGroupUseCase @Inject constructor(
    private val groupsRepository: GroupsRepository
) : SuspendUseCase<String>() {

    suspend operator fun invoke(
        name: String,
        userLogins: List<String>
    ): Result<String> = runCatchingOnIo {
        // The join runs only through onSuccess, with the new group id, so a failed creation skips
        // it; also keeps createGroup's value as the returned one.
        groupsRepository.createGroup(name, userLogins).also { result ->
            // Join the newly created group right away
            result.onSuccess { groupsRepository.joinToGroup(it) }
        }
    }
}
