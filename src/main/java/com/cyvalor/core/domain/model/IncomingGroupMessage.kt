/*
 * Holds one received group chat message as a ChatMessageOld.Incoming implementation.
 */
package com.cyvalor.core.domain.model

import java.util.Date

data class IncomingGroupMessage(
    val msgId: String,
    val groupId: String,
    override val from: String,
    override val text: String,
    override val vmText: VmText?,
    override val time: Date,
    override val messageFile: ChatFile? = null
) : ChatMessageOld.Incoming {
    /**
     * The interface id simply returns msgId.
     */
    override val id: String
        get() = msgId
}
