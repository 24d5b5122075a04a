/*
 * Sets a call participant's BAN_STATE attribute to "1" through CallRepository, with the write
 * wrapped in runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class BanUserTemporaryUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {

    /**
     * Only user.id reaches the repository, and BanUserUseCase writes "2" to this same attribute.
     */
    suspend operator fun invoke(user: CallUser) = runCatchingOnIo {
        callRepository.setUserAttr(user.id, UserAttr.BAN_STATE, "1")
    }
}
