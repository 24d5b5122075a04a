package com.cyvalor.core.domain.usecase.recent_chats

import com.cyvalor.core.domain.repository.ChatEventsRepository
import com.cyvalor.core.domain.repository.RecentChatsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * A use case for updating the list of recent chats.
 *
 * 1. Force-refresh the recent chats
 * 2. Force-refresh the events of each chat, 10 events per page
 */
class UpdateRecentChatsUseCase @Inject constructor(
    private val recentChatsRepository: RecentChatsRepository,
    private val chatEventsRepository: ChatEventsRepository
) : SuspendUseCase<Unit>() {
    suspend operator fun invoke(): Result<Unit> {
        return runCatchingOnIo {
            val recentChatsResult = recentChatsRepository.getRecentChats(
                force = true
            )
            // On a failed chats request no events are fetched; an empty chat list likewise makes
            // no event requests.
            if (recentChatsResult.isSuccess) {
                val recentChats = recentChatsResult.getOrThrow()
                for (recentChat in recentChats) {
                    // Chats are refreshed one after another, and each returned value is ignored,
                    // so a failure returned for one chat leaves the outcome unchanged.
                    chatEventsRepository.getChatEvents(
                        chatId = recentChat.chatId,
                        isGroup = recentChat.isGroup,
                        lastEventsCount = 10,
                        force = true
                    )
                }
            }
            // Keep a failure of the chats request, map success to Unit
            recentChatsResult.map { }
        }
    }
}
