/*
 * Lowers a participant's raised hand by writing "0" to their WANT_SPEAK attribute through the call
 * repository, inside runCatchingOnIo from SuspendUseCase.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class LowerHandUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {
    /**
     * Only user.id is passed on, and the value sent is always "0", whatever the attribute held
     * before.
     */
    suspend operator fun invoke(user: CallUser) = runCatchingOnIo {
        callRepository.setUserAttr(userId = user.id, attr = UserAttr.WANT_SPEAK, attrValue = "0")
    }
}
