/*
 * Sends and receives group-call invitations and retractions as chat messages, as a jaxmpp stanza
 * module added to a client's module manager. For an outgoing call, the code builds a chat Message,
 * attaches a single propose or retract child in that element's own namespace and writes it through
 * the module's context. Incoming messages that match the criteria go to process, which reads
 * attributes from the first child in each namespace and fires an invite or retract event.
 * Listeners receive these events by implementing the nested handler interfaces, and each event
 * calls back into its handler on dispatch.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.extension.toJid
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.SessionObject
import tigase.jaxmpp.core.client.criteria.Criteria
import tigase.jaxmpp.core.client.criteria.ElementCriteria
import tigase.jaxmpp.core.client.criteria.Or
import tigase.jaxmpp.core.client.eventbus.EventHandler
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType

/**
 * Module for an Invite to a video conference
 */
@Suppress("TooManyFunctions")
class GroupCallModule : AbstractStanzaModule<Stanza>() {
    companion object {
        /**
         * Namespace of the propose child that inviteToCall sends and that process looks up first.
         */
        private const val XMLNS_GROUP_CALL_INVITE = "http://www.vendor.example/conf/call/v0"
        /**
         * Namespace of the retract child that retractInviteToCall sends and that process looks up
         * second.
         */
        private const val XMLNS_GROUP_CALL_RETRACT = "http://www.vendor.example/conf/invite/v0"

        /**
         * Each call registers a fresh instance, so it should run once per Jaxmpp client before
         * invites can arrive.
         */
        @JvmStatic
        fun register(jaxmpp: Jaxmpp) {
            jaxmpp.modulesManager.register(GroupCallModule())
        }

        /**
         * Matches a message element with a child in either namespace, so both invites and
         * retractions are routed to process.
         */
        private val CRIT =
            Or(
                ElementCriteria.name("message")
                    .add(ElementCriteria.xmlns(XMLNS_GROUP_CALL_INVITE)),
                ElementCriteria.name("message")
                    .add(ElementCriteria.xmlns(XMLNS_GROUP_CALL_RETRACT)),
            )

        /**
         * Every message this module sends is typed chat.
         */
        private fun chatMessage(): Message {
            val out = Message.create()
            out.type = StanzaType.chat
            return out
        }
    }

    override fun getCriteria(): Criteria {
        return CRIT
    }

    /**
     * No service-discovery features are advertised.
     */
    override fun getFeatures(): Nothing? {
        return null
    }

    /**
     * Implemented by listeners for incoming invites, which receive the sender's JID and the three
     * propose attributes.
     */
    interface GroupCallInviteHandler : EventHandler {
        @Suppress("LongParameterList")
        fun onIncomingCall(
            userJid: JID,
            confId: String,
            confPass: String,
            topic: String,
        )

        /**
         * Handler events - new call incoming
         */
        class GroupCallInviteCallEvent(
            sessionObject: SessionObject,
            val userJid: JID,
            val confId: String,
            val confPass: String,
            val topic: String,
        ) : JaxmppEvent<GroupCallInviteHandler>(sessionObject) {
            override fun dispatch(handler: GroupCallInviteHandler) {
                handler.onIncomingCall(userJid, confId, confPass, topic)
            }
        }
    }

    /**
     * Retract listeners get only the conference id, which is all a retract element carries.
     */
    interface GroupCallRetractHandler : EventHandler {
        fun onRetractCall(confId: String)

        /**
         * Handler events - retract call
         */
        class GroupCallRetractCallEvent(sessionObject: SessionObject, val confId: String) :
            JaxmppEvent<GroupCallRetractHandler>(sessionObject) {
            override fun dispatch(handler: GroupCallRetractHandler) {
                handler.onRetractCall(confId)
            }
        }
    }

    /**
     * Invite another user to a group call
     *
     * @param login login of a user for invitation
     * @param confId id of the conference
     * @param confPass password of the conference
     * @param topic is a topic of a call
     */
    @Suppress("LongParameterList")
    fun inviteToCall(
        login: String,
        confId: String,
        confPass: String,
        topic: String,
    ) {
        val msg = chatMessage()
        // With no body, the stanza carries only the propose element.
        msg.body = null
        // The login is turned into a JID with toJid, using the domain of the signed-in user's bare
        // JID.
        msg.to = login.toJid(context.sessionObject.userBareJid.domain)

        val el =
            ElementFactory.create(
                "propose",
                null,
                XMLNS_GROUP_CALL_INVITE,
            )
        // For example, topic "Standup", confId "42" and confPass "x" give a propose child whose
        // topic, confid and confpass attributes hold those strings.
        el.setAttributes(
            mapOf(
                "topic" to topic,
                "confid" to confId,
                "confpass" to confPass,
            ),
        )

        msg.addChild(el)
        // Writes through the module's context, and nothing here waits for a reply.
        write(msg)
    }

    /**
     * Retract invitation message for the call
     * @param login to another user
     * @param confId of the current conference
     */
    fun retractInviteToCall(
        login: String,
        confId: String,
    ) {
        val msg = chatMessage()
        msg.body = null
        // The recipient is built the same way as in inviteToCall.
        msg.to = login.toJid(context.sessionObject.userBareJid.domain)

        val el =
            ElementFactory.create(
                "retract",
                null,
                XMLNS_GROUP_CALL_RETRACT,
            )
        // Only confid is sent, so the receiver matches the call to drop by conference id alone.
        el.setAttributes(
            mapOf(
                "confid" to confId,
            ),
        )

        msg.addChild(el)
        write(msg)
    }

    /**
     * Two independent blocks run, one per namespace, so a message holding both children fires an
     * invite event and then a retract event.
     */
    override fun process(stanza: Stanza) {
        try {
            // If getChildrenNS returns an empty list, first() throws, and the catch below logs it;
            // a retract-only stanza therefore still reaches the second block.
            val el = stanza.getChildrenNS(XMLNS_GROUP_CALL_INVITE)?.first()

            if (el != null) {
                val confId = el.getAttribute("confid")
                val confPass = el.getAttribute("confpass")
                val topic = el.getAttribute("topic")

                // The sender's JID and the attributes are passed exactly as read from the element.
                fireEvent(
                    GroupCallInviteHandler.GroupCallInviteCallEvent(
                        sessionObject = context.sessionObject,
                        userJid = stanza.from,
                        confId = confId,
                        confPass = confPass,
                        topic = topic,
                    ),
                )
            }
        } catch (e: Exception) {
            // Errors are only printed, so a failing invite part never stops the retract part from
            // being handled.
            e.printStackTrace()
        }

        try {
            // Mirrors the invite block for the retract namespace.
            val el = stanza.getChildrenNS(XMLNS_GROUP_CALL_RETRACT)?.first()
            if (el != null) {
                val confId = el.getAttribute("confid")

                fireEvent(
                    GroupCallRetractHandler.GroupCallRetractCallEvent(
                        sessionObject = context.sessionObject,
                        confId = confId,
                    ),
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
