/*
 * Implements ChatMessageOld.Incoming as a data record whose sender, text, optional VmText, time
 * and optional file fill the interface members.
 */
package com.cyvalor.core.domain.model

import java.util.Date

data class IncomingChatMessage(
    val msgId: String,
    override val from: String,
    override val text: String,
    override val vmText: VmText?,
    override val time: Date,
    override val messageFile: ChatFile? = null
) : ChatMessageOld.Incoming {

    /**
     * The id is read from msgId each time, so the two always match.
     */
    override val id: String
        get() = msgId
}
