/*
 * Records which chat is currently opened by passing its id to the chats repository.
 */
package com.cyvalor.core.domain.usecase.chats

import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetCurrentOpenedChatIdUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(chatId: String) = runCatchingOnIo {
        // The repository's return value is ignored; success is reported as Unit.
        chatsRepository.setCurrentOpenedChatId(chatId).let {
            Result.success(Unit)
        }
    }
}
