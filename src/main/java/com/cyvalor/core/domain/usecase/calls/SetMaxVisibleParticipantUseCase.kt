/*
 * Passes a maximum visible participant count to the call repository and returns the repository's
 * Int wrapped in a Result.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetMaxVisibleParticipantUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Int>() {

    /**
     * The count is forwarded unchanged, with no range check here.
     */
    suspend operator fun invoke(i: Int): Result<Int> {
        return runCatchingOnIo { callRepository.setMaxVisibleParticipants(i) }
    }

}
