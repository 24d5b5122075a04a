/*
 * Passes a send-video on/off flag to the call repository, returning its Boolean reply as a Result.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetSendVideoStateUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Boolean>() {

    suspend operator fun invoke(isOn: Boolean): Result<Boolean> {
        // runCatchingOnIo produces the Result around this repository call.
        return runCatchingOnIo {
            callRepository.setSendVideoState(isOn)
        }
    }
}
