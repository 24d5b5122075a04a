/*
 * Asks the repository to join a group through the inherited runCatchingOnIo helper and yields a
 * Result with no payload.
 */
package com.cyvalor.core.domain.usecase.groups

import com.cyvalor.core.domain.repository.GroupsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class JoinToGroupUseCase @Inject constructor(
    private val groupsRepository: GroupsRepository
) : SuspendUseCase<Unit>() {
  /**
   * Callers may leave out password; the default is passed to the repository unchanged.
   */
  suspend operator fun invoke(
      groupId : String,
      password: String = ""
  ): Result<Unit> = runCatchingOnIo {
    groupsRepository.joinToGroup(groupId, password)
  }
}
