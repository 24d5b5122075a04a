/*
 * Holds a chat message record with two factories that stamp a random UUID id and the current time,
 * mark the message as mine and set it as not new. isNew is the only field that can change after
 * creation.
 */
package com.cyvalor.core.domain.model

import java.util.Calendar
import java.util.Date
import java.util.UUID

data class ChatMessage(
        val id: String,

        val nameTo: String,

        val date: Date,

        val message: String,

        val isPrivate: Boolean,

        val isMyMessage: Boolean,

        var isNew: Boolean
) {
    companion object {
        /**
         * Creates a public message, where nameTo is empty and isPrivate is false.
         */
        fun createMessage(message: String): ChatMessage {
            return ChatMessage(
                    UUID.randomUUID().toString(),
                    "",
                    Calendar.getInstance().time,
                    message,
                    false,
                    true,
                    false
            )
        }

        /**
         * Creates a private message addressed to nameTo, with isPrivate set to true.
         */
        fun createPrivateMessage(
                nameTo: String,
                message: String
        ): ChatMessage {
            return ChatMessage(
                    UUID.randomUUID().toString(),
                    nameTo,
                    Calendar.getInstance().time,
                    message,
                    true,
                    true,
                    false
            )
        }
    }
}
