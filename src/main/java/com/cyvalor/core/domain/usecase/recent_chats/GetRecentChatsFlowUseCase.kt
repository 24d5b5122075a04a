/*
 * Returns the repository's recent-chats flow wrapped in a Result by way of runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.recent_chats

import com.cyvalor.core.domain.model.SimpleRecentChat
import com.cyvalor.core.domain.repository.RecentChatsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Usecase for getting the list of recent chats as a flow.
 */
class GetRecentChatsFlowUseCase @Inject constructor(
    private val recentChatsRepository: RecentChatsRepository
) : SuspendUseCase<Flow<List<SimpleRecentChat>>>() {

    suspend operator fun invoke(): Result<Flow<List<SimpleRecentChat>>> = runCatchingOnIo {
        // Only getting the flow happens inside this block, so errors raised later while collecting
        // it are not captured by the returned Result.
        recentChatsRepository.getRecentChatsFlow()
    }
}
