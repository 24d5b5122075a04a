/*
 * Converts ChatEvent values into SimpleChatEvent summaries for a recent-events list. Messages with
 * a known peer and all calls are kept, and every other event kind becomes null, which mapNotNull
 * then drops.
 */
@file:JvmName("ChatEventKt")

package com.cyvalor.core.domain.model

import com.cyvalor.core.extension.isFromGroup
import com.cyvalor.core.extension.toLogin

fun List<ChatEvent>.toRecentChatEvents(): List<SimpleChatEvent> =
    mapNotNull { it.toSimpleChatEvent() }

fun ChatEvent.toSimpleChatEvent(): SimpleChatEvent? {
    return when (this) {
        is ChatEvent.Message -> {
            val originalMessage =
                message.vmChatMessage.raw().originalMessage
            // Incoming messages take the peer from the original sender and outgoing ones from the
            // recipient; when the original message or that field is null, the event is skipped.
            val (jid, isIncoming) = when (message) {
                is DisplayChatMessageBase.In -> Pair(originalMessage?.from, true)
                is DisplayChatMessageBase.Out -> Pair(originalMessage?.to, false)
            }
            jid ?: return null
            SimpleChatEvent.Message(
                jid.toLogin(),
                originalMessage!!.isFromGroup(),
                this.time,
                this.id,
                if (!isIncoming) "Me" else message.name,
                isIncoming,
                message.vmText.simpleText
            )
        }

        is ChatEvent.Call ->
            SimpleChatEvent.Call(
                this.call.contact.login,
                false,
                this.time,
                this.call.id,
                this.call.isIncoming,
                this.call.isVideoCall,
                this.call.isSuccessful
            )

        else -> null
    }
}
