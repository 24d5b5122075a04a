package com.cyvalor.core.domain.usecase

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.model.SimpleChatEvent
import com.cyvalor.core.domain.model.toSimpleChatEvent
import com.cyvalor.core.domain.repository.ChatEventsRepository
import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.repository.GroupsRepository
import com.cyvalor.core.domain.repository.RecentChatsRepository
import com.cyvalor.core.domain.repository.UnreadEventsRepository
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the stored chats up to date for as long as the caller's coroutine runs: the recent chats
 * are fetched once, then each new chat or group event is stored, counted as unread unless it is
 * the user's own or its chat is open, and brings in the recent chats again when its chat is not
 * listed yet. A deleted group leaves the recent chats with its events and unread count.
 */
class RunUpdaterJobUseCase @Inject constructor(
    groupsRepository: GroupsRepository,
    private val recentChatsRepository: RecentChatsRepository,
    private val chatsRepository: ChatsRepository,
    private val chatEventsRepository: ChatEventsRepository,
    private val unreadEventsRepository: UnreadEventsRepository,
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(): Result<Unit> = runCatchingOnIo {
        recentChatsRepository.updateRecentChats()
        coroutineScope {
            launch { chatsRepository.getChatNewEventsFlow().getOrThrow().collect { onNewEvent(it) } }
            launch { chatsRepository.getGroupNewEventsFlow().getOrThrow().collect { onNewEvent(it) } }
            launch { chatsRepository.subscribeGroupDeletedEvents().getOrThrow().collect { onGroupDeleted(it) } }
        }
        Result.success(Unit)
    }

    internal suspend fun onNewEvent(event: ChatEvent) {
        val chatEvent = event.toSimpleChatEvent() ?: return
        chatEventsRepository.setChatEvent(chatEvent)
        val isIncoming = when (chatEvent) {
            is SimpleChatEvent.Message -> chatEvent.isIncoming
            is SimpleChatEvent.Call -> chatEvent.isIncoming
        }
        if (isIncoming && chatEvent.chatId != chatsRepository.getCurrentOpenedChatId()) {
            unreadEventsRepository.incrementUnreadEventsCount(chatEvent.chatId, event.id)
        }
        val listed = recentChatsRepository.getRecentChats().getOrNull().orEmpty().any { it.chatId == chatEvent.chatId }
        if (!listed) recentChatsRepository.updateRecentChats()
    }

    internal suspend fun onGroupDeleted(groupId: String) {
        recentChatsRepository.deleteRecentChat(groupId)
        chatEventsRepository.deleteEvents(groupId, isGroup = true)
        unreadEventsRepository.clearUnreadEventsCount(groupId)
    }
}
