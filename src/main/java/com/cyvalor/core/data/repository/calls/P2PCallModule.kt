/*
 * Sends and receives one-to-one call signalling as chat messages that carry a child element in a
 * custom call namespace. On the outgoing side, requestCall creates a call id, stores the call in a
 * P2PCallManager and sends a propose element. acceptCall and rejectCall look the call up again to
 * find the partner, and cancelCall sends a retract to a JID the caller gives. On the incoming
 * side, the criteria let through only non-groupchat messages that have such a child, and process
 * turns the child's name into one of four events on the event bus. The manager is created in
 * beforeRegister, so the methods that use it need the module registered first.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.domain.model.P2PCall
import com.cyvalor.core.extension.toJid
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.appevents.EventsProducer
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.SessionObject
import tigase.jaxmpp.core.client.UIDGenerator
import tigase.jaxmpp.core.client.criteria.Criteria
import tigase.jaxmpp.core.client.eventbus.EventHandler
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaExtendableModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType

@Suppress("unused", "SpellCheckingInspection")
class P2PCallModule : AbstractStanzaExtendableModule<Message>() {

    /**
     * Listens for a reject element that has arrived, and receives only the call id.
     */
    interface P2PCallRejectedHandler : EventHandler {
        fun onCallRejected(id: String)
        class P2PRejectedCallEvent @JvmOverloads constructor(sessionObject: SessionObject, val id: String) :
            JaxmppEvent<P2PCallRejectedHandler>(sessionObject) {
            override fun dispatch(handler: P2PCallRejectedHandler?) {
                handler?.onCallRejected(id)
            }
        }
    }

    interface P2PCallAcceptedHandler : EventHandler {
        fun onCallAccepted(id: String)
        class P2PAcceptedCallEvent @JvmOverloads constructor(sessionObject: SessionObject, val id: String) :
            JaxmppEvent<P2PCallAcceptedHandler>(sessionObject) {
            override fun dispatch(handler: P2PCallAcceptedHandler?) {
                handler?.onCallAccepted(id)
            }
        }
    }

    /**
     * There is no incoming call anymore: the caller has retracted it.
     */
    interface P2PCallIncomingCanceledHandler : EventHandler {
        /**
         * Fired when a retract arrives; the id is the call id the caller put in its propose.
         */
        fun onIncomingCallCancelled(id: String)

        class P2PCallCanceledEvent @JvmOverloads constructor(sessionObject: SessionObject, val id: String) :
            JaxmppEvent<P2PCallIncomingCanceledHandler>(sessionObject) {
            override fun dispatch(handler: P2PCallIncomingCanceledHandler?) {
                handler?.onIncomingCallCancelled(id)
            }
        }
    }

    interface P2PCallIncomingHandler : EventHandler {
        fun onIncomingCall(id: String, confId: String, confPass: String, jidFrom: JID, isVideoCall: Boolean)
        /**
         * Carries everything a propose element holds, plus the sender's full JID, so a listener
         * can join the conference and later answer the right call.
         */
        class P2PIncomingCallEvent @JvmOverloads constructor(
            sessionObject: SessionObject,
            val id: String,
            val confId: String,
            val confPass: String,
            val jidFrom: JID,
            val isVideoCall: Boolean
        ) :
            JaxmppEvent<P2PCallIncomingHandler>(sessionObject) {
            override fun dispatch(handler: P2PCallIncomingHandler?) {
                handler?.onIncomingCall(id, confId, confPass, jidFrom, isVideoCall)
            }
        }
    }

    /**
     * The single matcher shared from the companion object; getCriteria returns it, and it decides
     * which stanzas reach process.
     */
    private val criteria = CRIT

    /**
     * Assigned only in beforeRegister; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var manager: P2PCallManager

    /**
     * Every stanza this module sends is typed chat, which also keeps it from matching the
     * groupchat exclusion in CRIT.
     */
    private fun chatMessage(): Message {
        val message = Message.create()
        message.type = StanzaType.chat
        return message
    }

    fun acceptCall(callId: String): Message? {
        EventsProducer.d(TAG, "acceptCall")

        // A null result means no call with this id is stored, and the chain below then yields a
        // null partner JID.
        val call = manager.getCall(callId)

        // The partner JID is built from the stored login plus this account's own domain, so a
        // partner on another domain cannot be addressed this way.
        val jidStr = call?.interlocutorLogin?.toJid(context.sessionObject.userBareJid.domain)

        val message = chatMessage().apply {
            to = JID.jidInstance(context.sessionObject.userBareJid)
            addChild(P2PCallMessage.accept(callId))
        }

        // A copy goes to the account's own bare JID; its write result is discarded, and only the
        // partner message's result is returned.
        write(message)

        val partnerMessage = chatMessage().apply {
            body = ""
            to = jidStr
            addChild(P2PCallMessage.accept(callId))
        }

        return wrap(write(partnerMessage))
    }

    override fun beforeRegister() {
        EventsProducer.d(TAG, "beforeRegister")
        // The base class runs first, and only then is the manager built on this module's context.
        super.beforeRegister()
        manager = P2PCallManager(context)
    }

    /**
     * Unlike accept and reject, this neither consults the manager nor sends a copy to the
     * account's own JID.
     */
    fun cancelCall(callId: String, toJID: JID): Message? {
        EventsProducer.d(TAG, "cancelCall")

        val message = chatMessage().apply {
            body = ""
            to = toJID
            addChild(P2PCallMessage.retract(callId))
        }

        return wrap(write(message))
    }

    override fun getCriteria() = criteria

    override fun getFeatures(): Array<String> = getFeaturesWithExtensions(null)

    fun rejectCall(callId: String): Message? {
        EventsProducer.d(TAG, "rejectCall")

        val call = manager.getCall(callId)

        // Same lookup as in acceptCall; an unknown call id leaves the partner JID null.
        val jidStr = call?.interlocutorLogin?.let { it.toJid(context.sessionObject.userBareJid.domain) }


        val message = chatMessage().apply {
            to = JID.jidInstance(context.sessionObject.userBareJid)
            addChild(P2PCallMessage.reject(callId))
        }

        write(message)

        val partnerMessage = chatMessage().apply {
            body = ""
            to = jidStr
            addChild(P2PCallMessage.reject(callId))
        }

        return wrap(write(partnerMessage))
    }

    fun requestCall(toJID: JID, confId: String, confPass: String, withVideo: Boolean): Message? {
        EventsProducer.d(TAG, "requestCall")

        // A fresh id per request; the same value is stored in the manager and sent in the propose,
        // so later accept, reject and retract elements can be matched to it.
        val callId = UIDGenerator.next()

        val message = chatMessage().apply {
            body = ""
            to = toJID
            addChild(P2PCallMessage.purpose(callId, confId, confPass, withVideo))
        }

        val interlocutorLogin = toJID.toLogin()

        // The call is stored before the propose is written, keyed by the login taken from the
        // target JID.
        manager.addCall(
            P2PCall(
                interlocutorLogin = interlocutorLogin,
                callId = callId,
                confId = confId,
                confPass = confPass,
                context = context,
                isVideoCall = withVideo
            )
        )

        return wrap(write(message))
    }

    /**
     * Only the first child in the call namespace is read; CRIT guarantees there is at least one. A
     * name other than the four handled falls through and fires no event.
     */
    override fun process(message: Message) {
        val from = message.from
        val all = message.getChildrenNS("http://www.spiritcorp.com/call/v0")
        val el = all.first()
        EventsProducer.d(TAG, "process " + el.name)
        when (el.name) {
            "propose" -> {
                val callId = el.getAttribute("id")
                val confId = el.getAttribute("confid")
                val confPass = el.getAttribute("confpass")
                // Only the literal "0" means audio. For example, video="1", any other value or a
                // missing attribute all give true.
                val isVideo = (el.getAttribute("video") == "0").not()
                EventsProducer.d(TAG, "PROPOSE $callId : $confId : $isVideo")
                fireEvent(
                    P2PCallIncomingHandler.P2PIncomingCallEvent(
                        sessionObject = context.sessionObject,
                        id = callId,
                        confId = confId,
                        confPass = confPass,
                        jidFrom = from,
                        isVideoCall = isVideo
                    )
                )
            }
            "retract" -> {
                EventsProducer.d(TAG, "RETRACT")
                val callId = el.getAttribute("id")
                fireEvent(P2PCallIncomingCanceledHandler.P2PCallCanceledEvent(context.sessionObject, callId))
            }
            "accept" -> {
                EventsProducer.d(TAG, "ACCEPT")
                val id = el.getAttribute("id")
                fireEvent(P2PCallAcceptedHandler.P2PAcceptedCallEvent(context.sessionObject, id))
            }
            "reject" -> {
                EventsProducer.d(TAG, "REJECT")
                val id = el.getAttribute("id")
                fireEvent(P2PCallRejectedHandler.P2PRejectedCallEvent(context.sessionObject, id))
            }
        }
    }

    companion object {

        /**
         * Matches a stanza named message whose type is absent or anything but groupchat and that
         * has at least one child in the call namespace. A null child list counts as no match.
         */
        private val CRIT = object : Criteria {
            override fun add(criteria: Criteria): Criteria? {
                return null
            }

            override fun match(element: Element): Boolean {
                val type = element.getAttribute("type")
                return "message" == element.getName() && (type == null || type != "groupchat") &&
                        element.getChildrenNS("http://www.spiritcorp.com/call/v0")
                            ?.isNotEmpty() ?: false
            }
        }

        private const val TAG = "P2PCallModule"

        /**
         * Turns a write result into a Message: null stays null, a Message is returned as it is,
         * and any other element is rebuilt through Stanza.create and cast.
         */
        fun wrap(e: Element?): Message? {
            return when {
                e == null -> {
                    null
                }
                e is Message -> {
                    e
                }
                else -> {
                    Stanza.create(e) as Message
                }
            }
        }
    }
}
