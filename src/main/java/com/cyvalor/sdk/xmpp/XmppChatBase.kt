package com.cyvalor.sdk.xmpp

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.xmpp.stanzas.Message

/**
 * One chat of a call (a MUC room or a one-to-one dialog) over the call's XMPP connection: live
 * messages come on [messages], archive pages on [messagesArchive].
 */
abstract class XmppChatBase(val id: String) {
    protected lateinit var jaxmpp: Jaxmpp

    /** Buffered so that a message emitted while the collector is busy is not lost. */
    protected val _messages = MutableSharedFlow<MessageWrapper>(extraBufferCapacity = 256)
    val messages: SharedFlow<MessageWrapper> = _messages

    /** The last page is replayed to a collector that starts after it was loaded. */
    protected val _messagesArchive = MutableSharedFlow<List<MessageWrapper>>(replay = 1, extraBufferCapacity = 16)
    val messagesArchive: SharedFlow<List<MessageWrapper>> = _messagesArchive

    /** Binds the chat to a logged-in connection; must run before any other call. */
    abstract fun init(jaxmpp: Jaxmpp)

    abstract suspend fun fetchHistory(page: Int)

    abstract fun sendMessage(message: Message)

    /** Whether [queryid] is one of this chat's page queries: its id, "_" and the page number. */
    protected fun isOwnPageQuery(queryid: String): Boolean =
        queryid.startsWith(id + "_") && queryid.substring(id.length + 1).all { it.isDigit() }
}
