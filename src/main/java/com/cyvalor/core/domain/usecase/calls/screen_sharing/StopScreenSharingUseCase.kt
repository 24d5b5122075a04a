/*
 * Stops screen sharing through the call repository, taking no arguments and returning the outcome
 * as a Result via runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.calls.screen_sharing

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

class StopScreenSharingUseCase @Inject constructor(
    private val repo: CallRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(): Result<Unit> =
        runCatchingOnIo { repo.stopScreenSharing() }
}
