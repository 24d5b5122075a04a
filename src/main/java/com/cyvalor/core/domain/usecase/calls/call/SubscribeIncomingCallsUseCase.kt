/*
 * Exposes the repository's stream of incoming P2P call data as a Result built by runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.domain.model.P2PCallData
import com.cyvalor.core.domain.repository.P2PCallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SubscribeIncomingCallsUseCase @Inject constructor(
    private val repository: P2PCallRepository,
) : SuspendUseCase<Flow<P2PCallData>>() {
    /**
     * The Result covers only getting the Flow; errors raised during later collection reach the
     * collector instead.
     */
    suspend operator fun invoke(): Result<Flow<P2PCallData>> = runCatchingOnIo {
        repository.subscribeIncomingCalls()
    }
}
