package com.cyvalor.core.domain.usecase

import com.cyvalor.core.domain.repository.UnreadEventsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SubscribeUnreadEventsCountUseCase @Inject constructor(
    private val unreadEventsRepository: UnreadEventsRepository
) : SuspendUseCase<Flow<Int>>() {

    suspend operator fun invoke(chatId: String): Result<Flow<Int>> = runCatchingOnIo {
        Result.success(unreadEventsRepository.getUnreadEventsCountFlow(chatId))
    }
}
