/*
 * Fetches one group from the groups repository and returns it as a Result through the inherited
 * runCatchingOnIo wrapper.
 */
package com.cyvalor.core.domain.usecase.groups

import com.cyvalor.core.domain.model.VmGroup
import com.cyvalor.core.domain.repository.GroupsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetGroupByIdUseCase @Inject constructor(
    private val repository: GroupsRepository
) : SuspendUseCase<VmGroup>() {

    /**
     * The groupId is passed to the repository without any checks here.
     */
    suspend operator fun invoke(groupId: String): Result<VmGroup> =
        runCatchingOnIo { repository.getGroupById(groupId) }
}
