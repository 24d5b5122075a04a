/*
 * Sets the VISIBLE attribute of one call user to "1" or "0" through the call repository, wrapped
 * in runCatchingOnIo, so callers receive that block's result.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetUserVideoEnabledUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(user: CallUser, enabled: Boolean) = runCatchingOnIo {
        // The same boolean-to-string encoding as the WRITER and SPEAKER setters, so the three
        // flags stay in one format.
        val value = if (enabled) "1" else "0"
        callRepository.setUserAttr(user.id, UserAttr.VISIBLE, value)
    }
}
