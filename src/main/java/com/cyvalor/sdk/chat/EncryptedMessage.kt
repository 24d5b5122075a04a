/*
 * Pairs a message stanza with a time, exposing its encrypted payload and origin id.
 */
package com.cyvalor.sdk.chat

import com.cyvalor.core.extension.originId
import java.util.Date
import tigase.jaxmpp.core.client.xmpp.stanzas.Message

data class EncryptedMessage(
    private val message: Message,
    val time: Date
) {
    /**
     * `first()` throws when there is no encrypted child; a null value becomes the text "null".
     */
    val encryptedData: String = message.getChildren("encrypted").first().value.toString()
    val id = message.originId()
}
