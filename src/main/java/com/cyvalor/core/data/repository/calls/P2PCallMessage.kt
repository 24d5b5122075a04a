/*
 * Wraps a message element as a P2P call stanza and provides builders for four call signal
 * elements, propose, accept, reject and retract, each in one namespace with an id attribute. A
 * sender creates an empty message with create() and adds one of these elements as a child. On
 * receipt, id() reads the id from the message's first child.
 */
package com.cyvalor.core.data.repository.calls

import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza

/**
 * Model for all p2p call messages
 */
data class P2PCallMessage(val element: Element) : Message(element) {
    companion object {
        const val PROPOSE = "propose"
        const val ACCEPT = "accept"
        const val REJECT = "reject"
        const val RETRACT = "retract"

        const val CALL_XMLNS = "http://www.spiritcorp.com/call/v0"

        fun create(): P2PCallMessage {
            return P2PCallMessage(ElementFactory.create("message"))
        }

        /**
         * Unlike create(), this returns a plain Stanza from the library factory rather than a
         * P2PCallMessage.
         */
        fun create(e: Element): Stanza {
            return Stanza.create(e)
        }

        /**
         * Accept, reject and retract differ only in element name; each carries just the call id.
         */
        fun accept(id: String): Element {
            return ElementFactory.create(
                ACCEPT,
                null,
                CALL_XMLNS,
            ).apply {
                setAttributes(
                    mapOf(
                        "id" to id,
                    ),
                )
            }
        }

        fun reject(id: String): Element {
            return ElementFactory.create(
                REJECT,
                null,
                CALL_XMLNS,
            ).apply {
                setAttributes(
                    mapOf(
                        "id" to id,
                    ),
                )
            }
        }

        fun retract(id: String): Element {
            return ElementFactory.create(
                RETRACT,
                null,
                CALL_XMLNS,
            ).apply {
                setAttributes(
                    mapOf(
                        "id" to id,
                    ),
                )
            }
        }

        /**
         * Builds the propose element with id, confid and confpass always set; for example,
         * withVideo false adds video="0", while true leaves that attribute out.
         */
        fun purpose(
            id: String,
            confId: String,
            confPass: String,
            withVideo: Boolean,
        ): Element {
            return ElementFactory.create(
                PROPOSE,
                null,
                CALL_XMLNS,
            ).apply {
                setAttributes(
                    mapOf(
                        "id" to id,
                        "confid" to confId,
                        "confpass" to confPass,
                    ),
                )
                if (!withVideo) {
                    attributes["video"] = "0"
                }
            }
        }
    }

    fun id(): String? {
        // Reads the first child only, so the signal element must come first; an empty message
        // makes first() throw.
        return children.first().getAttribute("id")
    }

    /**
     * Returns the sender of the wrapped message.
     */
    fun from(): JID? {
        return from
    }

    fun to(): JID? {
        return to
    }
}
