/*
 * Obtains a flow of file-sharing events from the call repository and returns it inside a Result;
 * the call takes no arguments.
 */
package com.cyvalor.core.domain.usecase.calls.materials

import com.cyvalor.core.domain.model.FileSharing
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SubscribeFileSharingUseCase @Inject constructor(
    private val callRepository: CallRepository,
) : SuspendUseCase<Flow<FileSharing>>() {

    /**
     * The flow is only returned here, so the caller must collect it to receive any updates.
     */
    suspend operator fun invoke(): Result<Flow<FileSharing>> = runCatchingOnIo {
        callRepository.subscribeFileSharing()
    }
}
