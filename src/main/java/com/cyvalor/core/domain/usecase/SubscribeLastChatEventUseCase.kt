package com.cyvalor.core.domain.usecase

import com.cyvalor.core.domain.model.SimpleChatEvent
import com.cyvalor.core.domain.repository.ChatEventsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SubscribeLastChatEventUseCase @Inject constructor(
    private val chatEventsRepository: ChatEventsRepository
) : SuspendUseCase<Flow<SimpleChatEvent>>() {

    suspend operator fun invoke(chatId: String, isGroup: Boolean): Result<Flow<SimpleChatEvent>> =
        runCatchingOnIo { chatEventsRepository.subscribeLastEventByChatId(chatId, isGroup) }
}
