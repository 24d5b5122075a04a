/*
 * Turns incoming session IQs into events on the Jaxmpp event bus. The criteria pass only iq
 * stanzas with a session child in the JingleSDP.GSES namespace, and process picks one of three
 * events from that child's type attribute, each wrapping the stanza in a SessionIQ. register
 * installs a module and subscribes one handler to all three events; unregister only removes the
 * handler subscriptions. The exceptions declared on SessionHandler are passed on unchanged by each
 * event's dispatch.
 */
package com.cyvalor.sdk.jaxmpp

import android.util.Log

import com.cyvalor.sdk.sdp.JingleSDP
import com.cyvalor.sdk.utils.XmlFormatter

import kotlin.jvm.JvmStatic

import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.SessionObject
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.criteria.Criteria
import tigase.jaxmpp.core.client.criteria.ElementCriteria
import tigase.jaxmpp.core.client.eventbus.EventHandler
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent
import tigase.jaxmpp.core.client.xml.XMLException
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ

class SessionModule : AbstractStanzaModule<IQ>() {

    interface SessionHandler : EventHandler {
        @Throws(XMPPException::class)
        fun onSessionAccept(iq: SessionIQ)
        @Throws(XMPPException::class)
        fun onSessionInfo(iq: SessionIQ)
        @Throws(XMPPException::class, XMLException::class)
        fun onSessionTerminate(iq: SessionIQ)

        class SessionAcceptEvent(sessionObject: SessionObject, val iq: SessionIQ) :
            JaxmppEvent<SessionHandler>(sessionObject) {
            @Throws(XMPPException::class)
            override fun dispatch(handler: SessionHandler) = handler.onSessionAccept(iq)
        }

        class SessionInfoEvent(sessionObject: SessionObject, val iq: SessionIQ) :
            JaxmppEvent<SessionHandler>(sessionObject) {
            @Throws(XMPPException::class)
            override fun dispatch(handler: SessionHandler) = handler.onSessionInfo(iq)
        }

        class SessionTerminateEvent(sessionObject: SessionObject, val iq: SessionIQ) :
            JaxmppEvent<SessionHandler>(sessionObject) {
            @Throws(XMPPException::class, XMLException::class)
            override fun dispatch(handler: SessionHandler) = handler.onSessionTerminate(iq)
        }
    }

    companion object {
        private val TAG = SessionModule::class.java.simpleName
        /**
         * Matches an iq element that has a session child in the GSES namespace.
         */
        private val CRIT: Criteria = ElementCriteria.name("iq").add(ElementCriteria.name("session", JingleSDP.GSES))

        @JvmStatic
        fun register(jaxmpp: Jaxmpp, handler: SessionHandler) {
            jaxmpp.modulesManager.register(SessionModule())
            addHandlers(jaxmpp, handler)
        }

        @JvmStatic
        fun unregister(jaxmpp: Jaxmpp, handler: SessionHandler) {
            // Leaves the module registered, so incoming stanzas keep firing events for any
            // remaining handlers.
            removeHandlers(jaxmpp, handler)
        }

        /**
         * Subscribes the same handler to all three event classes, so a single object receives
         * accept, info and terminate; can be called on its own to add handlers without registering
         * another module.
         */
        @JvmStatic
        fun addHandlers(jaxmpp: Jaxmpp, handler: SessionHandler) {
            jaxmpp.eventBus.addHandler(SessionHandler.SessionAcceptEvent::class.java, handler)
            jaxmpp.eventBus.addHandler(SessionHandler.SessionInfoEvent::class.java, handler)
            jaxmpp.eventBus.addHandler(SessionHandler.SessionTerminateEvent::class.java, handler)
        }

        @JvmStatic
        fun removeHandlers(jaxmpp: Jaxmpp, handler: SessionHandler) {
            jaxmpp.eventBus.remove(SessionHandler.SessionAcceptEvent::class.java, handler)
            jaxmpp.eventBus.remove(SessionHandler.SessionInfoEvent::class.java, handler)
            jaxmpp.eventBus.remove(SessionHandler.SessionTerminateEvent::class.java, handler)
        }
    }

    override fun getCriteria(): Criteria = CRIT

    /**
     * This module advertises no features.
     */
    override fun getFeatures(): Nothing? = null

    override fun process(stanza: IQ?) {
        val from = stanza?.from
        val sessionE = stanza?.getChildrenNS("session", JingleSDP.GSES)

        // A stanza without a sender or without the session child is dropped silently.
        if (stanza != null && from != null && sessionE != null) {
            val action = sessionE.getAttribute("type")

            // The whole stanza is pretty-printed at debug level; when getAsString returns null the
            // message shows "null".
            Log.d(TAG, "process $action : ${stanza.getAsString().takeIf { it != null }?.let { XmlFormatter.prettyFormat(it) }}")

            // "terminate", "transport-info" and "accept" map to the terminate, info and accept
            // events; any other type, or a missing one, fires nothing, and no result IQ is sent
            // from this module.
            when (action) {
                "terminate" -> fireEvent(SessionHandler.SessionTerminateEvent(context.sessionObject, SessionIQ(stanza)))
                "transport-info" -> fireEvent(SessionHandler.SessionInfoEvent(context.sessionObject, SessionIQ(stanza)))
                "accept" -> fireEvent(SessionHandler.SessionAcceptEvent(context.sessionObject, SessionIQ(stanza)))
            }
        }
    }
}
