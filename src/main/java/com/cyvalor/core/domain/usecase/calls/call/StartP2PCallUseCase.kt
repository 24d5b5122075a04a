/*
 * Starts a peer-to-peer call to the given login, with video or audio only, and returns the
 * repository's P2PCall inside a Result.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.domain.model.P2PCall
import com.cyvalor.core.domain.repository.P2PCallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlin.Result

class StartP2PCallUseCase @Inject constructor(
    private val repo: P2PCallRepository
) : SuspendUseCase<P2PCall>() {

    suspend operator fun invoke(login: String, withVideo: Boolean): Result<P2PCall> {
        // The repository result is returned as it is, with no extra Result.success wrapping.
        return runCatchingOnIo { repo.startP2PCall(login, withVideo) }
    }
}
