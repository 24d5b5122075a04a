/*
 * Sets a call participant's WANT_SHARE attribute to "1" through the call repository, using only
 * the user's id.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class LetMeShareUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(user: CallUser): Result<Unit> {
        // The outcome of the write, success or failure, comes back as the Result built by
        // runCatchingOnIo.
        return runCatchingOnIo {
            callRepository.setUserAttr(user.id, UserAttr.WANT_SHARE, "1")
        }
    }
}
