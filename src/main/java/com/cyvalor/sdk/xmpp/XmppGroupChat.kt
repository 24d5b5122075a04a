/*
 * Joins one multi-user chat room over XMPP, sends messages to it, streams live room messages and
 * pages its message archive newest to oldest. init must run first: it registers this object on the
 * shared event bus, joins the room and sets the late-initialised JIDs, room and archive query.
 * fetchHistory(page) sends an archive query whose id is this chat's id plus a page counter. Items
 * arriving through onArchiveItemReceived are grouped per query id, and the page is emitted once
 * both the query result and its last item are in, whichever comes second. fetchHistory(rsm) is a
 * separate one-shot query returning a Flow.
 */
package com.cyvalor.sdk.xmpp

import com.google.gson.Gson
import com.cyvalor.core.extension.mamModule
import com.cyvalor.core.extension.mucModule
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.im.CyvalorMucModule
import com.cyvalor.sdk.extension.setNick
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import java.util.Date
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.SessionObject
import tigase.jaxmpp.core.client.UIDGenerator
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.xmpp.modules.ResourceBinderModule
import tigase.jaxmpp.core.client.xmpp.modules.mam.MessageArchiveManagementModule
import tigase.jaxmpp.core.client.xmpp.modules.muc.MucModule
import tigase.jaxmpp.core.client.xmpp.modules.muc.Room
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType
import tigase.jaxmpp.core.client.xmpp.utils.RSM

class XmppGroupChat(id: String, val pass: String, val nick: String) : XmppChatBase(id),
    MucModule.YouJoinedHandler,
    MucModule.MucMessageReceivedHandler,
    MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler {

    /**
     * Counts every archive item stored, across all pages; it is only logged.
     */
    private var archiveCounter = 0
    /**
     * Set while a fetchHistory(page) query is pending, so a second call returns at once; cleared
     * on emit, error, timeout or an empty result.
     */
    private var waitingResult = false
    private lateinit var myJid: JID
    private var currentPage = 0
    private val queryPrefix = id
    private var currentPageCounter: Int = 0;
    /**
     * Request for the next older page, built from the previous result; null until the first result
     * arrives.
     */
    private var nextPage: RSM? = null
    private var prevPage: RSM? = null;

    /**
     * Archive query id to the items received for that query, in arrival order.
     */
    private val archivePages = hashMapOf<String, MutableList<MessageWrapper>>()

    /**
     * Live room messages kept so a page-0 replay in sendAll includes them as well.
     */
    private val newMessages = mutableListOf<MessageWrapper>()
    /**
     * Archive id to item; lets a query result check whether its last item has already arrived.
     */
    private val messagesByMamId = hashMapOf<String, MessageWrapper>()
    /**
     * Query id to the archive id of that page's last item, taken from the result's RSM.
     */
    private val lastMessages = hashMapOf<String, String>()

    /**
     * Also counts items towards currentPageCounter, which sendArchive resets once a page is
     * emitted.
     */
    private fun addArchiveMessage(queryid: String, messageId: String, message: MessageWrapper) {
        archiveCounter += 1;
        currentPageCounter += 1;
        EventsProducer.d(TAG, "addArchiveMessage ${archiveCounter} : ${messageId}")
        if (!archivePages.containsKey(queryid))
            archivePages[queryid] = mutableListOf<MessageWrapper>()
        archivePages[queryid]?.add(message)
        messagesByMamId[messageId] = message
    }

    private lateinit var room: Room
    private lateinit var query: MessageArchiveManagementModule.Query
    private lateinit var roomJid: JID

    /**
     * The namespace checks run in order, so a message that carries both a chat marker and a
     * fastening element is classed as a service message.
     */
    private fun mapMessage(message: Message, timestamp: Date): MessageWrapper {
        // Compares against the localpart because init joins the room using that localpart as
        // nickname.
        val isMine = message.from.resource == myJid.localpart
        val service = message.getChildrenNS("http://www.spiritcorp.com/chat-markers/0")
        val chatstate = message.getChildrenNS("http://jabber.org/protocol/chatstates")
        if (service.isNotEmpty()) {
            EventsProducer.d(TAG, "mapMessage ${message.id} service ${service.first().name}")
            return MessageService(message, timestamp, isMine)
        } else if (chatstate.isNotEmpty()) {
            EventsProducer.d(TAG, "mapMessage ${message.id} chatstate ${chatstate.first().name}")
            return MessageService(message, timestamp, isMine)
        } else {
            val modification = message.getChildrenNS("urn:xmpp:fasten:0").firstOrNull()
            if (modification != null) {
                EventsProducer.d(TAG, "mapMessage ${message.id} modification ${modification.name}")
                return MessageModification(message, timestamp, isMine)
            } else {
                EventsProducer.d(TAG, "mapMessage ${message.id} regular ${message.body}")
                return MessageRegular(message, timestamp, isMine)
            }
        }
    }

    /**
     * Rebuilds the whole history from every cached page plus live messages, keeping only regular
     * messages.
     */
    private fun sendAll() {
        val list = archivePages.map { it.value.filterIsInstance<MessageRegular>() }
            .flatten()
            .toMutableList()

        list.addAll(newMessages.filterIsInstance<MessageRegular>())

        _messagesArchive.tryEmit(list)
        waitingResult = false
    }

    /**
     * A fixed JVM name, as internal members otherwise get a mangled name on the JVM.
     */
    @JvmName("sendArchive")
    internal fun sendArchive(queryid: String) {
        // A query id with no stored items emits nothing and leaves waitingResult set.
        archivePages[queryid]?.let { archive ->
            val msgs = archive.filterIsInstance<MessageRegular>().toMutableList()
            _messagesArchive.tryEmit(msgs)
            waitingResult = false
            currentPageCounter = 0
            EventsProducer.d(TAG, "sendArchive ${queryid} ${msgs.size}")
        }
    }

    companion object {
        private const val TAG = "XmppGroupChat"
        private const val PAGE_SIZE = 30;
        /**
         * Request for the first page, flagged with setLastPage; later requests reuse the returned
         * RSM with max set to PAGE_SIZE.
         */
        private val FIRST_PAGE_RSM = RSM(120).apply {
            setLastPage(true)
        }
        /**
         * Event class tokens used to add this object to the event bus and, for archive items, to
         * remove a handler.
         */
        private val E_MSG_RECEIVED =
            MucModule.MucMessageReceivedHandler.MucMessageReceivedEvent::class.java
        private val E_HMSG_RECEIVED =
            MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler.MessageArchiveItemReceivedEvent::class.java
        private val E_JOINED = MucModule.YouJoinedHandler.YouJoinedEvent::class.java
    }

    /**
     * Suspends until the query's result, error or timeout callback runs; items can still arrive
     * after it resumes.
     */
    override suspend fun fetchHistory(page: Int) {
        if (waitingResult) return
        suspendCoroutine<Unit> { k ->
            EventsProducer.d(TAG, "fetchHistory ${page} : ${currentPage}")
            // Page 0 with pages already cached sends no query and replays the cache via sendAll.
            if (page == 0 && archivePages.isNotEmpty()) {
                sendAll();
                k.resume(Unit)
            } else {
                waitingResult = true
                // For example, id "room1" and currentPage 2 give "room1_2"; currentPage rises on
                // each non-empty result, so each query id is new.
                val queryid = "${queryPrefix}_${currentPage}"

                // Kept in prevPage because the result callback compares the number of received
                // items with its max.
                prevPage = nextPage ?: FIRST_PAGE_RSM;
                jaxmpp.mamModule()
                    .queryItems(query, roomJid, queryid, prevPage, historyCallback({ k.resume(Unit) }) {
                        k.resume(Unit)
                    })
            }
        }
    }

    override fun init(jaxmpp: Jaxmpp) {
        this.jaxmpp = jaxmpp.apply {
            eventBus.addHandler(E_JOINED, this@XmppGroupChat)
            eventBus.addHandler(E_MSG_RECEIVED, this@XmppGroupChat)
            eventBus.addHandler(E_HMSG_RECEIVED, this@XmppGroupChat)
        }
        EventsProducer.d(TAG, "init")
        // The "u.vm" check and "a" prefix act only on the localpart; domain and resource are kept.
        val jid = ResourceBinderModule.getBindedJID(jaxmpp.context.sessionObject)
        myJid = if (jid.localpart.contains("u.vm")) {
            JID.jidInstance("a${jid.localpart}", jid.domain, jid.resource)
        } else
            jid
        // Registers the module only once per connection, because several chats may share one
        // Jaxmpp.
        if (jaxmpp.getModule(CyvalorMucModule::class.java) == null)
            jaxmpp.modulesManager.register(CyvalorMucModule());
        val roomName = "conference.${myJid.domain}"
        // Joins on the conference host of the user's own domain, for example
        // "conference.example.org".
        room = jaxmpp.mucModule().join(id, roomName, myJid.localpart, pass)
        query = MessageArchiveManagementModule.Query()
        roomJid = JID.jidInstance(room.roomJid)
        query.setWith(roomJid)
        EventsProducer.d(TAG, "join")
    }

    override fun onArchiveItemReceived(
        sessionObject: SessionObject,
        queryid: String,
        messageId: String,
        timestamp: Date,
        message: Message
    ) {
        // The event bus is shared. Only query ids built by fetchHistory(page), this chat's id, "_"
        // and the page number, are collected here.
        if (isOwnPageQuery(queryid)) {
            EventsProducer.d(TAG, "onArchiveItemReceived ${message.asString} ")
            // Replaces the stanza id with the archive id, so wrappers and lastMessages use the
            // same key.
            message.id = messageId
            addArchiveMessage(queryid, messageId, mapMessage(message, timestamp))
            // True only if the query result came first and recorded this page's last id; otherwise
            // the result callback emits the page.
            if (lastMessages.containsKey(queryid) && lastMessages[queryid] == messageId) {
                sendArchive(queryid)
            }
        }
    }

    override fun onMucMessageReceived(
        sessionObject: SessionObject,
        message: Message,
        room: Room,
        nickname: String?,
        timestamp: Date
    ) {
        // Each room object gets every room message from the shared bus; other rooms are ignored.
        if (room == this.room) {
            EventsProducer.d(TAG, "onMucMessageReceived ${message.asString}")
            var msg = mapMessage(message, timestamp);
            // Only regular messages are stored or emitted live; service and modification messages
            // are dropped here.
            if (msg is MessageRegular) {
                newMessages.add(msg);
                EventsProducer.d(TAG, "tryEmit ${this._messages.tryEmit(msg)}");
            }
        }
    }

    override fun onYouJoined(sessionObject: SessionObject, room: Room, asNickname: String) {
        EventsProducer.d(TAG, "onYouJoined ${asNickname}")
    }

    override fun sendMessage(message: Message) {
        EventsProducer.d(TAG, "sendMessage ${message.body}")
        // Overwrites any id the caller set.
        message.id = UIDGenerator.next()
        message.to = roomJid
        message.from = myJid
        message.type = StanzaType.groupchat
        message.setNick(nick)
        room.sendMessage(message)
    }

    /**
     * nextPage is the request for the page before this one, or after a failure the request that
     * was sent.
     */
    data class HistoryResult(val data: List<MessageWrapper>, val nextPage: RSM)

    /**
     * Works apart from the paging state: it reads currentPage but never changes it, and keeps no
     * cache.
     */
    fun fetchHistory(rsm: RSM = FIRST_PAGE_RSM): Flow<HistoryResult> {
        /**
         * Holds one result, so a result sent before anyone collects is kept until read.
         */
        val c = Channel<HistoryResult>(1)
        val dd = mutableListOf<MessageWrapper>()
        var h: RSM? = null;
        var lastItemId: String? = null
        /**
         * The "alt_" prefix keeps these ids apart from those checked in onArchiveItemReceived, for
         * example "alt_room1_2".
         */
        val queryid = "alt_${queryPrefix}_${currentPage}"
        // Collects this query's archive items and emits them once the last item of the page has arrived
        val handler = MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler { sessionObject, itemQueryid, messageId, timestamp, message ->
            if (itemQueryid != queryid) return@MessageArchiveItemReceivedEventHandler
            dd.add(mapMessage(message, timestamp))
            lastItemId = messageId
            h?.takeIf { it.last == messageId }?.also {
                c.trySend(HistoryResult(dd, it))
            }
        }.also {
            // Added before the query is sent, so no item can arrive unhandled.
            jaxmpp.eventBus.addHandler(E_HMSG_RECEIVED, it)
        }

        val query = MessageArchiveManagementModule.Query()
        val roomJid = JID.jidInstance(room.roomJid)
        query.setWith(roomJid)

        jaxmpp.mamModule().queryItems(
            query,
            roomJid,
            queryid,
            rsm,
            object : MessageArchiveManagementModule.ResultCallback() {
                override fun onSuccess(queryid: String, complete: Boolean, rsm: RSM) {
                    // The response RSM is reused as the next request: up to PAGE_SIZE items before
                    // this page's first item.
                    rsm.max = PAGE_SIZE
                    rsm.before = rsm.first
                    h = rsm;
                    // A complete result, or the page's last item already in, means every item has
                    // been delivered, so the page is sent at once.
                    if (complete || lastItemId == rsm.last) h?.also { rsm -> c.trySend(HistoryResult(dd, rsm)) }
                }

                // Failure yields an empty page paired with the original request, so the caller can
                // retry it.
                override fun onError(
                    responseStanza: Stanza?,
                    error: XMPPException.ErrorCondition?
                ) {
                    c.trySend(HistoryResult(emptyList(), rsm))
                }

                override fun onTimeout() {
                    c.trySend(HistoryResult(emptyList(), rsm))
                }
            })

        // One answer a query: the flow ends with it and the item handler goes.
        return c.receiveAsFlow().take(1).onCompletion { jaxmpp.eventBus.remove(E_HMSG_RECEIVED, handler) }
    }

    /**
     * Serialises the RSM to JSON for log output only.
     */
    private fun RSM.asString(): String {
        return Gson().toJson(this).toString()
    }

    /**
     * Both actions resume the waiting fetchHistory; onSuccessAction also runs when the page is
     * still incomplete.
     */
    private fun historyCallback(
        onErrorAction: () -> Unit,
        onSuccessAction: () -> Unit,
    ) = object : MessageArchiveManagementModule.ResultCallback() {
        override fun onError(responseStanza: Stanza, e: XMPPException.ErrorCondition) {
            EventsProducer.d(TAG, "onError ${e}")
            waitingResult = false
            onErrorAction()
        }

        override fun onSuccess(queryid: String, complete: Boolean, rsm: RSM) {
            EventsProducer.d(TAG, String.format("onSuccess ${complete}  ${rsm.asString()}"))
            // An empty result advances neither currentPage nor nextPage, so the next call asks for
            // the same range.
            if (rsm.first.isNullOrEmpty() || rsm.last.isNullOrEmpty()) {
                waitingResult = false
                onSuccessAction()
                return
            }
            currentPage += 1
            lastMessages[queryid] = rsm.last
            // Sends at once if the last item is already stored; for example, with prevPage max 30
            // and 30 items counted, the second check also matches.
            if (complete && messagesByMamId.contains(rsm.last)) {
                sendArchive(queryid)
            } else if (prevPage != null && currentPageCounter == prevPage?.max) {
                sendArchive(queryid)
            }
            // The caller resumes either way; a page still incomplete is emitted by
            // onArchiveItemReceived once its last item comes.
            onSuccessAction()
            // Set after resuming, and only from non-empty results; errors and timeouts leave
            // nextPage as it was.
            rsm.max = PAGE_SIZE
            rsm.before = rsm.first
            nextPage = rsm;
        }

        override fun onTimeout() {
            EventsProducer.d(TAG, "onTimeout")
            waitingResult = false
            onErrorAction()
        }
    }

}
