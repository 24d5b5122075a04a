/*
 * Sets a group's favourite flag to the requested value through the repository, and returns the
 * repository's Boolean wrapped in a Result by runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.groups

import com.cyvalor.core.domain.repository.GroupsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetGroupFavUseCase @Inject constructor(
    private val repository: GroupsRepository,
) : SuspendUseCase<Boolean>() {

    suspend operator fun invoke(groupId: String, favNewValue: Boolean): Result<Boolean> =
        runCatchingOnIo {
            repository.setGroupFav(groupId, favNewValue)
        }
}
