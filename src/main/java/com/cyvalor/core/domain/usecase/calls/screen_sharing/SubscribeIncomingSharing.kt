/*
 * Returns the call repository's subscribeSharing Flow of strings inside a Result.
 */
package com.cyvalor.core.domain.usecase.calls.screen_sharing

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SubscribeIncomingSharing @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Flow<String>>() {
    /**
     * The Result covers getting the Flow only, and errors raised during later collection reach the
     * collector.
     */
    suspend operator fun invoke(): Result<Flow<String>> =
        runCatchingOnIo { callRepository.subscribeSharing() }
}
