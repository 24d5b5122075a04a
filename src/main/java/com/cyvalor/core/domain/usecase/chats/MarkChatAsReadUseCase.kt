/*
 * Marks a message in a chat as read, hides that chat's notification, clears its unread count and
 * passes the new total to BadgerHelper, all in one runCatchingOnIo block.
 */
package com.cyvalor.core.domain.usecase.chats

import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.repository.UnreadEventsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import com.cyvalor.core.util.NotificationHelper
import com.cyvalor.core.util.badger.BadgerHelper

import javax.inject.Inject

class MarkChatAsReadUseCase @Inject constructor(
    private val notificationHelper: NotificationHelper,
    private val chatsRepository: ChatsRepository,
    private val unreadEventsRepository: UnreadEventsRepository,
    private val badgerHelper: BadgerHelper,
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(chatId: String, isGroup: Boolean, messageId: String): Result<Unit> =
        runCatchingOnIo {
            chatsRepository.markMessageAsRead(chatId = chatId, isGroup = isGroup, messageId = messageId)
            notificationHelper.hideNotification(chatId)
            unreadEventsRepository.clearUnreadEventsCount(chatId)
            // The chat's count is cleared on the line before, so the total read here already
            // leaves this chat out and the badge matches.
            badgerHelper.applyCount(unreadEventsRepository.getAllUnreadEventsCount())
            Result.success(Unit)
        }
}
