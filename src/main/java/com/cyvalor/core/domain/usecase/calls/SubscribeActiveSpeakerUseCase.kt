/*
 * Gets the call repository's active-speaker Flow of String values, wrapped in a Result.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SubscribeActiveSpeakerUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Flow<String>>() {

    suspend operator fun invoke(): Result<Flow<String>> {
        // The Result covers only obtaining the Flow, and values arrive later when the caller
        // collects it.
        return runCatchingOnIo {
            callRepository.subscribeActiveSpeaker()
        }
    }
}
