/*
 * Receives Jingle IQ stanzas in a Jaxmpp client, reads the jingle element's action attribute, and
 * fires one of five nested event types on the client's event bus. Each event carries a JingleIQ
 * wrapper and a MutableBoolean that all subscribed handlers share. After dispatch, processIq
 * checks that flag: if no handler marked the stanza as handled it throws feature_not_implemented,
 * otherwise it writes an empty result IQ back. The companion's register installs a new module and
 * subscribes one VmJingleHandler to all five events; unregister only drops those subscriptions.
 */
package com.cyvalor.sdk.jaxmpp

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.SessionObject
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.criteria.Criteria
import tigase.jaxmpp.core.client.eventbus.EventHandler
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent
import tigase.jaxmpp.core.client.exceptions.JaxmppException
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule
import tigase.jaxmpp.core.client.xmpp.modules.jingle.JingleModule
import tigase.jaxmpp.core.client.xmpp.modules.jingle.Transport
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType
import tigase.jaxmpp.core.client.xmpp.utils.MutableBoolean

class VmJingleModule : AbstractStanzaModule<IQ>() {

    /**
     * Every event below holds the same JingleIQ and MutableBoolean instances that processIq
     * created, so a handler that sets the flag is visible to processIq once fire returns.
     */
    fun interface JingleTransportInfoHandler : EventHandler {
        @Throws(XMPPException::class)
        fun onJingleTransportInfo(jingleIq: JingleIQ, handled: MutableBoolean)
        class JingleTransportInfoEvent(
                sessionObject: SessionObject?,
                val jingleIq: JingleIQ,
                val handled: MutableBoolean
        ) : JaxmppEvent<JingleTransportInfoHandler>(sessionObject) {

            @Throws(XMPPException::class)
            override fun dispatch(handler: JingleTransportInfoHandler) {
                handler.onJingleTransportInfo(jingleIq, handled)
            }
        }
    }

    fun interface JingleSessionInfoHandler : EventHandler {
        fun onJingleSessionInfo(jingleIq: JingleIQ, handled: MutableBoolean)
        class JingleSessionInfoEvent(
                sessionObject: SessionObject?,
                val jingleIq: JingleIQ,
                val handled: MutableBoolean
        ) : JaxmppEvent<JingleSessionInfoHandler>(sessionObject) {

            override fun dispatch(handler: JingleSessionInfoHandler) {
                handler.onJingleSessionInfo(jingleIq, handled)
            }
        }
    }

    fun interface JingleSessionTerminateHandler : EventHandler {
        @Throws(XMPPException::class)
        fun onJingleSessionTerminate(jingleIq: JingleIQ, handled: MutableBoolean)
        class JingleSessionTerminateEvent(
                sessionObject: SessionObject?,
                val jingleIq: JingleIQ,
                val handled: MutableBoolean
        ) : JaxmppEvent<JingleSessionTerminateHandler>(sessionObject) {
            @Throws(XMPPException::class)
            override fun dispatch(handler: JingleSessionTerminateHandler) {
                handler.onJingleSessionTerminate(jingleIq, handled)
            }
        }
    }

    fun interface JingleSessionInitiationHandler : EventHandler {
        fun onJingleSessionInitiation(jingleIq: JingleIQ, handled: MutableBoolean)
        class JingleSessionInitiationEvent(
                sessionObject: SessionObject?,
                val jingleIq: JingleIQ,
                val handled: MutableBoolean
        ) : JaxmppEvent<JingleSessionInitiationHandler>(sessionObject) {
            override fun dispatch(handler: JingleSessionInitiationHandler) {
                handler.onJingleSessionInitiation(jingleIq, handled)
            }
        }
    }

    fun interface JingleSessionAcceptHandler : EventHandler {
        @Throws(XMPPException::class)
        fun onJingleSessionAccept(jingleIq: JingleIQ, handled: MutableBoolean)
        /**
         * Unlike the other four events, this one takes a non-null SessionObject; processIq passes
         * context.sessionObject unchanged.
         */
        class JingleSessionAcceptEvent(
                sessionObject: SessionObject,
                val jingleIq: JingleIQ,
                val handled: MutableBoolean
        ) : JaxmppEvent<JingleSessionAcceptHandler>(sessionObject) {
            @Throws(XMPPException::class)
            override fun dispatch(handler: JingleSessionAcceptHandler) {
                handler.onJingleSessionAccept(jingleIq, handled)
            }
        }
    }

    /**
     * Handles one stanza: it first dispatches by action, then either rejects the stanza or
     * acknowledges it, depending on the shared handled flag.
     */
    @Throws(JaxmppException::class)
    private fun processIq(iq: IQ) {
        val jingle = iq.getChildrenNS("jingle", "urn:xmpp:jingle:1")
        val contents: List<Element> = jingle.getChildren("content")
        val sender = iq.from
        val sid = jingle.getAttribute("sid")

        val action = jingle.getAttribute("action")

        val handled = MutableBoolean()
        val jingleIq = JingleIQ(iq)
        // session-info, transport-info and session-terminate fire their event straight away,
        // without reading content. Every other action falls into the else branch.
        when (action) {
            "session-info" -> {
                context.eventBus.fire(JingleSessionInfoHandler.JingleSessionInfoEvent(context.sessionObject, jingleIq, handled))
            }
            "transport-info" -> {
                context.eventBus.fire(JingleTransportInfoHandler.JingleTransportInfoEvent(context.sessionObject, jingleIq, handled))
            }
            "session-terminate" -> {
                context.eventBus
                        .fire(JingleSessionTerminateHandler.JingleSessionTerminateEvent(context.sessionObject, jingleIq, handled))
            }
            else -> {
                // The else branch needs at least one content element with a description child.
                // With none, the index lookups throw IndexOutOfBoundsException out of processIq
                // before any reply is written.
                val content = contents[0]
                val description: Element = content.getChildren("description")[0]
                val transports = content.getChildren("transport")
                val tmpTransports = ArrayList<Transport>()
                for (c in transports) {
                    if ("transport" == c.name) {
                        tmpTransports.add(Transport(c))
                    }
                }
                // Actions other than session-initiate and session-accept, such as content-add,
                // fire no event, so handled stays false and the exception below is thrown.
                if ("session-initiate" == action) {
                    context.eventBus.fire(JingleSessionInitiationHandler.JingleSessionInitiationEvent(context.sessionObject, jingleIq, handled))
                } else if ("session-accept" == action) {
                    context.eventBus.fire(JingleSessionAcceptHandler.JingleSessionAcceptEvent(context.sessionObject, jingleIq, handled))

                }
            }
        }

        // Example: a session-initiate arrives while no handler is subscribed. The flag stays
        // false, the XMPPException propagates to the caller of process, and no result IQ is sent.
        if (!handled.isValue) {
            throw XMPPException(XMPPException.ErrorCondition.feature_not_implemented)
        }

        // The acknowledgement is an iq of type result with the original id, addressed to the
        // sender. Any failure while building or writing it is printed and swallowed, so a handled
        // stanza never raises from this block.
        try {
            val iq1 = IQ.create()
            iq1.to = iq.from
            iq1.id = iq.id
            iq1.type = StanzaType.result
            context.writer.write(iq1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(JaxmppException::class)
    override fun process(element: IQ) {
        // Elements with any other name are ignored silently. An iq is re-created through
        // Stanza.create before handling.
        when (element.name) {
            "iq" -> {
                processIq(Stanza.create(element) as IQ)
            }
        }
    }

    /**
     * This shares JingleModule's criteria, so this module is offered the same stanzas that the
     * library's Jingle module matches.
     */
    override fun getCriteria(): Criteria = JingleModule.CRIT

    override fun getFeatures(): Array<String> = ExtraJingleXmlns.FEATURES

    companion object {
        /**
         * One handler instance is subscribed to all five event classes; removeHandler undoes
         * exactly these five subscriptions.
         */
        @JvmStatic
        private fun addHandler(jaxmpp: Jaxmpp, handler: VmJingleHandler) {
            jaxmpp.eventBus.addHandler(JingleSessionTerminateHandler.JingleSessionTerminateEvent::class.java, handler)
            jaxmpp.eventBus.addHandler(JingleSessionInfoHandler.JingleSessionInfoEvent::class.java, handler)
            jaxmpp.eventBus.addHandler(JingleTransportInfoHandler.JingleTransportInfoEvent::class.java, handler)
            jaxmpp.eventBus.addHandler(JingleSessionInitiationHandler.JingleSessionInitiationEvent::class.java, handler)
            jaxmpp.eventBus.addHandler(JingleSessionAcceptHandler.JingleSessionAcceptEvent::class.java, handler)
        }

        @JvmStatic
        private fun removeHandler(jaxmpp: Jaxmpp, handler: VmJingleHandler) {
            jaxmpp.eventBus.remove(JingleSessionTerminateHandler.JingleSessionTerminateEvent::class.java, handler)
            jaxmpp.eventBus.remove(JingleSessionInfoHandler.JingleSessionInfoEvent::class.java, handler)
            jaxmpp.eventBus.remove(JingleTransportInfoHandler.JingleTransportInfoEvent::class.java, handler)
            jaxmpp.eventBus.remove(JingleSessionInitiationHandler.JingleSessionInitiationEvent::class.java, handler)
            jaxmpp.eventBus.remove(JingleSessionAcceptHandler.JingleSessionAcceptEvent::class.java, handler)
        }

        @JvmStatic
        fun register(jaxmpp: Jaxmpp, handler: VmJingleHandler) {
            jaxmpp.modulesManager.register(VmJingleModule())
            addHandler(jaxmpp, handler)
        }

        @JvmStatic
        fun unregister(jaxmpp: Jaxmpp, handler: VmJingleHandler) {
            removeHandler(jaxmpp, handler)
        }
    }
}
