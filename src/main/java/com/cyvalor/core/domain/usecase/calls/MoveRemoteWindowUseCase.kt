/*
 * Hands a drag offset for the remote video window to the call repository and returns its Boolean
 * result through runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

class MoveRemoteWindowUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Boolean>() {

    suspend operator fun invoke(dx: Float, dy: Float): Result<Boolean> = runCatchingOnIo {
        callRepository.moveRemoteWindow(dx, dy)
    }
}
