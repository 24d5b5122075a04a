/*
 * Runs a one-to-one XMPP chat on a Jaxmpp connection. Live and sent messages go to _messages, and
 * history is fetched page by page through Message Archive Management and pushed as lists to
 * _messagesArchive. init must run first because it registers the event handlers and sets the JIDs
 * and archive query that the rest reads. Archive items arrive one at a time through
 * onArchiveItemReceived and are grouped by query id. A page is emitted once both its final item
 * and the query result have come, in either order, and only MessageRegular items are ever emitted.
 */
package com.cyvalor.sdk.xmpp

import com.google.gson.Gson
import com.cyvalor.core.extension.mamModule
import com.cyvalor.core.extension.messageModule
import com.cyvalor.core.extension.toJid
import com.cyvalor.core.util.appevents.EventsProducer

import java.util.Calendar
import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.SessionObject
import tigase.jaxmpp.core.client.UIDGenerator
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.xmpp.modules.ResourceBinderModule
import tigase.jaxmpp.core.client.xmpp.modules.chat.Chat
import tigase.jaxmpp.core.client.xmpp.modules.chat.MessageModule
import tigase.jaxmpp.core.client.xmpp.modules.mam.MessageArchiveManagementModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType
import tigase.jaxmpp.core.client.xmpp.utils.RSM

class XmppPersonalChat(id: String) :
    XmppChatBase(id),
    MessageModule.MessageReceivedHandler,
    MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler {


    /**
     * Mapped archive items keyed by the MAM query id that produced them, in arrival order; each
     * non-empty page gets its own query id.
     */
    private val archivePages = HashMap<String, MutableList<MessageWrapper>>()
    private val newMessages = mutableListOf<MessageWrapper>()
    private var archiveCounter = 0
    /**
     * RSM for the next archive query; it stays null until the first non-empty result, so the first
     * query uses FIRST_PAGE_RSM.
     */
    private var nextPage: RSM? = null
    /**
     * Counts non-empty archive results and forms the query id suffix.
     */
    private var currentPage = 0
    /**
     * For each query id, the archive id of the last item the server reported in its RSM; it shows
     * when a page has fully arrived.
     */
    private val lastMessages = HashMap<String, String>()
    private val messagesByMamId = HashMap<String, MessageWrapper>()
    private lateinit var myJid: JID
    /**
     * True while an archive query is in flight; it is cleared on error, timeout, an empty result,
     * or when a page is emitted.
     */
    private var waitingResult = false


    private fun addArchiveMessage(queryid: String, messageId: String, mapMessage: MessageWrapper) {
        archiveCounter++
        if (!archivePages.containsKey(queryid)) {
            archivePages += queryid to mutableListOf()
        }
        archivePages[queryid]?.add(mapMessage)
        messagesByMamId[messageId] = mapMessage
    }

    /**
     * Timestamps with the local clock at mapping time; non-regular kinds are neither stored nor
     * emitted.
     */
    private fun addNewMessage(message: Message) {
        val newMessage = mapMessage(message, Calendar.getInstance().time)
        if (newMessage is MessageRegular) {
            newMessages += newMessage
            EventsProducer.d(TAG, "tryEmit " + _messages.tryEmit(newMessage))
        }
    }

    /**
     * Classifies by child namespace in fixed priority: chat markers, then chat states (both
     * MessageService), then calls (MessageCall), then a fasten element (MessageModification),
     * otherwise MessageRegular. A message carrying both a marker and a body therefore maps to
     * MessageService and is never emitted.
     */
    private fun mapMessage(
        message: Message,
        timestamp: Date
    ): MessageWrapper {
        val myJid = myJid.bareJid
        // Compares bare JIDs, so a message from any resource of the own account counts as sent by
        // me.
        val fromMe = message.from.bareJid == myJid
        val markables = message.getChildrenNS("http://www.spiritcorp.com/chat-markers/0")
        val chatstate = message.getChildrenNS("http://jabber.org/protocol/chatstates")
        val calls = message.getChildrenNS("http://www.spiritcorp.com/call/v0")
        return if (markables.isNotEmpty()) {
            EventsProducer.d(TAG, "mapMessage service ${message.id} : ${markables.first().name}")
            MessageService(message, timestamp, fromMe)
        } else if (chatstate.isNotEmpty()) {
            EventsProducer.d(TAG, "mapMessage chatstate ${message.id} : ${chatstate.first().name}")
            MessageService(message, timestamp, fromMe)
        } else if (calls.isNotEmpty()) {
            EventsProducer.d(TAG, "mapMessage call ${message.id} : ${calls.first().name}")
            MessageCall(message, timestamp, fromMe)
        } else {
            val modification = message.getChildrenNS("urn:xmpp:fasten:0").firstOrNull()
            if (modification != null) {
                EventsProducer.d(TAG, "mapMessage modification ${message.id} : ${modification.name}")
                MessageModification(message, timestamp, fromMe)
            } else {
                EventsProducer.d(TAG, "mapMessage regular ${message.id} : ${message.body}")
                MessageRegular(message, timestamp, fromMe)
            }
        }
    }

    private lateinit var interlocutorJid: JID

    // Archive query ids start with the chat id, so archive items can be matched to this chat
    private val queryPrefix = id

    /**
     * Must be called before fetchHistory or sendMessage, since the lateinit fields set here would
     * otherwise throw when read.
     */
    override fun init(jaxmpp: Jaxmpp) {
        this.jaxmpp = jaxmpp

        jaxmpp.eventBus.addHandler(E_HMSG_RECEIVED, this)
        jaxmpp.eventBus.addHandler(E_MSG_RECEIVED, this)
        myJid = ResourceBinderModule.getBindedJID(jaxmpp.context.sessionObject)
        // The interlocutor is addressed by the chat id on the own account's domain.
        interlocutorJid = id.toJid(myJid.domain)
        query = MessageArchiveManagementModule.Query().also {
            it.setWith(interlocutorJid)
        }

        EventsProducer.d(TAG, "init my $myJid")
        EventsProducer.d(TAG, "init other $interlocutorJid")
    }

    //MessageReceivedHandler
    override fun onMessageReceived(sessionObject: SessionObject, chat: Chat?, message: Message) {
        EventsProducer.d(TAG, "onMessageReceived ${message.asString}")
        if (message.type == StanzaType.chat) {
            addNewMessage(message)
        }
    }

    override fun onArchiveItemReceived(
        sessionObject: SessionObject,
        queryid: String,
        messageId: String,
        timestamp: Date,
        message: Message
    ) {
        // Items from other chats' queries arrive on the same event bus and are skipped here.
        if (isOwnPageQuery(queryid)) {
            val mamId = messageId
            // Replaces the stanza id with the archive id, so it matches the ids that RSM first and
            // last refer to.
            message.id = mamId
            addArchiveMessage(queryid, messageId, mapMessage(message, timestamp))
            // Covers the case where onSuccess came first: it stored the last id, and the page is
            // emitted when that item arrives.
            if (lastMessages.containsKey(queryid) && lastMessages[queryid] == messageId) {
                sendArchive(queryid)
            }
        }
    }

    private fun sendArchive(queryid: String) {
        EventsProducer.d(TAG, "sendArchive $queryid")
        archivePages[queryid]?.filterIsInstance<MessageRegular>()?.let {
            _messagesArchive.tryEmit(it)
            waitingResult = false
            EventsProducer.d(TAG, "sendArchive $queryid ${it.size}")
        }
    }

    /**
     * Used for page 0 once history exists: it re-emits every stored page plus live and sent
     * messages as one list instead of querying again.
     */
    private fun sendAll() {
        val list = archivePages.entries.flatMap {
            it.value.filterIsInstance<MessageRegular>()
        } + newMessages.filterIsInstance<MessageRegular>()
        _messagesArchive.tryEmit(list)
        waitingResult = false
    }

    override suspend fun fetchHistory(page: Int) {
        // A call made while a query is in flight returns without waiting or emitting.
        if (waitingResult) return
        // Suspends the caller until error, timeout or success. On success it resumes when the
        // result arrives, which can be before the page is emitted.
        suspendCoroutine {
            EventsProducer.d(TAG, "fetchHistory ${page} : $currentPage : ${nextPage == null}")
            if (page == 0 && !archivePages.isEmpty()) {
                sendAll()
                it.resume(Unit)
            } else {
                waitingResult = true
                with(jaxmpp.mamModule()) {
                    val callback = object : MessageArchiveManagementModule.ResultCallback() {
                        override fun onError(
                            responseStanza: Stanza,
                            error: XMPPException.ErrorCondition
                        ) {
                            EventsProducer.d(TAG, "onError $error")
                            waitingResult = false
                            it.resume(Unit)
                        }

                        override fun onSuccess(queryid: String, complete: Boolean, rsm: RSM) {
                            EventsProducer.d(
                                TAG,
                                String.format(
                                    "onSuccess $complete  ${rsm.asString()}"
                                )
                            )
                            // An empty result has no first/last ids and only clears the busy flag,
                            // so currentPage and nextPage stay unchanged and a later call repeats
                            // the same query.
                            if (!rsm.first.isNullOrEmpty() && !rsm.last.isNullOrEmpty()) {
                                currentPage++
                                lastMessages[queryid] = rsm.last
                                // Covers the case where the items came first: if the last item is
                                // already stored, or the server reports completion, the page is
                                // emitted now.
                                if (complete || messagesByMamId.containsKey(rsm.last)) {
                                    sendArchive(queryid)
                                }
                                // The next request pages backward. For example, if this page's
                                // first id is A, the next query asks for up to 30 items before A.
                                rsm.max = PAGE_SIZE
                                rsm.before = rsm.first
                                nextPage = rsm
                                it.resume(Unit)
                            } else {
                                waitingResult = false
                                it.resume(Unit)
                            }
                        }

                        override fun onTimeout() {
                            EventsProducer.d(TAG, "onTimeout")
                            waitingResult = false
                            it.resume(Unit)
                        }

                    }

                    // Query ids are the chat id plus the page count; for example, chat "c42" on
                    // its third page sends "c42_2".
                    queryItems(query, "%s_%s".format(queryPrefix, currentPage), nextPage ?: FIRST_PAGE_RSM, callback)
                }
            }
        }
    }

    private fun RSM.asString() =
        Gson().toJson(this).toString()

    override fun sendMessage(message: Message) {
        EventsProducer.d(TAG, "sendMessage ${message.body}")
        message.id = UIDGenerator.next()
        message.to = interlocutorJid
        message.from = myJid
        message.type = StanzaType.chat
        jaxmpp.messageModule().sendMessage(message)
        // The sent message is stored and emitted locally right away, without waiting for a server
        // echo.
        addNewMessage(message)
    }

    private lateinit var query: MessageArchiveManagementModule.Query

    companion object {
        private const val TAG = "XmppPersonalChat"
        private const val PAGE_SIZE = 30
        /**
         * The first query asks for up to 120 items with the last-page flag set, which selects the
         * newest end of the archive. This single instance is shared by every chat.
         */
        private val FIRST_PAGE_RSM = RSM(120).also { it.isLastPage = true }
        private val E_MSG_RECEIVED: Class<MessageModule.MessageReceivedHandler.MessageReceivedEvent> =
            MessageModule.MessageReceivedHandler.MessageReceivedEvent::class.java
        private val E_HMSG_RECEIVED: Class<MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler.MessageArchiveItemReceivedEvent> =
            MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler.MessageArchiveItemReceivedEvent::class.java
    }
}
