/*
 * Keeps chat messages in a sorted set and pushes a full snapshot list to each registered listener
 * whenever a message is added or all are marked read. A new listener gets the current snapshot
 * once on registration. Adding messages and marking them read both run under a lock on the message
 * set.
 */
package com.cyvalor.core.data.datasource

import com.cyvalor.core.domain.model.ChatMessage
import com.cyvalor.core.util.appevents.EventsProducer
import java.util.TreeSet

@Suppress("unused")
abstract class BaseChatManager {

    companion object {
        private const val IGNORE_SYMBOLS = "¤¦"
    }

    /**
     * Ordered by date, then sender and text: dates have whole seconds, so only the same text from
     * the same sender within one second compares as a duplicate and is not added.
     */
    private val chatMessages: TreeSet<ChatMessage> =
        TreeSet(compareBy<ChatMessage>({ it.date }, { it.id }, { it.message }))
    private val listeners = mutableListOf<(List<ChatMessage>) -> Unit>()

    fun markAllMessagesAsRead() = synchronized(chatMessages) {
        chatMessages.forEach { it.isNew = false }
        callAllListeners()
    }

    private fun callAllListeners() {
        // Each listener gets its own copy, so later changes to the set don't alter lists already
        // handed out.
        listeners.forEach { it.invoke(chatMessages.toList()) }
    }

    fun addChatListener(listener: (List<ChatMessage>) -> Unit): (List<ChatMessage>) -> Unit {
        EventsProducer.d("BaseChatManager", "addChatListener")
        listener.invoke(chatMessages.toList())
        listeners.add(listener)
        return listener
    }

    fun removeChatListener(listener: (List<ChatMessage>) -> Unit) {
        EventsProducer.d("BaseChatManager", "removeChatListener")
        listeners.remove(listener)
    }

    fun addMessage(newMessage: ChatMessage) {
        EventsProducer.d("BaseChatManager", "addMessage $newMessage")

        // A message whose whole text equals IGNORE_SYMBOLS is dropped before the lock is taken, so
        // listeners never see it.
        if (newMessage.message == IGNORE_SYMBOLS) {
            return
        }

        synchronized(chatMessages) {
            chatMessages.add(newMessage)
            callAllListeners()
        }
    }
}
