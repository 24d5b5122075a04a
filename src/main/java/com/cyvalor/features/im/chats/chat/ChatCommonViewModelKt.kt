/*
 * Converts chat events into adapter list items. Plain and encrypted messages become incoming or
 * outgoing message rows according to their direction, calls become call rows, and every other
 * event kind gives no row.
 */
package com.cyvalor.features.im.chats.chat

import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.features.im.chats.chat.adapter.items.CallItem
import com.cyvalor.features.im.chats.chat.adapter.items.ChatBlockPosition
import com.cyvalor.features.im.chats.chat.adapter.items.ChatItem
import com.cyvalor.features.im.chats.chat.adapter.items.InMessageItem
import com.cyvalor.features.im.chats.chat.adapter.items.OutMessageItem

/**
 * Maps an event to a list item; Edit, Delete and the call-chat notices give null, so callers must handle a missing item.
 */
fun ChatEvent.toChatItem(position: ChatBlockPosition = ChatBlockPosition.NONE): ChatItem? {
    return when (this) {
        is ChatEvent.Message -> {
            // This inner when has no else branch; because it is used as a value, the compiler
            // makes it cover every message kind, so a new subtype needs a branch here.
            when (message) {
                is DisplayChatMessageBase.In -> InMessageItem(message, position)
                is DisplayChatMessageBase.Out -> OutMessageItem(message, position)
            }
        }
        is ChatEvent.Edit -> null
        is ChatEvent.Delete -> null
        is ChatEvent.AddedChatEvent, is ChatEvent.MessageEvent -> null
        is ChatEvent.Encrypted -> {
            // Encrypted events carry a message as well and are shown like plain ones, with the
            // same block position.
            when (message) {
                is DisplayChatMessageBase.In -> InMessageItem(message, position)
                is DisplayChatMessageBase.Out -> OutMessageItem(message, position)
            }
        }
        is ChatEvent.Call -> {
            // Call rows take no block position, so the position argument is ignored for calls.
            CallItem(call)
        }
    }
}
