/*
 * Returns the repository's stream of invite events, wrapped in a Result.
 */
package com.cyvalor.core.domain.usecase.groups

import com.cyvalor.core.domain.model.Invite
import com.cyvalor.core.domain.repository.GroupsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetInviteEventsUseCase @Inject constructor(
    private val groupsRepository: GroupsRepository
) : SuspendUseCase<Flow<Invite>>() {
  suspend operator fun invoke(): Result<Flow<Invite>> = runCatchingOnIo {
    // Only failures while getting the flow can reach this Result; errors raised later while
    // collecting it go to the collector.
    Result.success(groupsRepository.getInviteEvents())
  }
}
