/*
 * Loads XMPP message-archive history for a one-to-one chat or a group and maps it to chat events,
 * in two modes. The count mode registers a per-query listener on the connection's event bus, sends
 * an archive query through fetchLazy and collects the streamed items from a channel until the
 * reported total arrives or a receive times out. The page mode calls loadHistory and keeps a list
 * of returned cursors for each target JID, so later pages continue from the last one. Every public
 * method turns a thrown exception into a failed Result carrying Failure.MessageFailure.
 */
package com.cyvalor.core.data.datasource.history

import com.cyvalor.core.data.datasource.events.ChatEventMapper
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.data.entity.RawEvent
import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.extension.loadHistory
import com.cyvalor.core.extension.mamModule
import com.cyvalor.core.extension.toGroupJid
import com.cyvalor.core.extension.toJid
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.chat.VmMessageRaw
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.min
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onFailure
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.xmpp.modules.mam.MessageArchiveManagementModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.utils.RSM


class ChatHistoryDataSourceXmpp @Inject constructor(
    private val conn: MyXmppConnection,
    private val chatEventMapper: ChatEventMapper
) : ChatHistoryDataSource {

    /**
     * Read from the connection on every access, so handler registration, removal and queries each
     * use whichever instance the connection holds at that moment.
     */
    private val jaxmpp: Jaxmpp
        get() = conn.connectionInstance()

    /**
     * Cursor lists used only by getMessagesNew: page 0 leaves one cursor and each later page
     * appends one, so after pages 0, 1 and 2 the list holds three cursors and the next call reads
     * the third.
     */
    private val pages = hashMapOf<JID, MutableList<RSM?>>()

    private fun addItemReceivedHandler(handler: MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler) {
        jaxmpp.eventBus.addHandler(
            MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler.MessageArchiveItemReceivedEvent::class.java,
            handler
        )
        EventsProducer.d(TAG,"addItemReceivedHandler")
    }

    private fun removeItemReceivedHandler(handler: MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler) {
        jaxmpp.eventBus.remove(
            MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler.MessageArchiveItemReceivedEvent::class.java,
            handler
        )
        EventsProducer.d(TAG,"removeItemReceivedHandler")
    }

    /**
     * Opens an unbounded channel fed by an archive-item handler on the event bus; closing or
     * cancelling the channel unregisters the handler, so the caller must close it to stop
     * listening.
     */
    @ExperimentalCoroutinesApi
    private fun createQueryReceiverChannel(
        queryId: String
    ): Channel<RawEvent?> {
        val channel = Channel<RawEvent?>(capacity = Channel.UNLIMITED)

        val handler =
            MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler { _, rcvQueryId, _, date, message ->
                if (queryId != rcvQueryId) return@MessageArchiveItemReceivedEventHandler
                // Items that arrive after the consumer has cancelled the channel are dropped
                // instead of being sent.
                if (channel.isClosedForSend) return@MessageArchiveItemReceivedEventHandler

                // A message that cannot be built into a RawEvent is sent as null, so the consumer
                // sees a receive but adds nothing.
                val event = try {
                    RawEvent(
                        rawMessage = VmMessageRaw(message),
                        timestamp = date
                    )
                } catch (e: Exception) {
                    EventsProducer.d(TAG,"event skipped, map error: ${e.localizedMessage}, xmpp message: $message")
                    null
                }
                // With unlimited capacity, trySend fails only on a closed channel, and that case
                // is just logged.
                val sendResult = channel.trySend(event)
                sendResult.onFailure { EventsProducer.e(TAG,"onArchiveItemReceived: channel send failure") }
            }

        // getMessages relies on this in its finally block to remove the handler on every path.
        channel.invokeOnClose { removeItemReceivedHandler(handler) }

        addItemReceivedHandler(handler)

        return channel
    }

    /**
     * Sends one archive query filtered by target and suspends until its result callback runs,
     * resuming with the result RSM. The items themselves arrive separately, through the event-bus
     * handler with the same queryId. Errors and timeouts resume with an Exception carrying the
     * error name or "Timeout".
     */
    private suspend fun fetchLazy(
        queryId: String,
        target: JID,
        isGroup: Boolean = true,
        rsm: RSM? = null
    ) = suspendCancellableCoroutine<RSM> {
        EventsProducer.d(TAG,"fetchLazy: queryId - $queryId, target - $target")
        val query = MessageArchiveManagementModule.Query().apply {
            setWith(target)
        }
        // For groups the target is also passed as the second argument of queryItems; for
        // one-to-one chats that argument is null.
        val jid = if (isGroup) target else null
        val callback = object : MessageArchiveManagementModule.ResultCallback() {
            override fun onError(responseStanza: Stanza, error: XMPPException.ErrorCondition) {
                EventsProducer.d(TAG,"fetchLazy: onError, jobActive - ${it.isActive}")
                // Each callback resumes only while the continuation is still active, so a callback
                // after cancellation or after an earlier resume does nothing.
                if (it.isActive) it.resumeWithException(Exception(error.name))
            }

            override fun onSuccess(queryid: String?, complete: Boolean, rsm: RSM) {
                EventsProducer.d(TAG,"fetchLazy: onSuccess, jobActive - ${it.isActive}")
                if (it.isActive) it.resume(rsm)
            }

            override fun onTimeout() {
                EventsProducer.d(TAG,"fetchLazy: onTimeout, jobActive - ${it.isActive}")
                if (it.isActive) it.resumeWithException(Exception("Timeout"))
            }
        }

        jaxmpp.mamModule().queryItems(
            query,
            jid,
            queryId,
            rsm,
            callback
        )
    }

    /**
     * Collects up to count archived messages for target, or all of them when count is null, and
     * returns them sorted by timestamp. The channel is created before the query is sent, so items
     * that arrive before fetchLazy returns are buffered.
     */
    @ExperimentalCoroutinesApi
    private suspend fun getMessages(
        target: JID,
        isGroup: Boolean,
        count: Int? = null
    ): List<RawEvent> {
        val queryId = "${System.currentTimeMillis()}"
        EventsProducer.d(TAG,"getMessages, queryId: $queryId")

        // Sorted by timestamp with a stable sort on return, so items sharing a timestamp are all
        // kept in the order they arrived.
        val messages = mutableListOf<RawEvent>()
        val messagesChannel = createQueryReceiverChannel(queryId)

        var countFetch = 0
        try {
            // A count asks for the last page of that many items; a null count sends the query
            // without RSM paging.
            val rsm = count?.let {
                RSM(it).apply {
                    isLastPage = true
                }
            }
            val result = fetchLazy(
                queryId,
                target,
                isGroup,
                rsm
            )

            // The expected number of items is the smaller of count and the total the server
            // reports: count 20 with a total of 12 gives 12, and a null count with a total of 12
            // also gives 12.
            countFetch = min(count ?: result.count.toInt(), result.count.toInt())
            EventsProducer.d(TAG,"getMessages: count $countFetch")

            // The 5-second timeout applies to each receive separately, not to the whole loop. A
            // null item counts as a receive but not toward countFetch.
            do {
                withTimeout(NEXT_MESSAGE_RECEIVE_TIMEOUT) {
                    messagesChannel.receive()?.let { messages.add(it) }
                }
            } while (messages.size < countFetch)
        } catch (e: TimeoutCancellationException) {
            e.printStackTrace()
            EventsProducer.e(TAG,"getMessages: Not all received. Receive timeout.")
        } finally {
            // Cancelling closes the channel, which removes the event-bus handler through
            // invokeOnClose.
            messagesChannel.cancel()
        }

        EventsProducer.d(TAG,"getMessages: Received ${messages.size} out of $countFetch")

        return messages.sortedBy { it.timestamp }
    }

    /**
     * Loads one page through loadHistory and converts its entries to RawEvent in the order
     * loadHistory returns them, without sorting.
     */
    private suspend fun getMessagesNew(
        target: JID,
        isGroup: Boolean,
        page: Int
    ): List<RawEvent> {
        EventsProducer.d(TAG,"HistoryNew getMessages $page $isGroup $target")
        // The first request for a target creates its empty cursor list.
        if (pages.containsKey(target).not())
            pages[target] = mutableListOf()
        var rsm: RSM? = null
        // Page 0 resets the cursor list; any other page number resumes from the last saved cursor,
        // so pages must be requested in order and a repeated number still advances. A cursor
        // without a before id follows the oldest page: there is no further page.
        if (page == 0) {
            pages[target]?.clear()
        } else {
            rsm = pages[target]?.lastOrNull()
            if (rsm?.before == null) return emptyList()
        }

        EventsProducer.d(TAG,"HistoryNew getMessages rsm $rsm")

        val resultHistory = jaxmpp.loadHistory(
            target,
            isGroup,
            rsm
        )

        // After the oldest page this cursor has no before id.
        pages[target]?.add(resultHistory.nextPageRsm)

        // The cursor is already stored at this point, so a conversion exception below still
        // advances the cursor for this target.
        val messages = mutableListOf<RawEvent>()

        EventsProducer.d(TAG,"HistoryNew getMessages count ${resultHistory.list.size}")

        resultHistory.list.forEach {
            // Unlike getMessages, a failing conversion here is not caught per item: it aborts the
            // whole page and the public method returns a failure.
            messages.add(RawEvent(
                rawMessage = VmMessageRaw(it.message),
                timestamp = it.timestamp
            ))
            EventsProducer.d(TAG,"HistoryNew getMessages message mapped")
        }

        return messages
    }

    /**
     * Builds the peer JID with the own account's domain and returns up to lastEventsCount events.
     * Any exception, including a fetchLazy error, becomes Failure.MessageFailure with the
     * exception's text.
     */
    override suspend fun queryChatHistory(fromUser: String, lastEventsCount: Int?) =
        try {
            val jid = fromUser.toJid(conn.myBareJid().domain)
            EventsProducer.d(TAG,"queryChatHistory $jid")
            val events = getMessages(
                target = jid,
                isGroup = false,
                count = lastEventsCount
            )
            Result.success(chatEventMapper.mapEventsList(events))
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(Failure.MessageFailure(e.toString()))
        }

    /**
     * Same flow as the chat variant, with a group JID, which fetchLazy also passes as the query's
     * second argument.
     */
    override suspend fun queryGroupHistory(groupId: String, lastEventsCount: Int?) = try {
        val jid = groupId.toGroupJid(conn.myBareJid().domain)
        EventsProducer.d(TAG,"queryGroupHistory $jid")
        val events = getMessages(
            target = jid,
            isGroup = true,
            count = lastEventsCount
        )
        Result.success(chatEventMapper.mapEventsList(events))
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(Failure.MessageFailure(e.toString()))
    }

    /**
     * Page 0 loads without a cursor; later pages follow the cursors stored for this JID, and an
     * exhausted history yields an empty success.
     */
    override suspend fun queryChatHistory(fromUser: String, page: Int): Result<List<ChatEvent>> {
        try {
            val jid = fromUser.toJid(conn.myBareJid().domain)
            EventsProducer.d(TAG,"HistoryNew queryChat $page ${jid.toString()}")
            val events = getMessagesNew(
                target = jid,
                isGroup = false,
                page = page
            )
            EventsProducer.d(TAG,"HistoryNew queryChat ${events.size}")
            val mapped = chatEventMapper.mapEventsList(events)
            EventsProducer.d(TAG,"HistoryNew queryChat ${mapped.size}")
            return Result.success(mapped)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(Failure.MessageFailure(e.toString()))
        }
    }

    /**
     * Cursors are kept per JID, so group and chat paging stay separate as long as their JIDs
     * differ.
     */
    override suspend fun queryGroupHistory(groupId: String, page: Int): Result<List<ChatEvent>> {
        try {
            val jid = groupId.toGroupJid(conn.myBareJid().domain)
            EventsProducer.d(TAG,"HistoryNew queryGroup $page $jid")
            val events = getMessagesNew(
                target = jid,
                isGroup = true,
                page = page
            )
            EventsProducer.d(TAG,"HistoryNew queryGroup ${events.size}")
            val mapped = chatEventMapper.mapEventsList(events)
            EventsProducer.d(TAG,"HistoryNew queryGroup ${mapped.size}")
            return Result.success(mapped)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(Failure.MessageFailure(e.toString()))
        }
    }

    companion object {
        private const val TAG = "ChatHistoryDataSourc..."
        /**
         * Maximum wait in milliseconds for each single archive item in getMessages.
         */
        private const val NEXT_MESSAGE_RECEIVE_TIMEOUT = 5_000L
    }
}
