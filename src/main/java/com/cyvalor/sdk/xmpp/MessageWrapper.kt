package com.cyvalor.sdk.xmpp

import com.cyvalor.sdk.extension.nick
import java.util.Date
import tigase.jaxmpp.core.client.xmpp.stanzas.Message

/**
 * A chat stanza with its time and whether this user sent it, sorted by kind.
 */
sealed class MessageWrapper(val message: Message, val timestamp: Date, private val isMine: Boolean) {
    fun isMyMessage(): Boolean = isMine

    /** The sender's nickname (XEP-0172), empty when the stanza has none. */
    fun nick(): String = message.nick()?.value ?: ""
}

/** A message with text or content for the chat. */
class MessageRegular(message: Message, timestamp: Date, isMine: Boolean) : MessageWrapper(message, timestamp, isMine)

/** A chat marker or chat state. */
class MessageService(message: Message, timestamp: Date, isMine: Boolean) : MessageWrapper(message, timestamp, isMine)

/** An edit or retraction fastened to an earlier message. */
class MessageModification(message: Message, timestamp: Date, isMine: Boolean) : MessageWrapper(message, timestamp, isMine)

/** A call notice in a one-to-one dialog. */
class MessageCall(message: Message, timestamp: Date, isMine: Boolean) : MessageWrapper(message, timestamp, isMine)
