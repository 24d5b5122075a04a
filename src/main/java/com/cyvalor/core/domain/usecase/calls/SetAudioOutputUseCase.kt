/*
 * Forwards a chosen audio output string to the call repository through the base runCatchingOnIo
 * helper, handing callers a Result of Unit.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetAudioOutputUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(audioOutput: String): Result<Unit> {
        return runCatchingOnIo {
            callRepository.setAudioOutput(audioOutput)
        }
    }
}
