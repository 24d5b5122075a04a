/*
 * Starts screen sharing by forwarding a nullable Intent to the call repository and returning the
 * outcome as a Result.
 */
package com.cyvalor.core.domain.usecase.calls.screen_sharing

import android.content.Intent

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

class StartScreenSharingUseCase @Inject constructor(
    private val repo: CallRepository
) : SuspendUseCase<Unit>() {

    /**
     * A null Intent is forwarded unchanged, and this class never checks it.
     */
    suspend operator fun invoke(data: Intent?): Result<Unit> =
        runCatchingOnIo { repo.startScreenSharing(data) }
}
