/*
 * Turns raw chat history records into ChatEvent values for display. mapEventsList walks a list of
 * records, hands call records to mapCall, which folds them into a buffer keyed by call id, and
 * passes every other record to mapSingleEvent, which picks edit, delete, encrypted or plain
 * display handling. The two message builders choose Out or In by comparing the sender's login with
 * the connected account's login, and resolve incoming group senders' names through the contacts
 * repository. The call buffer lives only for one mapEventsList call, so a PROPOSE and ACCEPT split
 * across two lists are never merged.
 */
package com.cyvalor.core.data.datasource.events

import com.cyvalor.core.data.MessageCipher
import com.cyvalor.core.data.datasource.username.UserNameDataSource
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.data.entity.RawEvent
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider
import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.model.ContactUserFull
import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.core.domain.model.RecentCall
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.extension.isFromGroup
import com.cyvalor.core.extension.mucModule
import com.cyvalor.core.extension.toGroupUserLogin
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.chat.MessageComponent
import com.cyvalor.sdk.chat.VmChatMessage
import com.cyvalor.sdk.chat.messages.CallAction
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import java.util.Date
import java.util.TreeSet
import javax.inject.Inject

class ChatEventMapper @Inject constructor(
    private val conn: MyXmppConnection,
    private val messageCipher: MessageCipher,
    private val contactsRepository: ContactsRepository,
    private val userNameDataSource: UserNameDataSource,
    private val fileUrlProvider: FileUrlProvider,
) {

    /**
     * Builds a one-to-one display message, Out when the sender's login equals the own bare JID
     * login, otherwise In, with an empty display name; apply runs init(userNameDataSource) on
     * whichever branch was built before it is returned.
     */
    private suspend fun handleChatHistoryMessage(message: Message, timestamp: Date): DisplayChatMessageBase {
        return if (message.from.toLogin() == conn.myBareJid().toLogin()) {
            DisplayChatMessageBase.Out(
                "",
                VmChatMessage.Out(message, timestamp),
                fileUrlProvider
            )
        } else {
            DisplayChatMessageBase.In(
                "", VmChatMessage.In(message, timestamp),
                fileUrlProvider
            )
        }.apply {
            init(userNameDataSource)
        }
    }

    private suspend fun handleGroupHistoryMessage(message: Message, timestamp: Date): DisplayChatMessageBase {
        // A missing id is only logged; the message is still mapped.
        if (message.id == null) {
            EventsProducer.d(TAG, "handleGroupHistoryMessage ${message.body}")
        }
        // The group sender's login comes from toGroupUserLogin rather than toLogin, and matching
        // the own login yields an Out message with a null name instead of the empty string used
        // for one-to-one chats.
        val fromLogin = message.from.toGroupUserLogin()
        return if (conn.myBareJid().toLogin() == fromLogin) {
            DisplayChatMessageBase.Out(null, VmChatMessage.Out(message, timestamp), fileUrlProvider)
                .apply {
                    init(userNameDataSource)
                }
        } else {
            message.apply {
                // The room lookup only feeds the log line and does not affect the result.
                EventsProducer.d(TAG, "room ${this@ChatEventMapper.conn.connectionInstance().mucModule().getRoom(this.from.bareJid)}")
            }
            // Fall back to the login as display name when the contact lookup fails
            val name = contactsRepository.getContactByLogin(fromLogin).onFailure {
                EventsProducer.e(TAG, "handleGroupHistoryMessage, getUserName error $it")
            }.getOrDefault(ContactUserFull(fromLogin, fromLogin))
            DisplayChatMessageBase.In(name.name, VmChatMessage.In(message, timestamp), fileUrlProvider)
                .apply {
                    init(userNameDataSource)
                }
        }

    }

    /**
     * For example, a record addressed to the own login (to=alice, from=bob, own login alice) gives
     * isMy true and bob as the contact looked up; otherwise the recipient is the contact.
     */
    private suspend fun mapCall(rawEvent: RawEvent, callRaw: MessageComponent.Call, callEventsBuffer: HashMap<String, ChatEvent.Call>){
        // Throws if the record has no original message.
        val originalMessage = rawEvent.rawMessage.originalMessage!!
        var usr = originalMessage.to.toLogin()
        val isMy = usr == conn.myBareJid().toLogin()
        if (isMy){
            usr = originalMessage.from.toLogin()
        }
        val name = contactsRepository.getContactByLogin(usr).onFailure {
            EventsProducer.e(TAG, "mapCall, getUserName error $it")
        }.getOrDefault(
            ContactUserFull(usr, usr)
        )
        val call = RecentCall(
            callRaw.id,
            rawEvent.timestamp,
            isMy,
            callRaw.video,
            false,
            name
        )
        val exists = callEventsBuffer[call.id]
        // ACCEPT only marks a call already buffered by a PROPOSE, keeping that entry's id and
        // time; an ACCEPT with no earlier PROPOSE in the same list and any other action are
        // dropped, while a repeated PROPOSE replaces the entry and so clears an earlier
        // acceptance.
        if (exists != null && callRaw.action == CallAction.ACCEPT) {
            callEventsBuffer[call.id] =
                ChatEvent.Call(
                    exists.id, exists.time, exists.call.copy(isSuccessful = true)
                )
        } else if (callRaw.action == CallAction.PROPOSE) {
            // The buffer is keyed by call id, but the event itself carries the raw message id.
            callEventsBuffer[call.id] = ChatEvent.Call(
                rawEvent.rawMessage.id.id, rawEvent.timestamp, call
            )
        }
    }

    suspend fun mapEventsList(rawEvents: List<RawEvent>): List<ChatEvent> {
        // Call messages are collected here by call id rather than emitted directly, so an ACCEPT
        // can mark the earlier PROPOSE entry as accepted. They join the event list only after the
        // loop.
        val callEventsBuffer: HashMap<String, ChatEvent.Call> = hashMapOf()
        // Events are ordered by time with a stable sort, so events sharing a time keep the order
        // they were added in. Messages are added before calls.
        val events: MutableList<ChatEvent> = mutableListOf()
        for (rawEvent in rawEvents) {
            // Call records are never passed to mapSingleEvent.
            val callRaw = rawEvent.rawMessage.call()
            if (callRaw != null) {
                mapCall(rawEvent, callRaw, callEventsBuffer)
                continue
            }
            val event = mapSingleEvent(rawEvent)
            // Records that mapSingleEvent does not recognise, or whose decryption fails, are
            // dropped here.
            if (event != null) {
                events.add(event)
            }
        }
        events.addAll(callEventsBuffer.values.toList())
        // For example, a message and a call both at time T come out message first, because
        // messages were added inside the loop and calls after it.
        return events.sortedBy { it.time }
    }

    /**
     * Returns the first matching branch in this order, so a record that is both an edit and a
     * display message becomes an Edit; null means the record is skipped.
     */
    suspend fun mapSingleEvent(rawEvent: RawEvent): ChatEvent? {
        return when {

            rawEvent.rawMessage.edit() != null -> {
                val msg = rawEvent.rawMessage.edit()!!
                // The edit's display message is rebuilt from the original message, using the group
                // or one-to-one builder.
                val message = rawEvent.rawMessage.originalMessage!!.let {
                    if (it.isFromGroup()) {
                        handleGroupHistoryMessage(rawEvent.rawMessage.originalMessage!!, rawEvent.timestamp)
                    } else {
                        handleChatHistoryMessage(rawEvent.rawMessage.originalMessage!!, rawEvent.timestamp)
                    }
                }
                ChatEvent.Edit(rawEvent.rawMessage.id.id,
                    rawEvent.timestamp,
                    msg,
                    message)
            }

            rawEvent.rawMessage.delete() != null -> {
                ChatEvent.Delete(rawEvent.rawMessage.id.id,
                    rawEvent.timestamp,
                    rawEvent.rawMessage.delete()!!)
            }

            rawEvent.rawMessage.encrypted() != null -> {
                // When decryptMessage returns null the let is skipped and this branch yields null;
                // the group check runs on the decrypted message.
                messageCipher.decryptMessage(rawEvent.rawMessage.originalMessage!!)?.let {
                    val formattedMsg = if (it.isFromGroup()) {
                        handleGroupHistoryMessage(it, rawEvent.timestamp)
                    } else {
                        handleChatHistoryMessage(it, rawEvent.timestamp)
                    }
                    ChatEvent.Encrypted(rawEvent.rawMessage.id.id,
                        rawEvent.timestamp, formattedMsg)
                }
            }
            rawEvent.rawMessage.isDisplayMessage -> {
                rawEvent.rawMessage.originalMessage!!.let {
                    if (it.isFromGroup()) {
                        handleGroupHistoryMessage(rawEvent.rawMessage.originalMessage!!, rawEvent.timestamp)
                    } else {
                        handleChatHistoryMessage(rawEvent.rawMessage.originalMessage!!, rawEvent.timestamp)
                    }
                }.let {
                    // Unlike the other branches, the event id is taken from the built display
                    // message rather than the raw message id.
                    ChatEvent.Message(it.id, rawEvent.timestamp, it)
                }
            }

            else -> null

        }
    }

    companion object {
        private const val TAG = "ChatEventMapper"
    }
}
