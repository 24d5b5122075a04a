/*
 * Reads the id of the chat the repository reports as currently opened, through the inherited
 * runCatchingOnIo helper.
 */
package com.cyvalor.core.domain.usecase.chats

import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetCurrentOpenedChatIdUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository
) : SuspendUseCase<String>() {

    suspend operator fun invoke() = runCatchingOnIo {
        // The block itself returns a success Result wrapping the repository's value.
        Result.success(chatsRepository.getCurrentOpenedChatId())
    }
}
