/*
 * Extends the jaxmpp multi-user chat module with three hand-built room administration requests:
 * granting member affiliation to roster contacts, destroying a room, and asking for the room's
 * members and owners. Each method builds one IQ addressed to the room JID and wraps its items in a
 * query element under the muc#admin or muc#owner namespace. It then passes the IQ to write
 * together with the caller's callback, so any reply comes back asynchronously through that
 * callback. No state is kept between calls, so the methods can be called in any order.
 */
package com.cyvalor.features.im

import tigase.jaxmpp.core.client.AsyncCallback
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xmpp.modules.muc.MucModule
import tigase.jaxmpp.core.client.xmpp.modules.roster.RosterItem
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType

class CyvalorMucModule : MucModule() {
    companion object {
        const val ADMIN_XMLNS = "http://jabber.org/protocol/muc#admin"
        const val OWNER_XMLNS = "http://jabber.org/protocol/muc#owner"
    }

    /**
     * All contacts go into one IQ, so they are sent in a single request, and each nick comes from
     * the roster name. An empty list still sends a query with no items.
     */
    fun addMembers(roomJid: JID, userJids: List<RosterItem>, reason: String = "", cb: AsyncCallback? = null) {
        val iq = IQ.create()
        iq.to = roomJid
        iq.type = StanzaType.set

        val query = ElementFactory.create("query", null, ADMIN_XMLNS)
        for (i in userJids) {
            val item = ElementFactory.create("item")
            item.setAttribute("affiliation", "member")
            item.setAttribute("jid", i.jid.toString())
            item.setAttribute("nick", i.name)
            query.addChild(item)
        }
        // With the default empty reason, no reason element is sent at all.
        if (reason.isNotEmpty())
            query.addChild(ElementFactory.create("reason", reason, null))
        iq.addChild(query)

        write(iq, cb)
    }

    /**
     * Destroying a room is an owner action, so the query uses the owner namespace, and the reason
     * text is always the fixed "room_deletion".
     */
    fun destroyRoom(roomJid: JID, asyncCallback: AsyncCallback?) {
        val stanza = IQ.create()
        stanza.xmlns = "jabber:client"
        stanza.to = roomJid
        stanza.type = StanzaType.set

        val query = ElementFactory.create("query", null, OWNER_XMLNS)
        val destroy = ElementFactory.create("destroy", null, null)
        val reason = ElementFactory.create("reason", "room_deletion", null)
        destroy.addChild(reason)
        query.addChild(destroy)
        stanza.addChild(query)

        write(stanza, asyncCallback)
    }

    /**
     * Sends one get request carrying two item filters, owner first and then member. Reading the
     * returned items is left to the callback.
     */
    fun getParticipants(jid: JID, asyncCallback: AsyncCallback) {
        val iq = IQ.create()
        iq.xmlns = "jabber:client"
        iq.to = jid
        iq.type = StanzaType.get
        val query = ElementFactory.create("query", null, ADMIN_XMLNS)
        val member = ElementFactory.create("item", null, null)
        member.attributes = mapOf("affiliation" to "member")
        val owner = ElementFactory.create("item", null, null)
        owner.attributes = mapOf("affiliation" to "owner")
        query.addChild(owner)
        query.addChild(member)
        iq.addChild(query)
        write(iq, asyncCallback)
    }
}
