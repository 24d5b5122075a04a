/*
 * Sealed base type for typed messages built from a jaxmpp Message.
 */
package com.cyvalor.sdk.chat.messages

import tigase.jaxmpp.core.client.xmpp.stanzas.Message

sealed class VmMessage(message: Message) : Message(message) {
}
