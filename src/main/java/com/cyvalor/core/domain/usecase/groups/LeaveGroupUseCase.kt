/*
 * Leaves a group through the repository, then clears that group's unread events count, and returns
 * the outcome of leaving as a Result.
 */
package com.cyvalor.core.domain.usecase.groups

import com.cyvalor.core.domain.repository.GroupsRepository
import com.cyvalor.core.domain.repository.UnreadEventsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class LeaveGroupUseCase @Inject constructor(
    private val groupsRepository: GroupsRepository,
    private val unreadEventsRepository: UnreadEventsRepository,
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(groupId: String): Result<Unit> =
        runCatchingOnIo {
            groupsRepository.leaveGroup(groupId)
                .also { result ->
                    if (result.isSuccess) {
                        unreadEventsRepository.clearUnreadEventsCount(groupId)
                    }
                }
        }
}
