/*
 * Pairs a message stanza with a time and takes the id from its apply-to child.
 */
package com.cyvalor.sdk.chat

import java.util.Date
import tigase.jaxmpp.core.client.xmpp.stanzas.Message

data class DeleteMessage(private val message: Message, val time: Date) {

    /**
     * `first()` throws when there is no apply-to child; a missing id attribute becomes the text
     * "null".
     */
    val deletedId: String = message.getChildren("apply-to").first().getAttribute("id").toString()
}
