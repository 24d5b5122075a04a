/*
 * Sets a call participant's WANT_SPEAK attribute to "1" through the call repository, using only
 * the user's id.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class LetMeSpeakUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(user: CallUser): Result<Unit> {
        return runCatchingOnIo {
            // This "1" is the value that LowerAllUsersHandsUseCase later resets to "0" for every
            // user it receives.
            callRepository.setUserAttr(user.id, UserAttr.WANT_SPEAK, "1")
        }
    }
}
