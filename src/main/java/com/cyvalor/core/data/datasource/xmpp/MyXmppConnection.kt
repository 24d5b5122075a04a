package com.cyvalor.core.data.datasource.xmpp

import tigase.jaxmpp.core.client.AsyncCallback
import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.UIDGenerator
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.xml.ElementBuilder
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Pings the user's "spirit" resource on the conference server. The result is true on any reply and
 * false on an error reply or a timeout.
 */
suspend fun MyXmppConnection.checkAlreadyLoggedInConfServer(): Boolean {
    // Each callback branch resumes exactly once. A second resume of the continuation would throw.
    return suspendCoroutine { continuation ->
        val userJid: BareJID = myBareJid()
        val iq = Stanza.createIQ().apply {
            type = StanzaType.get
            // For example, user@host becomes user(u.vm)@host/spirit.
            to = JID.jidInstance(userJid.localpart + "(u.vm)", userJid.domain, "spirit")
            xmlns = "jabber:client"
            id = UIDGenerator.next()
            addChild(ElementBuilder.create("query", "confping").element)
        }
        connectionInstance().context.writer.write(iq, object : AsyncCallback {
            override fun onError(responseStanza: Stanza?, error: XMPPException.ErrorCondition?) {
                continuation.resume(false)
            }

            // Any successful reply counts as logged in. Its content is not inspected.
            override fun onSuccess(responseStanza: Stanza?) {
                continuation.resume(true)
            }

            override fun onTimeout() {
                continuation.resume(false)
            }
        })
    }
}
