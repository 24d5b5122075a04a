/*
 * Starts a group call by sending a groupchat message with a propose element to the group's JID,
 * over the connection held by MyXmppConnection. The sender is the signed-in user's bare JID, and
 * the group JID comes from the group id plus that user's domain.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.domain.repository.GroupCallRepository
import com.cyvalor.core.extension.messageModule
import com.cyvalor.core.extension.toGroupJid
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType

class GroupCallRepositoryImpl
    @Inject
    constructor(
        private val conn: MyXmppConnection,
    ) : GroupCallRepository {
        private fun getConnection(): Jaxmpp = conn.connectionInstance()

        companion object {
            private const val TAG = "GroupCallRepository"
        }

        override fun startCall(
            groupId: String,
            withVideo: Boolean,
        ): Result<Unit> {
            EventsProducer.d(TAG, "startCall, groupId: $groupId, withVideo: $withVideo")

            val myJid = conn.myBareJid()

            val message = Stanza.createMessage()
            message.setFrom(JID.jidInstance(myJid))
            // toGroupJid builds the group address in the sender's own domain.
            message.setTo(groupId.toGroupJid(myJid.domain))
            message.type = StanzaType.groupchat

            val callPropose = ElementFactory.create("propose", null, "http://www.vendor.example/groupcall/v0")

            // The video attribute is set to "0" only for audio calls and is left out otherwise.
            if (!withVideo) {
                callPropose.attributes["video"] = "0"
            }

            message.addChild(callPropose)

            // The message goes through the message module of the current connection instance.
            getConnection().messageModule().sendMessage(message)

            // Success is returned as soon as sendMessage returns, without waiting for any reply.
            return Result.success(Unit)
        }
    }
