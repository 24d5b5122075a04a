/*
 * Fetches all groups the repository returns as a list, wrapped by the inherited runCatchingOnIo
 * helper so callers receive a Result.
 */
package com.cyvalor.core.domain.usecase.groups

import com.cyvalor.core.domain.model.VmGroup
import com.cyvalor.core.domain.repository.GroupsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetGroupsUseCase @Inject constructor(
    private val repository: GroupsRepository
) : SuspendUseCase<List<VmGroup>>() {

    suspend operator fun invoke(): Result<List<VmGroup>> =
        runCatchingOnIo { repository.getGroups() }
}
