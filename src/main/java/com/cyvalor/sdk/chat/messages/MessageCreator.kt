/*
 * Pairs a test on a raw message with building its typed wrapper.
 */
package com.cyvalor.sdk.chat.messages

import tigase.jaxmpp.core.client.xmpp.stanzas.Message

interface MessageCreator {
    fun match(message: Message): Boolean
    fun create(message: Message): VmMessage
}
