/*
 * Gets a Flow of new events for one group chat from ChatsRepository, wrapped in a Result by
 * runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.chats

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetGroupNewMessagesFlowUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
) : SuspendUseCase<Flow<ChatEvent>>() {
    /**
     * Only getting the Flow runs inside the Result, so errors raised later while collecting it
     * reach the collector instead.
     */
    suspend operator fun invoke(groupId: String): Result<Flow<ChatEvent>> = runCatchingOnIo {
        chatsRepository.getGroupNewEventsFlow(groupId)
    }
}
