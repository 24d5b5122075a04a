package com.cyvalor.core.domain.usecase.groups

import com.cyvalor.core.domain.repository.ChatEventsRepository
import com.cyvalor.core.domain.repository.GroupsRepository
import com.cyvalor.core.domain.repository.RecentChatsRepository
import com.cyvalor.core.domain.repository.UnreadEventsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class RemoveGroupUseCase @Inject constructor(
    private val groupsRepository: GroupsRepository,
    private val unreadEventsRepository: UnreadEventsRepository,
    private val recentChatsRepository: RecentChatsRepository,
    private val chatEventsRepository: ChatEventsRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(groupId: String): Result<Unit> =
        runCatchingOnIo {
            with(groupsRepository) {
                // Its Result is not checked, so the cleanup below runs whatever it returns. Only a
                // thrown exception stops the later steps, which then leaves the recent chat,
                // events or unread count in place.
                removeGroup(groupId)
                recentChatsRepository.deleteRecentChat(groupId)
                chatEventsRepository.deleteEvents(groupId, true)
                unreadEventsRepository.clearUnreadEventsCount(groupId)
                Result.success(Unit)
            }
        }
}
