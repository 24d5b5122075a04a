package com.cyvalor.sdk.xmpp

import java.util.Date
import tigase.jaxmpp.core.client.xmpp.stanzas.Message

/**
 * One archived message of a history page and the time the archive gives for it.
 */
class MessageHolder(val message: Message, val timestamp: Date)
