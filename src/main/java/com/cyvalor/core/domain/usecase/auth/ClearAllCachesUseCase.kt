/*
 * Wipes the locally held chat events, recent chats, unread events and recent calls in one suspend
 * call, and ends with a success Result once every clear has returned.
 */
package com.cyvalor.core.domain.usecase.auth

import com.cyvalor.core.domain.repository.ChatEventsRepository
import com.cyvalor.core.domain.repository.RecentCallsRepository
import com.cyvalor.core.domain.repository.RecentChatsRepository
import com.cyvalor.core.domain.repository.UnreadEventsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase

import javax.inject.Inject

@Deprecated("Move this logic into SignUp or Logout use case")
class ClearAllCachesUseCase @Inject constructor(
    private val unreadEventsRepository: UnreadEventsRepository,
    private val recentChatsRepository: RecentChatsRepository,
    private val chatEventsRepository: ChatEventsRepository,
    private val recentCallsRepository: RecentCallsRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(): Result<Unit> = runCatchingOnIo {
        // The clears run one after another, so if any call throws, the ones after it are skipped
        // and the wipe is left partial.
        chatEventsRepository.deleteAll()
        recentChatsRepository.deleteAll()
        unreadEventsRepository.clearAllUnreadEvents()
        recentCallsRepository.deleteAll()
        Result.success(Unit)
    }
}
