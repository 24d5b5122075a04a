/*
 * Wraps a Jingle IQ, exposing its jingle child's content elements and session id, plus the sender
 * and stanza id.
 */
package com.cyvalor.sdk.jaxmpp

import tigase.jaxmpp.core.client.xmpp.stanzas.IQ

class JingleIQ(val iq: IQ) {

    val jingle = iq.getChildrenNS("jingle", ExtraJingleXmlns.JINGLE_XMLNS)

    fun contetnt() = jingle.getChildren("content")

    fun from() = iq.from

    fun id() = iq.id

    fun sid() = jingle.getAttribute("sid")

}
