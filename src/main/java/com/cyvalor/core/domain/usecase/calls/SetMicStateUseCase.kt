/*
 * Switches the microphone state through the call repository, wrapping the repository's Boolean
 * answer in a Result via runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetMicStateUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Boolean>() {

    suspend operator fun invoke(isOn: Boolean): Result<Boolean> {
        return runCatchingOnIo { callRepository.setMicState(isOn) }
    }
}
