/*
 * Accepts an incoming peer-to-peer call by passing its parameters to CallController inside
 * runCatchingOnIo, then reports success.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.data.repository.calls.CallController
import com.cyvalor.core.domain.model.IncomingCallParams
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Use case для принятия P2P звонка
 */
class AcceptP2PCallUseCase @Inject constructor(
    private val callController: CallController
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(callParams: com.cyvalor.core.domain.model.IncomingCallParams): Result<Unit> =
        runCatchingOnIo {
            callController.acceptCall(callParams)
            // Any value acceptCall returns is ignored; reaching this line means acceptCall
            // returned without throwing.
            Result.success(Unit)
        }
}
