/*
 * Hangs up through CallRepository.hangup inside runCatchingOnIo. No call object is passed in, so
 * the repository decides which call ends.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Use case для завершения звонка
 */
class HangupUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(): Result<Unit> = runCatchingOnIo {
        callRepository.hangup()
    }
}
