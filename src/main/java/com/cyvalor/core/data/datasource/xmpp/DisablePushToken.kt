/*
 * Sends an XMPP push unregister request for one token and reports the outcome through the sent
 * callback. Invoking the object builds a set-type IQ from myJid. The IQ carries an unregister
 * element in the push namespace, whose attributes name the pubsub host of the user's domain, the
 * node and the token. The IQ is written with this object as its response callback, so the
 * library's reply, error or timeout becomes sent(true) or sent(false).
 */
package com.cyvalor.core.data.datasource.xmpp

import com.cyvalor.core.util.appevents.EventsProducer
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.AsyncCallback
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType

class DisablePushToken(
    val jaxmpp: Jaxmpp,
    val myJid: JID,
    val sent: (Boolean) -> Unit,
) : AsyncCallback {
    companion object {
        private const val TAG = "DisablePushToken"
        private const val XMLNS_PUSH = "urn:xmpp:push:0"
    }

    private fun field(attr: String, value: String): Element {
        val field = ElementFactory.create("field").apply {
            setAttributes(
                mapOf("var" to attr)
            )
            addChild(
                ElementFactory.create("value", value, null)
            )
        }
        return field
    }

    operator fun invoke(token: String) {
        EventsProducer.d(TAG, "invoke $token")
        // When the client is not connected, nothing is written and sent is never called, so the
        // caller gets no result at all.
        if (jaxmpp.isConnected) {
            val iq = IQ.create().apply {
                setXMLNS("jabber:client")
                from = myJid
                type = StanzaType.set
            }
            ElementFactory.create("unregister", null, XMLNS_PUSH).apply {
                // The pubsub jid is the user's bare JID domain with a "pubsub." prefix, e.g.
                // domain example.org gives pubsub.example.org.
                setAttributes(
                    mapOf(
                        "jid" to "pubsub." + jaxmpp.sessionObject.userBareJid.domain,
                        "node" to "/PushNotificationService",
                        "token" to token
                    )
                )
            }.also {
                iq.addChild(it)
            }
            EventsProducer.d(TAG, "invoke write $iq")
            jaxmpp.context.writer.write(iq, this)
        }
    }

    /**
     * An error reply and a timeout both report false; only a success reply reports true.
     */
    override fun onError(responseStanza: Stanza?, error: XMPPException.ErrorCondition?) {
        EventsProducer.d(TAG, "onError $responseStanza")
        sent(false)
    }

    override fun onSuccess(responseStanza: Stanza?) {
        EventsProducer.d(TAG, "onSuccess $responseStanza")
        sent(true)
    }

    override fun onTimeout() {
        EventsProducer.d(TAG, "onTimeout")
        sent(false)
    }
}
