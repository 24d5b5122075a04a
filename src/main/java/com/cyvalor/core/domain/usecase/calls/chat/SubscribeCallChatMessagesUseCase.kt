/*
 * Domain use case that gets the repository's Flow of ChatMessage lists, with no chat id to scope
 * it.
 */
package com.cyvalor.core.domain.usecase.calls.chat

import com.cyvalor.core.domain.model.ChatMessage
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SubscribeCallChatMessagesUseCase @Inject constructor(
    private val callRepository: CallRepository,
) : SuspendUseCase<Flow<List<ChatMessage>>>() {
    /**
     * The Flow is only obtained here, not collected.
     */
    suspend operator fun invoke() = runCatchingOnIo{ callRepository.subscribeChatMessages() }
}
