/*
 * Listens for iq stanzas carrying a push-namespace child and turns a bad-device-token report into
 * an event on the jaxmpp event bus. The criteria send matching stanzas to process, which reads the
 * first push child, takes its token attribute and fires a PushTokenUnregisterEvent. Every
 * registered PushTokenUnregisterHandler then gets the token, with the element name as the reason.
 */
package com.cyvalor.core.data.repository.pushtoken

import com.cyvalor.core.util.appevents.EventsProducer
import tigase.jaxmpp.core.client.SessionObject
import tigase.jaxmpp.core.client.criteria.Criteria
import tigase.jaxmpp.core.client.criteria.ElementCriteria
import tigase.jaxmpp.core.client.eventbus.EventHandler
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza

/**
 * Handles push token stanzas and fires an event when the server reports a bad device token.
 */
class PushTokenModule : AbstractStanzaModule<Stanza>() {

    companion object {

        private const val TAG = "PushTokenModule"

        private const val XMLNS_PUSH = "urn:xmpp:push:0"

        /**
         * Matches an iq element whose child is in the push namespace, so other stanzas never reach
         * process.
         */
        private val CRIT = ElementCriteria.name("iq").add(ElementCriteria.xmlns(XMLNS_PUSH))
    }

    override fun process(stanza: Stanza) {
        try {
            // An empty child list makes first() throw, and the catch below absorbs that, so no
            // event fires.
            val element = stanza.getChildrenNS(XMLNS_PUSH)?.first()
            element?.let {
                EventsProducer.d(TAG, "process ${it.asString}")
                val name = it.name
                // Falls back to the voiptoken attribute; if both attributes are missing, nothing
                // is fired.
                val token = it.getAttribute("token") ?: it.getAttribute("voiptoken")
                token?.let { tkn ->
                    when (name) {
                        "bad-device-token" -> {
                            val sessionObject = context.sessionObject
                            // The element name, here always "bad-device-token", is passed on as
                            // the reason.
                            fireEvent(PushTokenUnregisterHandler.PushTokenUnregisterEvent(sessionObject, tkn, name))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCriteria(): Criteria = CRIT

    /**
     * Returns null, so the module adds no entries to the advertised features.
     */
    override fun getFeatures(): Nothing? = null

    interface PushTokenUnregisterHandler : EventHandler {
        fun onTokenUnregister(token: String, reason: String)

        class PushTokenUnregisterEvent(
            sessionObject: SessionObject,
            val token: String,
            val reason: String,
        ) : JaxmppEvent<PushTokenUnregisterHandler>(sessionObject) {
            // Called by the event bus once for each registered handler.
            override fun dispatch(handler: PushTokenUnregisterHandler) {
                handler.onTokenUnregister(token, reason)
            }
        }
    }
}
