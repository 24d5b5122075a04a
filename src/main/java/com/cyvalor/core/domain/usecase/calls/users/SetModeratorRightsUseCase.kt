/*
 * Grants or revokes moderator rights for one call participant by writing their MODERATOR attribute
 * through the call repository.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetModeratorRightsUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {
    /**
     * True sends "1" and false sends "0". Only user.id reaches the repository.
     */
    suspend operator fun invoke(user: CallUser, isModerator: Boolean) = runCatchingOnIo {
        callRepository.setUserAttr(
            userId = user.id,
            attr = UserAttr.MODERATOR,
            attrValue = if (isModerator) "1" else "0"
        )
    }
}
