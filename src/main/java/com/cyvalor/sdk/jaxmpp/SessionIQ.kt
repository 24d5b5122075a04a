/*
 * Wraps a received IQ, exposing its sender, id and GSES-namespace session child.
 */
package com.cyvalor.sdk.jaxmpp

import com.cyvalor.sdk.sdp.JingleSDP

import tigase.jaxmpp.core.client.xmpp.stanzas.IQ

class SessionIQ(val iq: IQ) {
    fun from() = iq.from
    fun id() = iq.id
    fun session() = iq.getChildrenNS("session", JingleSDP.GSES)
}
