/*
 * Hands callers the call repository's call-start Flow of Int values, wrapped in a Result by
 * runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow

class SubscribeCallStartUseCase @Inject constructor(
    private val callRepository: CallRepository,
) : SuspendUseCase<Flow<Int>>() {

    suspend operator fun invoke(): Result<Flow<Int>> {
        // Only obtaining the Flow runs inside the helper; collecting it is left to the caller.
        return runCatchingOnIo { callRepository.subscribeCallStart() }
    }
}
