/*
 * Asks the call repository to stop document sharing for the given list of user logins, wrapping
 * the outcome in a Unit Result.
 */
package com.cyvalor.core.domain.usecase.calls.materials

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

class StopDocumentSharingUseCase @Inject constructor(
    private val callRepository: CallRepository,
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(userLogin: List<String>): Result<Unit> = runCatchingOnIo {
        callRepository.stopDocumentSharing(userLogin)
    }
}
