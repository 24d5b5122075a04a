/*
 * Switches the call's active camera to the given CameraSource through the repository; the return
 * type is inferred from runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.domain.model.CameraSource
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

class SetActiveCameraUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(camera: CameraSource) = runCatchingOnIo {
        callRepository.setActiveCamera(camera)
    }
}
