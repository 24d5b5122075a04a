/*
 * Forwards a pinch on the remote video window, as a focus point and scale factor, to the call
 * repository; the return type is inferred from runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

class ScaleRemoteWindowUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Boolean>() {

    suspend operator fun invoke(focusX: Float, focusY: Float, scaleFactor: Float) = runCatchingOnIo {
        callRepository.scaleRemoteWindow(focusX, focusY, scaleFactor)
    }
}
