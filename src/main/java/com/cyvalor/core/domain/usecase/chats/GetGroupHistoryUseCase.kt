/*
 * Loads one page of a group chat's event history from ChatsRepository and returns it as a Result
 * built by runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.chats

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

class GetGroupHistoryUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
) : SuspendUseCase<List<ChatEvent>>() {

    /**
     * Callers that omit page get page 0.
     */
    suspend operator fun invoke(groupId: String, page: Int = 0): Result<List<ChatEvent>> = runCatchingOnIo {
        chatsRepository.queryGroupHistory(groupId, page)
    }
}
