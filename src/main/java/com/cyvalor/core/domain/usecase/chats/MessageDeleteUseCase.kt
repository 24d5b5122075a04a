/*
 * Deletes one message from a group or non-group chat through ChatsRepository and returns the
 * repository's String result inside a Result.
 */
package com.cyvalor.core.domain.usecase.chats

import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

class MessageDeleteUseCase @Inject constructor(private val repo: ChatsRepository) : SuspendUseCase<String>() {
    suspend operator fun invoke(chatId: String, messageId: String, isGroup: Boolean): Result<String> =
        runCatchingOnIo { repo.deleteMessage(chatId, messageId, isGroup) }
}
