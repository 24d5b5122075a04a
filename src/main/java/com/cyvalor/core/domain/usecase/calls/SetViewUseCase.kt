/*
 * Hands the local and optional remote view containers to the call repository, returning its
 * Boolean reply as a Result.
 */
package com.cyvalor.core.domain.usecase.calls

import android.view.ViewGroup
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetViewUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Boolean>() {

    suspend operator fun invoke(
        localView: ViewGroup,
        remoteView: ViewGroup?
    ): Result<Boolean> {
        // A null remoteView is forwarded as null, since nothing checks it here.
        return runCatchingOnIo {
            callRepository.setView(localView, remoteView)
        }
    }
}
