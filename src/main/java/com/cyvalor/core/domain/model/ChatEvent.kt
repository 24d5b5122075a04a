package com.cyvalor.core.domain.model

import java.util.Date

/**
 * Every event carries its own id and time; subclasses add only their payload.
 */
sealed class ChatEvent(val id: String, val time: Date) {
    class Delete(id: String, time: Date, val idDeleted: String) : ChatEvent(id, time)
    class Message(id: String, time: Date, val message: DisplayChatMessageBase) : ChatEvent(id, time)
    class Edit(
        id: String,
        time: Date,
        editId: String,
        msg: DisplayChatMessageBase,
    ) : ChatEvent(id, time)

    class Encrypted(id: String, time: Date, val message: DisplayChatMessageBase) :
        ChatEvent(id, time)

    class Call(id: String, time: Date, val call: RecentCall) : ChatEvent(id, time)
}
