/*
 * Chat events are either a Message or a Call, and both share a chat id, a group flag and a date.
 * The class is sealed, so a when over it can cover both cases without an else branch.
 */
package com.cyvalor.core.domain.model

import java.util.Date

sealed class SimpleChatEvent(
    open val chatId: String,
    open val isGroup: Boolean,
    open val date: Date
) {
    /**
     * Each subtype overrides the open base properties and passes the same values to the base
     * constructor, so the two always agree.
     */
    data class Message(
        override val chatId: String,
        override val isGroup: Boolean,
        override val date: Date,

        val messageId: String,
        val fromName: String,
        val isIncoming: Boolean,
        val text: String,
    ) : SimpleChatEvent(chatId, isGroup, date)

    data class Call(
        override val chatId: String,
        override val isGroup: Boolean,
        override val date: Date,

        val callId: String,
        val isIncoming: Boolean,
        val isVideoCall: Boolean,
        val isSuccessful: Boolean,
    ) : SimpleChatEvent(chatId, isGroup, date)
}
