/*
 * Fetches one chat's files from ChatsRepository, running the query inside the runCatchingOnIo
 * helper inherited from SuspendUseCase.
 */
package com.cyvalor.core.domain.usecase.chats

import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetChatFilesUseCase @Inject constructor(private val repo: ChatsRepository) :
    SuspendUseCase<List<ChatFile>>() {

    /**
     * Both login and the group flag go to the repository unchanged.
     */
    suspend operator fun invoke(login: String, group: Boolean) =
        runCatchingOnIo {
            repo.getChatFiles(login, group)
        }
}
