/*
 * Wraps the repository's live stream of call participants as an injectable use case with no
 * arguments.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SubscribeCallUsersChangesUseCase @Inject constructor(
  private val callRepository: CallRepository
) : SuspendUseCase<Flow<List<CallUser>>>() {

  /**
   * Each call asks CallRepository for a Flow of user lists inside the inherited runCatchingOnIo;
   * the return type is inferred from that wrapper, and the Flow is returned without being
   * collected here.
   */
  suspend operator fun invoke() =
    runCatchingOnIo {
      callRepository.subscribeUsers()
    }
}
