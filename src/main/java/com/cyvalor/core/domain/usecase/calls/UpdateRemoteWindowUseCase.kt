/*
 * Passes a new screen rectangle for the remote video renderer to the call repository.
 */
package com.cyvalor.core.domain.usecase.calls

import android.graphics.Rect
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class UpdateRemoteWindowUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Boolean>() {

    /**
     * The Rect goes unchanged to updateRemoteRenderer, whose Boolean is the use case's result
     * type.
     */
    suspend operator fun invoke(rect: Rect) =
        runCatchingOnIo { callRepository.updateRemoteRenderer(rect) }
}
