/*
 * Cancels the given peer-to-peer call through P2PCallRepository, with the repository call run
 * inside runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.calls.call

import com.cyvalor.core.domain.model.P2PCall
import com.cyvalor.core.domain.repository.P2PCallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Use case для отмены P2P звонка
 */
class CancelP2PCallUseCase @Inject constructor(
    private val repo: P2PCallRepository
) : SuspendUseCase<Unit>() {
    suspend operator fun invoke(call: P2PCall): Result<Unit> = runCatchingOnIo {
        // Unlike the accept use case, this block builds no success value of its own; whatever
        // cancelP2PCall returns is the block's value.
        repo.cancelP2PCall(call)
    }
}
