/*
 * Rejects an incoming peer-to-peer call by passing its parameters to the call controller inside
 * the base class's runCatchingOnIo block.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.data.repository.calls.CallController
import com.cyvalor.core.domain.model.IncomingCallParams
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class RejectP2PCallUseCase @Inject constructor(
    private val callController: CallController
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(callParams: IncomingCallParams): Result<Unit> {
        return runCatchingOnIo {
            callController.rejectCall(callParams)
            // The value from rejectCall is discarded, and success is built here instead.
            Result.success(Unit)
        }
    }
}
