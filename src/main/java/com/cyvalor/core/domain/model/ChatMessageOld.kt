/*
 * Deprecated message contract with a shared base, plus Incoming and Outgoing variants that add the
 * sender or the recipient.
 */
package com.cyvalor.core.domain.model

import java.util.Date

/**
 * Use [ChatEvent] instead.
 */
@Deprecated("migrate to new logic")
interface ChatMessageOld {
    val id: String
    val time: Date
    val text: String
    val vmText: VmText?
    val messageFile: ChatFile?

    interface Incoming : ChatMessageOld {
        val from: String
    }

    interface Outgoing : ChatMessageOld {
        val to: String
    }
}
