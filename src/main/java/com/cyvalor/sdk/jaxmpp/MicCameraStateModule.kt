/*
 * Sends and receives presence stanzas that carry camera and microphone flags in a c-state element.
 * Outgoing, sendCameraMicState asks camMicStanza for a presence addressed to a room resource named
 * after the local user, and writes it only once a JID is bound. Incoming, the criteria pass
 * matching presences to process, which reads the flags plus a participant JID from x/item and
 * fires PartyCameraMicChangedEvent on the event bus. register installs the module and subscribes a
 * handler; unregister removes only the handler.
 */
package com.cyvalor.sdk.jaxmpp

import kotlin.jvm.JvmStatic

import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.Context
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.SessionObject
import tigase.jaxmpp.core.client.criteria.Criteria
import tigase.jaxmpp.core.client.criteria.ElementCriteria
import tigase.jaxmpp.core.client.eventbus.EventHandler
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xml.ElementBuilder
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule
import tigase.jaxmpp.core.client.xmpp.modules.ResourceBinderModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Presence
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza

class MicCameraStateModule : AbstractStanzaModule<Presence>() {

    override fun getFeatures(): Array<String> {
        return arrayOf(JABBER_FEATURE)
    }

    /**
     * Only a presence whose c-state child is in USER_STATE_XMLNS reaches process; a c-state in
     * another namespace is not matched.
     */
    override fun getCriteria(): Criteria {
        return ElementCriteria.name(NAME_PRESENCE)
            .add(ElementCriteria.name(NAME_STATE, USER_STATE_XMLNS))
    }


    /**
     * Nothing is written and no error is raised when camMicStanza returns null because no JID is
     * bound yet.
     */
    fun sendCameraMicState(toJid: String, cam: Boolean, mic: Boolean) {
        val stanza = camMicStanza(context, toJid, cam, mic)
        stanza?.let { write(it) }
    }

    override fun process(presence: Presence?) {
        // The c-state element carries the flags, x/item carries the participant's jid
        var jidItem: Element? = null
        val stateElem: Element? = presence?.getChildren(NAME_STATE)?.firstOrNull()
        presence?.getChildren(NAME_X)?.firstOrNull()?.let { xElem ->
            jidItem = xElem.getChildren(NAME_ITEM)?.firstOrNull()
        }

        // A presence missing the c-state element, the x/item element or its jid raises no event.
        val jidAttr: String? = jidItem?.getAttribute(ATTR_JID)
        if (presence != null && stateElem != null && jidAttr != null) {
            val uJid = JID.jidInstance(jidAttr)
            // A flag is true only for the exact string "true"; a missing attribute, "True" or "1"
            // all read as false, so cam="true" with no mic attribute gives cam=true, mic=false.
            val cam = stateElem.getAttribute(ATTR_CAM) == "true"
            val mic = stateElem.getAttribute(ATTR_MIC) == "true"

            // confJid is the presence sender, while userJid is the participant JID taken from
            // x/item.
            fireEvent(
                PartyCameraMicChangedHandler.PartyCameraMicChangedEvent(
                    context.sessionObject, presence.from,
                    uJid, cam, mic
                )
            )
        }
    }

    /**
     * Handlers get the room JID, the participant JID and both flags, unpacked from the event by
     * dispatch.
     */
    interface PartyCameraMicChangedHandler : EventHandler {
        fun onPartyCamMicChanged(confJid: JID, userJid: JID, cam: Boolean, mic: Boolean)

        class PartyCameraMicChangedEvent(
            sessionObject: SessionObject, val confJid: JID,
            val userJid: JID, val cam: Boolean, val mic: Boolean
        ) : JaxmppEvent<PartyCameraMicChangedHandler>(sessionObject) {

            override fun dispatch(handler: PartyCameraMicChangedHandler?) {
                handler?.onPartyCamMicChanged(confJid, userJid, cam, mic)
            }
        }
    }

    companion object {
        private const val TAG = "MicCameraStateModule"
        private const val JABBER_FEATURE = "jabber:client"
        private const val USER_STATE_XMLNS = "http://www.spiritcorp.com/user/state"
        private const val NAME_PRESENCE = "presence"
        private const val NAME_STATE = "c-state"
        private const val NAME_X = "x"
        private const val NAME_ITEM = "item"
        private const val ATTR_JID = "jid"
        private const val ATTR_CAM = "cam"
        private const val ATTR_MIC = "mic"

        @JvmStatic
        fun camMicStanza(context: Context, toJid: String, cam: Boolean, mic: Boolean): Stanza? {
            // The target resource is the local user's localpart, so toJid "room@conf" with bound
            // JID "u1@host/r" gives to="room@conf/u1".
            ResourceBinderModule.getBindedJID(context.sessionObject)?.let {resourceBinded ->
                return Stanza.create(
                    ElementBuilder.create(NAME_PRESENCE, JABBER_FEATURE)
                        .setAttribute("from", resourceBinded.toString())
                        .setAttribute("to", "$toJid/${resourceBinded.localpart}")
                        .child(NAME_STATE)
                        .setXMLNS(USER_STATE_XMLNS)
                        .setAttribute(ATTR_CAM, cam.toString())
                        .setAttribute(ATTR_MIC, mic.toString()).element)
            }

            // Reached only when no JID is bound yet.
            return null
        }

        @JvmStatic
        fun register(jaxmpp: Jaxmpp, handler: PartyCameraMicChangedHandler) {
            // A fresh module instance is created and registered on each call.
            jaxmpp.modulesManager.register(MicCameraStateModule())
            jaxmpp.eventBus.addHandler(
                PartyCameraMicChangedHandler.PartyCameraMicChangedEvent::class.java,
                handler
            )
        }

        @JvmStatic
        fun unregister(jaxmpp: Jaxmpp, handler: PartyCameraMicChangedHandler) {
            // The module itself stays registered; only this handler stops receiving events.
            jaxmpp.eventBus.remove(PartyCameraMicChangedHandler.PartyCameraMicChangedEvent::class.java, handler)
        }
    }
}
