/*
 * Delegates to the repository's markAllChatMessagesAsRead with no arguments and wraps the outcome
 * in a Result from runCatchingOnIo, so callers get success or failure without a value.
 */
package com.cyvalor.core.domain.usecase.calls.chat

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class MarkCallChatAllMessagesAsReadUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {
    suspend operator fun invoke() : Result<Unit> = runCatchingOnIo {
        callRepository.markAllChatMessagesAsRead()
    }
}
