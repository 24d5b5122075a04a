/*
 * Builds the two set IQs that open a session with toJid. payloadIq carries the Jingle payload
 * built from sdpObj together with the display name and maxVisible, and transportIq carries the
 * transport part built from the same sdpObj. Both stamp the local JID as initiator and this
 * object's session id on their Jingle element.
 */
package com.cyvalor.sdk.jaxmpp

import com.cyvalor.sdk.sdp.JingleSDP

import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.UIDGenerator
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType

class SessionInitiate(val toJid: JID, val myJid: JID, val sdpObj: JingleSDP.InitiateStruct) {
    /**
     * Fixed per instance, so both IQs share one session id, while each IQ still gets its own fresh
     * stanza id from UIDGenerator.
     */
    val id = UIDGenerator.next()

    fun payloadIq(displayName: String, maxVisible: Int): IQ = Stanza.createIQ().apply {
        type = StanzaType.set
        setId(UIDGenerator.next())
        to = toJid
        val jinglePL = JingleSDP.buildJinglePL(sdpObj, displayName, maxVisible).apply {
            setAttribute("initiator", myJid.toString())
            setAttribute("id", this@SessionInitiate.id)
        }
        addChild(jinglePL)
    }

    fun transportIq(): IQ = Stanza.createIQ().apply {
        type = StanzaType.set
        setId(UIDGenerator.next())
        to = toJid
        val jingleTR = JingleSDP.buildJingleTR(sdpObj).apply {
            setAttribute("initiator", myJid.toString())
            setAttribute("id", this@SessionInitiate.id)
        }
        addChild(jingleTR)
    }

}
