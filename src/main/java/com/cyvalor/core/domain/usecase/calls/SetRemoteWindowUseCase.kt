/*
 * Hands a user identifier and an optional ViewGroup to the call repository's setRemoteWindow,
 * returning its Boolean answer in a Result.
 */
package com.cyvalor.core.domain.usecase.calls

import android.view.ViewGroup
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetRemoteWindowUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Boolean>() {

    /**
     * Callers may omit view; the default null is passed through to the repository as is.
     */
    suspend operator fun invoke(userJid: String, view: ViewGroup? = null): Result<Boolean> {
        return runCatchingOnIo { callRepository.setRemoteWindow(userJid, view) }
    }
}
