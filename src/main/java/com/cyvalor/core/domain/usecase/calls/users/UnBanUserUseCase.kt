/*
 * Lifts the ban on a call participant by setting the BAN_STATE attribute to "0" through
 * CallRepository, for either an active or a banned user.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.BannedUser
import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class UnBanUserUseCase @Inject constructor(
  private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {

  /**
   * Shared body for both overloads: one setUserAttr call wrapped in the inherited runCatchingOnIo,
   * keyed only by the string id.
   */
  private suspend fun internalInvoke(userId: String) =
    runCatchingOnIo {
      callRepository.setUserAttr(userId, UserAttr.BAN_STATE, "0")
    }

  suspend operator fun invoke(user: CallUser) =
    internalInvoke(user.id)

  /**
   * A BannedUser is identified by its jid, while a CallUser passes its id.
   */
  suspend operator fun invoke(user: BannedUser) =
    internalInvoke(user.jid)
}
