/*
 * Turns off the speaker for a given list of call users by sending one batched attribute update to
 * CallRepository.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.model.UserAttributesChanges
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class TurnOffSoundForAllUsersUseCase @Inject constructor(
  private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {

  /**
   * An empty list still reaches setUsersAttributes, with no entries.
   */
  suspend operator fun invoke(users: List<CallUser>) =
    runCatchingOnIo {
      callRepository.setUsersAttributes(
        users.map {
          // Each user yields one change entry, with its id used as the login and SPEAKER set to
          // "0". For example, two users produce two entries sent together in a single repository
          // call.
          UserAttributesChanges(
            userLogin = it.id,
            attributes = mapOf(UserAttr.SPEAKER.arg to "0")
          )
        }
      )
    }
}
