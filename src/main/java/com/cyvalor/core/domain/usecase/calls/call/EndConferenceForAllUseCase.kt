/*
 * Ends a conference through CallRepository.endConferenceForAll inside runCatchingOnIo. No
 * conference is passed in, so the repository must already hold the current one.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Use case для принудительного завершения конференции для всех участников
 */
class EndConferenceForAllUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(): Result<Unit> = runCatchingOnIo {
        callRepository.endConferenceForAll()
    }
}
