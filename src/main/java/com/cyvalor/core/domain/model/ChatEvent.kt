/*
 * Models each kind of chat timeline event as a sealed hierarchy sharing an id and a timestamp, so
 * a when over ChatEvent can cover every case. Only Message and Call are turned into
 * SimpleChatEvent by toSimpleChatEvent, so the other kinds drop out of recent-event lists.
 */
package com.cyvalor.core.domain.model

import java.util.Date

sealed class ChatEvent(val id: String, val time: Date) {
    class Delete(id: String, time: Date, val idDeleted: String) : ChatEvent(id, time)
    class Message(id: String, time: Date, val message: DisplayChatMessageBase) : ChatEvent(id, time)
    class Edit(
        id: String,
        time: Date,
        val editId: String,
        val msg: DisplayChatMessageBase,
    ) : ChatEvent(id, time)

    /**
     * Encrypted carries a DisplayChatMessageBase just like Message, but toSimpleChatEvent maps it
     * to null.
     */
    class Encrypted(id: String, time: Date, val message: DisplayChatMessageBase) :
        ChatEvent(id, time)

    class Call(id: String, time: Date, val call: RecentCall) : ChatEvent(id, time)

    /** The user was added to a chat or a channel. */
    class AddedChatEvent(id: String, time: Date, val chat: Chat) : ChatEvent(id, time) {
        class Chat(val id: String, val name: String, val isChannel: Boolean)
    }

    /** What happened to the given messages of a chat. */
    class MessageEvent(
        id: String,
        time: Date,
        val type: NotificationSubType,
        val messages: List<Item>,
    ) : ChatEvent(id, time) {
        class Item(val id: String, val chatId: String, val author: String, val text: String, val isRead: Boolean)
    }
}
