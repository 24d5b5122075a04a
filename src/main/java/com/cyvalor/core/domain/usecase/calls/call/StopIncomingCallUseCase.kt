/*
 * Stops the current incoming call through the call controller and returns a Result<Unit> obtained
 * through runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.data.repository.calls.CallController
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlin.Result

class StopIncomingCallUseCase @Inject constructor(
    private val callController: CallController
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(): Result<Unit> {
        // Result.success wraps the controller's Unit return to match the Result type.
        return runCatchingOnIo { Result.success(callController.stopIncomingCall()) }
    }
}
