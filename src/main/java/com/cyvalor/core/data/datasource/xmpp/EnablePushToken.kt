/*
 * Registers a push token with the XMPP server and reports whether the server accepted it. Invoking
 * the object builds a set IQ from myJid holding an enable element in the push namespace, aimed at
 * the pubsub service of the user's domain. Inside it is a submitted data form whose fields carry
 * the form type, the bare JID, the service name and the token as the secret. The IQ is written
 * with this object as its callback, so the reply, an error or a timeout becomes tokenSent(true) or
 * tokenSent(false).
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

class EnablePushToken(
    val jaxmpp: Jaxmpp,
    val myJid: JID,
    val tokenSent: (Boolean) -> Unit,
) :
    AsyncCallback {
    companion object {
        private const val TAG = "EnablePushToken"
        private const val XMLNS_PUSH = "urn:xmpp:push:0"
        private const val XMLNS_X_DATA = "jabber:x:data"
    }

    /**
     * Builds one data form field, e.g. field("service", "FCM") yields a field element with
     * var="service" and a value child holding FCM.
     */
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
        // When the client is disconnected, nothing is written and tokenSent is never called.
        if (jaxmpp.isConnected) {
            val iq = IQ.create().apply {
                from = myJid
                type = StanzaType.set
            }
            ElementFactory.create("enable", null, XMLNS_PUSH).apply {
                setAttributes(
                    mapOf(
                        "jid" to "pubsub." + jaxmpp.sessionObject.userBareJid.domain,
                        "node" to "/PushNotificationService"
                    )
                )
            }
                .also {
                    val pr =
                        ElementFactory.create("x", null, XMLNS_X_DATA).apply {
                            setAttributes(mapOf("type" to "submit"))
                            addChild(
                                field(
                                    "FORM_TYPE",
                                    "http://jabber.org/protocol/pubsub#publish-options"
                                )
                            )
                            addChild(field("JID", myJid.bareJid.toString()))
                            addChild(field("service", "FCM"))
                            // The push token itself travels as the value of the secret field.
                            addChild(field("secret", token))
                        }

                    // The form goes inside enable, and enable inside the IQ, before the write
                    // below, so the stanza is complete when it is sent.
                    it.addChild(pr)
                    iq.addChild(it)
                }
            EventsProducer.d(TAG, "invoke write $iq")
            jaxmpp.context.writer.write(iq, this)
        }
    }

    override fun onError(responseStanza: Stanza?, error: XMPPException.ErrorCondition?) {
        EventsProducer.d(TAG, "onError $responseStanza")
        tokenSent(false)
    }

    override fun onSuccess(responseStanza: Stanza?) {
        EventsProducer.d(TAG, "onSuccess $responseStanza")
        tokenSent(true)
    }

    override fun onTimeout() {
        EventsProducer.d(TAG, "onTimeout")
        tokenSent(false)
    }
}
