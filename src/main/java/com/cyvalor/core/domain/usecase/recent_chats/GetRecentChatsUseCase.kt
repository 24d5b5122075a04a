package com.cyvalor.core.domain.usecase.recent_chats

import com.cyvalor.core.domain.model.SimpleRecentChat
import com.cyvalor.core.domain.repository.RecentChatsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * A use case for getting the list of recent chats.
 */
class GetRecentChatsUseCase @Inject constructor(
    private val recentChatsRepository: RecentChatsRepository
) : SuspendUseCase<List<SimpleRecentChat>>() {

    /**
     * Calls getRecentChats without force, unlike UpdateRecentChatsUseCase, so the
     * repository's default refresh behaviour applies.
     */
    suspend operator fun invoke(): Result<List<SimpleRecentChat>> {
        return runCatchingOnIo {
            recentChatsRepository.getRecentChats()
        }
    }
}
