/*
 * Marks a call participant as kicked by setting their KICK user attribute to "1" through the call
 * repository, keyed by the user's id.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class KickUserUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(user: CallUser): Result<Unit> {
        // The repository call's outcome returns to the caller as the Result produced by
        // runCatchingOnIo.
        return runCatchingOnIo {
            callRepository.setUserAttr(user.id, UserAttr.KICK, "1")
        }
    }
}
