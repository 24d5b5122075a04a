/*
 * Passes a typing indicator for a chat address, flagged as group or not, to the typing repository.
 */
package com.cyvalor.core.domain.usecase.chats

import com.cyvalor.core.domain.repository.TypingRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SendTypingUseCase @Inject constructor(
    private val typingRepository: TypingRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(
        address: String,
        isGroup: Boolean,
        isTyping: Boolean
    ) = runCatchingOnIo {
        // Whatever sendTyping returns is dropped; the block reports Unit success.
        typingRepository.sendTyping(address, isGroup, isTyping).let {
            Result.success(Unit)
        }
    }
}
