/*
 * Domain use case that asks CallRepository for a Flow tied to one chatId whose emissions are whole
 * lists of ChatEvent, not single events.
 */
package com.cyvalor.core.domain.usecase.calls.chat

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SubscribeChatMessagesOldUseCase @Inject constructor(
    private val callRepository: CallRepository,
) : SuspendUseCase<Flow<List<ChatEvent>>>() {
    suspend operator fun invoke(chatId: String) = runCatchingOnIo{ callRepository.subscribeChatMessagesOld(chatId) }
}
