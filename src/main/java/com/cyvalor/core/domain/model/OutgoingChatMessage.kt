package com.cyvalor.core.domain.model

import java.util.Date
import java.util.UUID

/**
 * Data class that represents an outgoing chat message.
 * @param to - the unique identifier of the recipient of the message
 * @param text - the text of the message
 * @param time - the time when the message was sent
 * @param messageFile - the file that was sent in the message
 */
data class OutgoingChatMessage(
    override val to: String,
    override val text: String,
    override val vmText: VmText?,
    override val time: Date,
    override val messageFile: ChatFile? = null,
    val msgId: String = UUID.randomUUID().toString()
) : ChatMessageOld.Outgoing {
    /**
     * The id is always msgId, which defaults to a fresh random UUID per instance; copy() keeps it
     * unless overridden.
     */
    override val id: String
        get() = msgId
}
