/*
 * Sets one call participant's PRESENTER attribute to "1" or "0" through the call repository, keyed
 * by the user's id.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetAsPresenterUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {
    /**
     * The current attribute is not read first, so calling with false for a user who is not
     * presenting still sends "0".
     */
    suspend operator fun invoke(user: CallUser, isPresenter: Boolean) = runCatchingOnIo {
        callRepository.setUserAttr(
            userId = user.id,
            attr = UserAttr.PRESENTER,
            attrValue = if (isPresenter) "1" else "0"
        )
    }
}
