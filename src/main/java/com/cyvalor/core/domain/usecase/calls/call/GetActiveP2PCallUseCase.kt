/*
 * Fetches the active peer-to-peer call from P2PCallRepository inside runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.domain.model.P2PCall
import com.cyvalor.core.domain.repository.P2PCallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetActiveP2PCallUseCase @Inject constructor(
    private val repo: P2PCallRepository
) : SuspendUseCase<P2PCall>() {
    /**
     * The result type allows null, so a successful Result may still hold no active call, and
     * callers must handle that case.
     */
    suspend operator fun invoke(): Result<P2PCall?> = runCatchingOnIo {
        repo.activeP2PCall()
    }
}
