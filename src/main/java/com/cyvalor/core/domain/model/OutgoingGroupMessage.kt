package com.cyvalor.core.domain.model

import java.util.Date
import java.util.UUID

/**
 * Data class that represents an outgoing group chat message.
 * @param groupId - the unique identifier of the group
 * @param to - the unique identifier of the recipient of the message
 * @param text - the text of the message
 * @param time - the time when the message was sent
 * @param messageFile - the file that was sent in the message
 */

data class OutgoingGroupMessage(
    val groupId: String,
    override val to: String,
    override val text: String,
    override val vmText: VmText?,
    override val time: Date,
    override val messageFile: ChatFile? = null,
    val msgId: String = UUID.randomUUID().toString()
) : ChatMessageOld.Outgoing {
    /**
     * id mirrors msgId, a random UUID unless passed in, so messages otherwise identical still
     * compare unequal; groupId never enters the id.
     */
    override val id: String
        get() = msgId
}
