/*
 * Wraps a message as a VmMessage with no extra parsed fields.
 */
package com.cyvalor.sdk.chat.messages

import tigase.jaxmpp.core.client.xmpp.stanzas.Message

class UnknownMessage(message: Message) : VmMessage(message) {
}
