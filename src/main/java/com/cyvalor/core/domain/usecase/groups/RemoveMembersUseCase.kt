/*
 * Removes the given user logins from a group by passing them to the repository inside
 * runCatchingOnIo, so callers get the outcome as a Result.
 */
package com.cyvalor.core.domain.usecase.groups

import com.cyvalor.core.domain.repository.GroupsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class RemoveMembersUseCase @Inject constructor(
    private val repository: GroupsRepository,
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(groupId: String, userLogins: List<String>): Result<Unit> =
        runCatchingOnIo {
            repository.removeMembers(groupId, userLogins)
        }
}
