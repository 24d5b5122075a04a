/*
 * Turns incoming XMPP traffic on the shared connection into domain event flows: one-to-one
 * messages, group room messages, and group deletions announced through presence. The two message
 * flows drop stanzas that have no body or are call messages, stamp each remaining stanza with the
 * local receive time, and map it through ChatEventMapper. A mapping failure is logged and the
 * event is skipped, so the flow keeps running. The deletion flow adds a presence handler when
 * collection starts and removes it when the collector closes.
 */
package com.cyvalor.core.data.datasource.events

import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.data.entity.RawEvent
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.extension.isCallMessage
import com.cyvalor.core.extension.messageReceivedEventsFlow
import com.cyvalor.core.extension.mucMessageReceivedEventsFlow
import com.cyvalor.core.extension.presenceModule
import com.cyvalor.core.extension.toGroupBareJid
import com.cyvalor.core.extension.toGroupUserLogin
import com.cyvalor.core.extension.toJid
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.chat.VmMessageRaw
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tigase.jaxmpp.core.client.xmpp.modules.presence.PresenceModule

class ChatEventsDataSourceXmpp @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val conn: MyXmppConnection,
    private val chatEventMapper: ChatEventMapper,
) : ChatEventsDataSource {

    override fun getChatNewEventsFlow(fromUser: String?): Flow<ChatEvent> {

        // A null fromUser means no sender filter. Otherwise the login is turned into a JID on the
        // current user's domain.
        val fromUserJid = fromUser?.toJid(domain = conn.myBareJid().domain)

        return conn.connectionInstance().messageReceivedEventsFlow()
            .filter {
                val stanza = it.message
                (fromUserJid == null || stanza?.from?.localpart == fromUserJid?.localpart) &&
                        stanza.getFirstChild("body") != null && !stanza.isCallMessage()
            }.map {
                val xmppMessage = it.message

                EventsProducer.d(TAG, "newMessageEvent $xmppMessage")

                // The event time is the device clock when the stanza is mapped, not any time
                // carried in the stanza.
                val now = Calendar.getInstance().time

                try {
                    val vmMessageRaw = VmMessageRaw(message = xmppMessage)
                    val rawEvent = RawEvent(rawMessage = vmMessageRaw, timestamp = now)
                    chatEventMapper.mapSingleEvent(rawEvent)
                } catch (e: Exception) {
                    EventsProducer.e(
                        TAG,
                        "event skipped, map error: ${e.localizedMessage}, xmpp message: $xmppMessage",
                    )
                    // Returning null here, together with filterNotNull below, skips one bad stanza
                    // instead of letting the exception end the whole flow.
                    null
                }

            }
            .filterNotNull()
            .flowOn(ioDispatcher)
    }

    override fun getGroupNewEventsFlow(fromGroup: String?): Flow<ChatEvent> {

        // A null fromGroup accepts messages from every room. Otherwise it must equal the room's
        // JID exactly.
        val fromGroupJid = fromGroup?.toGroupBareJid(domain = conn.myBareJid().domain)

        val myLogin = conn.myBareJid().toLogin()

        return conn.connectionInstance().mucMessageReceivedEventsFlow()
            .filter {
                val xmppMessage = it.message
                // A null sender login, or one equal to myLogin, is filtered out, which drops the
                // user's own messages echoed back by the room.
                val senderLogin = xmppMessage.from.toGroupUserLogin()
                (fromGroupJid == null || fromGroupJid == it.room.roomJid) && senderLogin != null &&
                        senderLogin != myLogin && xmppMessage.getFirstChild("body") != null &&
                        !xmppMessage.isCallMessage()
            }
            .map {
                val xmppMessage = it.message

                val now = Calendar.getInstance().time

                try {
                    val vmMessageRaw = VmMessageRaw(message = xmppMessage)
                    val rawEvent = RawEvent(rawMessage = vmMessageRaw, timestamp = now)
                    chatEventMapper.mapSingleEvent(rawEvent)
                } catch (e: Exception) {
                    EventsProducer.e(
                        TAG,
                        "event skipped, map error: ${e.localizedMessage}, xmpp message: $xmppMessage",
                    )
                    null
                }

            }
            .filterNotNull()
            .flowOn(ioDispatcher)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun subscribeGroupDeletedEvents(): Result<Flow<String>> = Result.success(
        callbackFlow {
            val presenceHandler = PresenceModule.ContactChangedPresenceHandler {
                _,
                presence,
                jid,
                _,
                _,
                _,
                ->
                if (jid != null) {
                    launch {
                        // Deletion means a reason of "room_deletion" under x, then destroy, then
                        // reason. Any missing element yields null, so the check is false, and a
                        // thrown exception is also treated as false.
                        val isDestroyPresence = try {
                            presence?.getFirstChild("x")?.getFirstChild("destroy")
                                ?.getFirstChild("reason")?.value == "room_deletion"
                        } catch (e: Exception) {
                            false
                        }
                        if (isDestroyPresence) {
                            jid.toLogin().also { groupId ->
                                EventsProducer.d(TAG, "Room deletion: $groupId")
                                // trySend does not suspend. If the channel is already closed, the
                                // group id is dropped.
                                trySend(groupId)
                            }
                        }
                    }
                }
            }
            getConnection().presenceModule().addContactChangedPresenceHandler(presenceHandler)
            // awaitClose keeps the callbackFlow open until the collector cancels. Removing the
            // handler there stops it from outliving its subscriber.
            awaitClose {
                conn.removeContactChangedPresenceHandler(presenceHandler)
            }
        },
    )

    private fun getConnection() = conn.connectionInstance()

    companion object {
        private const val TAG = "ChatEventsDataSource..."
    }

}
