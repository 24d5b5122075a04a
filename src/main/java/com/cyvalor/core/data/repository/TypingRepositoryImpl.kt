/*
 * Sends and receives chat typing notifications over an XMPP connection, for one-to-one chats and
 * group rooms. On the send side, sendTyping uses two per-address coroutine jobs: one limits how
 * often "composing" goes out, and one sends "paused" after typing goes quiet; both call
 * sendTypingInternal to build the stanza. On the receive side, getTypingUsersFlow wraps connection
 * event-bus handlers in a callbackFlow and exposes the result as a StateFlow of typing logins. The
 * handlers are registered only while the flow is collected and are removed on close.
 */
package com.cyvalor.core.data.repository

import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.domain.repository.TypingRepository
import com.cyvalor.core.extension.messageModule
import com.cyvalor.core.extension.mucModule
import com.cyvalor.core.extension.toBareJid
import com.cyvalor.core.extension.toGroupBareJid
import com.cyvalor.core.extension.toGroupUserLogin
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.UIDGenerator
import tigase.jaxmpp.core.client.criteria.Criteria
import tigase.jaxmpp.core.client.criteria.ElementCriteria
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xmpp.modules.chat.MessageModule
import tigase.jaxmpp.core.client.xmpp.modules.muc.MucModule
import tigase.jaxmpp.core.client.xmpp.modules.presence.PresenceModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType

class TypingRepositoryImpl @Inject constructor(private val conn: MyXmppConnection) :
    TypingRepository {

    /**
     * Typing notifications are debounced per address: a "started typing" event is sent at most
     * once per debounce period, and a "stopped typing" event is sent once no new key presses
     * arrive within the debounce period.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Keyed by address; an entry means "composing" was sent within the last
     * TYPING_DEBOUNCE_TIME_MS, so another keypress will not resend it.
     */
    private val typingDebounceJob = mutableMapOf<String, Job>()
    /**
     * Keyed by address; holds the timer that sends "paused" once no keypress has arrived for
     * TYPING_DEBOUNCE_TIME_MS.
     */
    private val typingPauseJob = mutableMapOf<String, Job>()

    // Notify other users of typing.
    override fun sendTyping(address: String, isGroup: Boolean, isTyping: Boolean) {
        // Both maps are read and written only while holding this lock, including inside the
        // launched coroutines, so a keypress and a firing timer cannot interleave their map
        // updates.
        synchronized(typingDebounceJob) {
        if (!isTyping) {
            // Immediately send a "stopped typing" message and clear out the debounce timer
            typingDebounceJob[address]?.cancel()
            // An explicit stop clears both timers first, so a pending pause timer cannot send a
            // second "paused" afterwards.
            typingDebounceJob.remove(address)
            typingPauseJob[address]?.cancel()
            typingPauseJob.remove(address)

            sendTypingInternal(address, isGroup, false)
        } else {
            // Send a "started typing" message and start the debounce timer, if this is
            // the first "started typing" event.
            if (typingDebounceJob[address] == null) {
                // Example: keypresses at 0, 1000 and 2500 ms send "composing" once, at 0. The
                // debounce entry is removed at 3000 ms, so a further keypress at 3200 ms would
                // send "composing" again.
                typingDebounceJob[address] = scope.launch {
                    // Send the "started typing" event ...
                    sendTypingInternal(address, isGroup, true)
                    // ... and clear the debounce job once the timer expires.
                    delay(TYPING_DEBOUNCE_TIME_MS)
                    synchronized(typingDebounceJob) {
                        // The identity check removes the entry only if it still belongs to this
                        // coroutine, not to a job stored later under the same address.
                        if (typingDebounceJob[address] === coroutineContext[Job]) typingDebounceJob.remove(address)
                    }
                }
            }

            // In any case, reset the work timer so that it fires on
            // TYPING_DEBOUNCE_TIME_MS from the last typing keypress
            typingPauseJob[address]?.cancel()
            // Every keypress replaces this timer. With a last keypress at 2500 ms, "paused" goes
            // out at 5500 ms.
            typingPauseJob[address] = scope.launch {
                delay(TYPING_DEBOUNCE_TIME_MS)
                synchronized(typingDebounceJob) {
                    // A newer keypress or an explicit stop has already replaced this job.
                    if (typingPauseJob[address] !== coroutineContext[Job]) return@launch
                    sendTypingInternal(address, isGroup, false)

                    // Terminate the on-going debounce to terminate the chain of debounces
                    typingPauseJob.remove(address)
                    // Cancelling the debounce job means the next keypress after a pause sends
                    // "composing" at once, instead of waiting out the old window.
                    typingDebounceJob[address]?.cancel()
                    typingDebounceJob.remove(address)
                }
            }
        }
        }
    }

    private fun sendTypingInternal(address: String, isGroup: Boolean, typing: Boolean) {
        // Group and direct addresses are turned into bare JIDs by different extensions, both using
        // the signed-in user's domain.
        val bareJid = when (isGroup) {
            true -> address.toGroupBareJid(conn.myBareJid().domain)
            false -> address.toBareJid(conn.myBareJid().domain)
        }
        val jid = JID.jidInstance(bareJid)
        val message = Message.create().apply {
            to = jid
            id = UIDGenerator.next()
            when (isGroup) {
                // Only room messages are marked groupchat; direct messages keep whatever type
                // Message.create() gives them.
                true -> type = StanzaType.groupchat
                false -> {}
            }
            // The chat state is carried as an empty child element named "composing" or "paused" in
            // the chat-states namespace. TYPING_COMPOSING_CRIT and TYPING_PAUSED_CRIT match on
            // this same element.
            addChild(
                ElementFactory.create(
                    if (typing) COMPOSING else PAUSED,
                    null,
                    TYPING_NAMESPACE
                )
            )
        }
        when (isGroup) {
            // If the room is not found, getRoom yields null and the notification is dropped
            // without error.
            true -> connection.mucModule().getRoom(bareJid)?.sendMessage(message)
            false -> connection.messageModule().sendMessage(message)
        }
        EventsProducer.d(TAG, "send typing: ${message.toString()}")
    }

    // Receiving users who are typing
    override fun getTypingUsersFlow(
        address: String,
        isGroup: Boolean
    ): Result<StateFlow<List<String>>> {
        val typingUsers: Flow<List<String>> = when (isGroup) {
            true -> getGroupTypingUsers(address)
            // A direct chat has at most one other typist, so true becomes a one-element list
            // holding the address and false becomes an empty list.
            false -> getTypingUser(address).map { if (it) listOf(address) else emptyList() }
        }
        // WhileSubscribed starts the underlying callbackFlow, and so registers its handlers, only
        // while the StateFlow has collectors. Until the first emission the StateFlow reads as
        // emptyList(). The result is always a success.
        return Result.success(typingUsers.stateIn(scope, SharingStarted.WhileSubscribed(), emptyList()))
    }

    /**
     * This is evaluated on every access rather than cached, so each use reads the current
     * connection instance.
     */
    private val connection
        get() = conn.connectionInstance()

    private fun getGroupTypingUsers(groupId: String): Flow<List<String>> {
        return callbackFlow {
            // A set, so repeated "composing" messages from one occupant keep a single entry. It is
            // copied with toList() before each emission.
            val typingUsers = mutableSetOf<String>()

            val room = groupId.toGroupBareJid(conn.myBareJid().domain)
            val contactUnavailableHandler =
                PresenceModule.ContactUnavailableHandler { _, _, jid, _ ->
                    val user = jid.toLogin()
                    // Only presence whose login equals the group id is handled; the entry removed
                    // is named by the JID's resource part.
                    if (user == groupId) {
                        // remove user from typing users array and send the result of this removal
                        typingUsers.remove(jid.resource)
                        trySend(typingUsers.toList())
                    }
                }

            val mucMessageReceivedHandler =
                MucModule.MucMessageReceivedHandler { _, message, massageRoom, _, _ ->
                    val jidFrom = message.from
                    val user = jidFrom.toGroupUserLogin()
                    val myUser = conn.myBareJid().toLogin()

                    // Messages from other rooms, from senders with no resolvable login, and from
                    // the signed-in user are ignored.
                    if (room == massageRoom.roomJid && user != null && user != myUser) {
                        // Messages without either chat-state element leave the set unchanged and
                        // emit nothing.
                        if (TYPING_COMPOSING_CRIT.match(message)) {
                            typingUsers.add(user)
                            trySend(typingUsers.toList())
                        } else if (TYPING_PAUSED_CRIT.match(message)) {
                            typingUsers.remove(user)
                            trySend(typingUsers.toList())
                        }
                    }
                }

            // Emits an empty list before the handlers are added, so a collector sees a value even
            // if no typing event arrives.
            trySend(emptyList())

            connection.eventBus.addHandler(
                MucModule.MucMessageReceivedHandler.MucMessageReceivedEvent::class.java,
                mucMessageReceivedHandler
            )

            connection.eventBus.addHandler(
                PresenceModule.ContactUnavailableHandler.ContactUnavailableEvent::class.java,
                contactUnavailableHandler
            )

            // Runs when collection stops and removes both handlers from the event bus.
            awaitClose {
                connection.eventBus.remove(
                    MucModule.MucMessageReceivedHandler.MucMessageReceivedEvent::class.java,
                    mucMessageReceivedHandler
                )
                connection.eventBus.remove(
                    PresenceModule.ContactUnavailableHandler.ContactUnavailableEvent::class.java,
                    contactUnavailableHandler
                )
            }
        }
    }

    private fun getTypingUser(login: String): Flow<Boolean> {
        return callbackFlow {

            // The offline handler emits false only when this is true, so unavailability of a user
            // who was not typing emits nothing.
            var isTyping = false
            val contactUnavailableHandler =
                PresenceModule.ContactUnavailableHandler { _, _, jid, _ ->
                    if (jid.toLogin() == login && isTyping) {
                        // the user went offline, so they are no longer typing
                        isTyping = false
                        trySend(false)
                    }
                }

            val messageReceived =
                MessageModule.MessageReceivedHandler { _, _, message ->

                    val userId = message?.from?.let { it.toLogin() }

                    // A message with no sender gives a null userId, which never equals the
                    // non-null login.
                    if (userId == login) {
                        when {
                            TYPING_COMPOSING_CRIT.match(message) -> {
                                isTyping = true
                                trySend(true)
                            }

                            TYPING_PAUSED_CRIT.match(message) -> {
                                isTyping = false
                                trySend(false)
                            }
                        }
                    }
                }

            // send initial value
            trySend(false)

            // The initial false was already sent above, before these registrations.
            connection.eventBus.addHandler(
                MessageModule.MessageReceivedHandler.MessageReceivedEvent::class.java,
                messageReceived
            )

            connection.eventBus.addHandler(
                PresenceModule.ContactUnavailableHandler.ContactUnavailableEvent::class.java,
                contactUnavailableHandler
            )

            awaitClose {
                connection.eventBus.remove(
                    MessageModule.MessageReceivedHandler.MessageReceivedEvent::class.java,
                    messageReceived
                )
                connection.eventBus.remove(
                    PresenceModule.ContactUnavailableHandler.ContactUnavailableEvent::class.java,
                    contactUnavailableHandler
                )
            }
        }
    }

    /**
     * Typing timers are measured in milliseconds. The criteria match a message element that has
     * the given chat-state child in the chat-states namespace.
     */
    companion object {
        private const val TAG = "TypingRepositoryImpl"
        private const val COMPOSING = "composing"
        private const val PAUSED = "paused"
        private const val TYPING_NAMESPACE = "http://jabber.org/protocol/chatstates"
        internal val TYPING_COMPOSING_CRIT: Criteria = ElementCriteria
            .name("message")
            .add(
                ElementCriteria.name(
                    COMPOSING,
                    TYPING_NAMESPACE
                )
            )
        internal val TYPING_PAUSED_CRIT: Criteria = ElementCriteria
            .name("message")
            .add(
                ElementCriteria.name(
                    PAUSED,
                    TYPING_NAMESPACE
                )
            )

        // Debounce timing for sending typing notifications
        private const val TYPING_DEBOUNCE_TIME_MS = 3000L
    }
}
