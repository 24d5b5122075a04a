/*
 * Domain use case that asks CallRepository for a Flow tied to one chatId, each emission a single
 * ChatEvent, obtained inside runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.calls.chat

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SubscribeChatMessagesNewUseCase @Inject constructor(
    private val callRepository: CallRepository,
) : SuspendUseCase<Flow<ChatEvent>>() {
    suspend operator fun invoke(chatId: String) = runCatchingOnIo{ callRepository.subscribeChatMessagesNew(chatId) }
}
