/*
 * Handles chat pushes, which carry no "method" key and need jid, name, text and ts. It counts the
 * message as unread and shows a notification unless the user is already looking at that chat. Once
 * the keys are present, it returns true even if parsing fails.
 */
package com.cyvalor.core.services.push

import com.cyvalor.core.domain.provider.AppStateProvider
import com.cyvalor.core.domain.provider.ScreenStateProvider
import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.repository.UnreadEventsRepository
import com.cyvalor.core.extension.isFromGroup
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.NotificationHelper
import com.cyvalor.core.util.appevents.EventsProducer

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import tigase.jaxmpp.core.client.JID

class ChatMessagePushHandler @Inject constructor(
    private val appScope: CoroutineScope,
    private val chatsRepository: ChatsRepository,
    private val unreadEventsRepository: UnreadEventsRepository,
    private val notificationHelper: NotificationHelper,
    private val appStateProvider: AppStateProvider,
    private val screenStateProvider: ScreenStateProvider
) : PushMessageHandler {

    override fun handle(data: Map<String, String>): Boolean {
        if (data.containsKey("method")) {
            return false
        }
        // Payloads missing any of these four keys are left for other handlers.
        if (!listOf("jid", "name", "text", "ts").all { data.containsKey(it) }) {
            return false
        }
        EventsProducer.d(TAG, "Handle chat message")
        try {
            val jid = JID.jidInstance(data["jid"])
            val id = jid.toLogin()
            val isFromGroup = jid.isFromGroup()
            val name = data["name"] ?: "No name"
            val text = data["text"] ?: ""
            // A non-numeric ts makes toLong throw, which the catch below absorbs.
            val ts = data["ts"]?.toLong() ?: System.currentTimeMillis()
            val currentOpenedChatId = chatsRepository.getCurrentOpenedChatId()
            EventsProducer.d(TAG, "handleDefault $id == $currentOpenedChatId")
            // With the app in the foreground, the screen on and chat "alice" open, a message from
            // alice is skipped, while one from bob is counted and notified.
            if (!appStateProvider.appInForeground || !screenStateProvider.isScreenOn() || id != currentOpenedChatId) {
                appScope.launch {
                    unreadEventsRepository.incrementUnreadEventsCount(id, text)
                    notificationHelper.showMessageNotification(id, isFromGroup, name, text, ts)
                }
            }
        } catch (e: Exception) {
            // Errors are only logged; the payload still counts as handled.
            e.printStackTrace()
            EventsProducer.e(TAG, "Chat message handle error ${e.message}")
        }
        return true
    }

    companion object {
        private const val TAG = "ChatMessagePushHandler"
    }
}
