/*
 * Adds a list of user logins to an existing group through the repository and reports only success
 * or failure as a Result of Unit.
 */
package com.cyvalor.core.domain.usecase.groups

import com.cyvalor.core.domain.repository.GroupsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class AddMembersUseCase @Inject constructor(
    private val repository: GroupsRepository
) : SuspendUseCase<Unit>() {
    suspend operator fun invoke(groupId: String, userLogins: List<String>): Result<Unit> = 
        runCatchingOnIo { repository.addMembers(groupId, userLogins) }
}
