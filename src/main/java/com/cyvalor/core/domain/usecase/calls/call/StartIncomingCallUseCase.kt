/*
 * Starts an incoming call by passing the given parameters to the call controller and returns the
 * outcome as a Result through the base class's runCatchingOnIo helper.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.data.repository.calls.CallController
import com.cyvalor.core.domain.model.IncomingCallParams
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlin.Result

class StartIncomingCallUseCase @Inject constructor(
    private val callController: CallController
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(incomingCallParams: IncomingCallParams): Result<Unit> {
        // The controller call yields Unit, so Result.success wraps it into the Result<Unit> the
        // block must return.
        return runCatchingOnIo { Result.success(callController.startIncomingCall(incomingCallParams)) }
    }
}
