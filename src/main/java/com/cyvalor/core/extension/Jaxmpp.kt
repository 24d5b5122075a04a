/*
 * Extension functions around a Tigase Jaxmpp client: typed module lookups, coroutine adapters over
 * callback and event-bus APIs, and builders and readers for custom message elements. `enablePings`
 * watches a connection-state flow built on the event bus and, on each connect, starts a ticker
 * that pings the server. `loadHistory` and `vcardOrNull` turn one callback request into a suspend
 * call, using a one-slot channel that the callback fills and the caller drains. The `Message`
 * helpers write and read nested child elements, and the string and JID helpers delegate to
 * `VmEscapeUtils`.
 */
package com.cyvalor.core.extension

import android.net.Uri

import com.cyvalor.core.data.XmlFormatter
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider
import com.cyvalor.core.data.repository.calls.GroupCallModule
import com.cyvalor.core.data.repository.calls.P2PCallModule
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.FileType
import com.cyvalor.core.util.VmEscapeUtils
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.core.util.tickerFlow
import com.cyvalor.features.im.CyvalorMucModule
import com.cyvalor.sdk.xmpp.MessageHolder
import com.cyvalor.sdk.xmpp.XmppChatHistoryResult

import java.util.Date
import java.util.concurrent.TimeoutException

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.Connector
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.XMPPException.ErrorCondition
import tigase.jaxmpp.core.client.eventbus.EventListener
import tigase.jaxmpp.core.client.xml.DefaultElement
import tigase.jaxmpp.core.client.xml.ElementBuilder
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xml.XMLException
import tigase.jaxmpp.core.client.xmpp.modules.ModuleProvider
import tigase.jaxmpp.core.client.xmpp.modules.PingModule
import tigase.jaxmpp.core.client.xmpp.modules.chat.MessageCarbonsModule
import tigase.jaxmpp.core.client.xmpp.modules.chat.MessageModule
import tigase.jaxmpp.core.client.xmpp.modules.disco.DiscoveryModule
import tigase.jaxmpp.core.client.xmpp.modules.mam.MessageArchiveManagementModule
import tigase.jaxmpp.core.client.xmpp.modules.muc.MucModule
import tigase.jaxmpp.core.client.xmpp.modules.presence.PresenceModule
import tigase.jaxmpp.core.client.xmpp.modules.pubsub.PubSubModule
import tigase.jaxmpp.core.client.xmpp.modules.roster.RosterItem
import tigase.jaxmpp.core.client.xmpp.modules.roster.RosterModule
import tigase.jaxmpp.core.client.xmpp.modules.vcard.VCard
import tigase.jaxmpp.core.client.xmpp.modules.vcard.VCardModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType
import tigase.jaxmpp.core.client.xmpp.utils.EscapeUtils
import tigase.jaxmpp.core.client.xmpp.utils.RSM
import tigase.xml.DomBuilderHandler
import tigase.xml.Element
import tigase.xml.SingletonFactory

/**
 * Shorter names for the message and MUC receive events; the two received-event flows below
 * register on the event bus by these classes.
 */
typealias MessageReceivedEvent = MessageModule.MessageReceivedHandler.MessageReceivedEvent

typealias MucMessageReceivedEvent = MucModule.MucMessageReceivedHandler.MucMessageReceivedEvent

/**
 * Registers a `PingModule` first if none is present, so `pingServer` has a module to call. The
 * returned job belongs to a scope built from the caller's coroutine context, so it is a child of
 * the caller's job.
 */
private suspend fun Jaxmpp.pingJob(): Job {

    if (getModule(PingModule::class.java) == null) {
        modulesManager.register(PingModule())
    }

    // The first ping fires 30 seconds after the start, then one fires every minute; the pong
    // result is not used here.
    return tickerFlow(period = 1.minutes, initialDelay = 30.seconds)
        .onEach { pingServer(jaxmpp = this) }
        .launchIn(CoroutineScope(coroutineContext))
}

/**
 * Launches a collector in the caller's context and returns at once; the collector runs as long as
 * that context is active. `distinctUntilChanged` drops repeats of the same state, so a repeated
 * `connected` event does not start a second ticker.
 */
suspend fun Jaxmpp.enablePings() {
    var job: Job? = null
    connectionStateFlow()
        .distinctUntilChanged()
        .onEach { state ->
            if (state == Connector.State.connected) {
                // Each connect replaces the stored job; only the job stored last is cancelled by a
                // later `disconnected`.
                job = pingJob()
            }

            if (state == Connector.State.disconnected) {
                job?.cancel()
            }
        }
        .launchIn(CoroutineScope(coroutineContext))
}

/**
 * Suspends until the ping callback resumes it: true on a pong, false on an error or a timeout. The
 * target is the bare domain of the logged-in user's JID, with no local part or resource.
 */
private suspend fun pingServer(jaxmpp: Jaxmpp): Boolean = suspendCoroutine {
    val domain = JID.jidInstance(jaxmpp.sessionObject.userBareJid.domain)
    jaxmpp.getModule(PingModule::class.java)?.ping(domain,
        object : PingModule.PingAsyncCallback() {
            override fun onError(responseStanza: Stanza?, error: ErrorCondition?) {
                it.resume(false)
            }

            override fun onPong(time: Long) {
                it.resume(true)
            }

            override fun onTimeout() {
                it.resume(false)
            }
        })
}

/**
 * Each lookup uses `!!`, so it throws `NullPointerException` when the module was never registered
 * with the client.
 */
fun ModuleProvider.carbonModule(): MessageCarbonsModule {
    return getModule(MessageCarbonsModule::class.java)!!
}

fun ModuleProvider.defaultMucModule(): MucModule {
    return getModule(MucModule::class.java)!!
}

fun ModuleProvider.discoveryModule(): DiscoveryModule {
    return getModule(DiscoveryModule::class.java)!!
}

fun ModuleProvider.groupCallModule(): GroupCallModule {
    return getModule(GroupCallModule::class.java)!!
}

fun ModuleProvider.mamModule(): MessageArchiveManagementModule {
    return getModule(MessageArchiveManagementModule::class.java)!!
}

fun ModuleProvider.messageModule(): MessageModule {
    return getModule(MessageModule::class.java)!!
}

fun ModuleProvider.mucModule(): CyvalorMucModule {
    return getModule(CyvalorMucModule::class.java)!!
}

fun ModuleProvider.personalCallModule(): P2PCallModule {
    return getModule(P2PCallModule::class.java)!!
}

fun ModuleProvider.presenceModule(): PresenceModule {
    return getModule(PresenceModule::class.java)!!
}

fun ModuleProvider.pubSubModule(): PubSubModule {
    return getModule(PubSubModule::class.java)!!
}

fun ModuleProvider.rosterModule(): RosterModule {
    return getModule(RosterModule::class.java)!!
}

fun ModuleProvider.vCardModule(): VCardModule {
    return getModule(VCardModule::class.java)!!
}

/**
 * These overloads forward to the module manager's lookups above, so they throw the same way when a
 * module is missing.
 */
fun Jaxmpp.carbonModule(): MessageCarbonsModule {
    return modulesManager.carbonModule()
}

fun Jaxmpp.defaultMucModule(): MucModule {
    return modulesManager.defaultMucModule()
}

fun Jaxmpp.discoveryModule(): DiscoveryModule {
    return modulesManager.discoveryModule()
}

fun Jaxmpp.groupCallModule() = modulesManager.groupCallModule()

fun Jaxmpp.mamModule(): MessageArchiveManagementModule {
    return modulesManager.mamModule()
}

fun Jaxmpp.messageModule(): MessageModule {
    return modulesManager.messageModule()
}

fun Jaxmpp.mucModule(): CyvalorMucModule {
    return modulesManager.mucModule()
}

fun Jaxmpp.personalCallModule(): P2PCallModule {
    return modulesManager.personalCallModule()
}

fun Jaxmpp.presenceModule(): PresenceModule {
    return modulesManager.presenceModule()
}

fun Jaxmpp.pubSubModule(): PubSubModule {
    return modulesManager.pubSubModule()
}

fun Jaxmpp.rosterModule(): RosterModule {
    return modulesManager.rosterModule()
}

/**
 * The lookup uses the bare JID, so the resource is ignored. Any exception from the roster store is
 * reported as null, just like an absent entry.
 */
fun Jaxmpp.rosterItem(jid: JID): RosterItem? {
    val store = context.moduleProvider.rosterModule().rosterStore
    return try {
        store[jid.bareJid]
    } catch (e: Exception) {
        null
    }
}

fun Jaxmpp.vCardModule(): VCardModule {
    return modulesManager.vCardModule()
}

/**
 * Each collector registers its own listener, and only state-change events are forwarded. `trySend`
 * does not suspend, so a state is dropped if the flow's buffer is full. Closing the flow removes
 * the listener.
 */
private fun Jaxmpp.connectionStateFlow(): Flow<Connector.State> = callbackFlow {
    val listener = EventListener {
        if (it is Connector.StateChangedHandler.StateChangedEvent) {
            trySend(it.newState)
        }
    }

    eventBus.addListener(listener)

    awaitClose {
        eventBus.remove(listener)
        cancel()
    }
}

/**
 * Invites and retractions both emit only the conference id, so a collector cannot tell them apart
 * from the value alone.
 */
private fun Jaxmpp.groupCallEventsFlow(): Flow<String> = callbackFlow {
    val listenerInvite = object : GroupCallModule.GroupCallInviteHandler {
        override fun onIncomingCall(
            userJid: JID,
            confId: String,
            confPass: String,
            topic: String
        ) {
            trySend(confId)
        }
    }
    val listenerRetract = object : GroupCallModule.GroupCallRetractHandler {
        override fun onRetractCall(confId: String) {
            trySend(confId)
        }
    }

    eventBus.addHandler(GroupCallModule.GroupCallInviteHandler.GroupCallInviteCallEvent::class.java, listenerInvite)
    eventBus.addHandler(GroupCallModule.GroupCallRetractHandler.GroupCallRetractCallEvent::class.java, listenerRetract)
    awaitClose {
        eventBus.remove(listenerInvite)
        eventBus.remove(listenerRetract)
        cancel()
    }
}

/**
 * The listener is registered under this event class only, and the cast relies on the bus handing
 * it events of that class. Closing the flow unregisters it.
 */
fun Jaxmpp.messageReceivedEventsFlow(): Flow<MessageReceivedEvent> = callbackFlow {
    val listener = EventListener {
        trySend(it as MessageReceivedEvent)
    }

    eventBus.addListener(MessageReceivedEvent::class.java, listener)

    awaitClose {
        eventBus.remove(MessageReceivedEvent::class.java, listener)
    }
}

fun Jaxmpp.mucMessageReceivedEventsFlow(): Flow<MucMessageReceivedEvent> = callbackFlow {
    val listener = EventListener {
        trySend(it as MucMessageReceivedEvent)
    }

    eventBus.addListener(MucMessageReceivedEvent::class.java, listener)

    awaitClose {
        eventBus.remove(MucMessageReceivedEvent::class.java, listener)
    }
}

/**
 * Both handlers stay registered for the client's lifetime, so calling this twice logs every stanza
 * twice. The `R[`…`]R` and `S[`…`]S` markers separate incoming from outgoing XML.
 */
fun Jaxmpp.logAllStanza(tag: String = "Jaxmpp") {
    eventBus.addHandler(Connector.StanzaReceivedHandler.StanzaReceivedEvent::class.java) { _, receivedElement ->
        EventsProducer.d(
            tag,
            "\nR[ \n${XmlFormatter.prettyFormatNoException(receivedElement.asString)} \n]R"
        )
    }

    // An outgoing iq `result` with exactly these `to` and `from` values gets one extra debug line
    // before the normal log entry.
    eventBus.addHandler(Connector.StanzaSendingHandler.StanzaSendingEvent::class.java) { _, sendingElement ->
        if (sendingElement.name == "iq"
            && sendingElement.getAttribute("to") == "xmpp.example"
            && sendingElement.getAttribute("from") == "user\\40company.example.tenant@xmpp.example/DEVICE_MODEL"
            && sendingElement.getAttribute("type") == "result"
        ) {
            EventsProducer.d("JaxmppExtension", "invalid stanza")
        }

        EventsProducer.d(
            tag,
            "\nS[ \n${XmlFormatter.prettyFormatNoException(sendingElement.asString)} \n]S"
        )
    }
}

/**
 * Get MessageArchive's iteration for dialog.
 *
 * @param jid (BareJid)
 * @param isGroup (Boolean)
 *
 * @return [XmppChatHistoryResult] or throw error object.
 */
suspend fun Jaxmpp.loadHistory(
    jid: JID,
    isGroup: Boolean,
    rsm: RSM? = null,
): XmppChatHistoryResult {
    // Sets the page size for the cursor handed back to the caller. The first request, made when
    // `rsm` is null, instead asks for 120 items from the last page.
    val defaultPageSize = 30
    val messages = ArrayList<MessageHolder>()
    val mamIds = ArrayList<String>()

    // The query id is made from the local part and the page cursor, so items from other archive
    // queries are ignored. For local part `alice` and a null `rsm`, the id is `alice_null`. Two
    // concurrent calls for the same JID and cursor share one id.
    val requestId = "%s_%s".format(jid.localpart, rsm?.first)
    // A mutable box shared by the item handler and `onSuccess`. `onSuccess` writes the next-page
    // cursor, and the item handler reads it to spot the final item.
    val next = Ref.ObjectRef<RSM>()
    // Room for one: the server's answer may come before receive() below waits for it.
    val channelResult = Channel<Result<XmppChatHistoryResult>>(1)

    // Items and `onSuccess` may arrive in either order, so either side can finish the page. If
    // `onSuccess` comes first with `last=m3`, the handler sends when item `m3` arrives. If `m3`
    // arrived earlier, `onSuccess` sees it in `mamIds` and sends.
    val listener =
        MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler { _, queryid, messageId, date, message ->
            if (queryid != requestId) return@MessageArchiveItemReceivedEventHandler
            mamIds.add(messageId)
            messages.add(MessageHolder(message, date))

            // the page is complete once its last archived item has arrived
            if (next.element?.last == messageId) {
                // Any later sends fail quietly on the one-slot channel, so only the first result
                // reaches the caller.
                channelResult.trySend(
                    Result.success(
                        XmppChatHistoryResult(
                            list = messages,
                            nextPage = next.element!!
                        )
                    )
                )
            }
        }

    eventBus.addHandler(
        MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler.MessageArchiveItemReceivedEvent::class.java,
        listener
    )

    return try {
    mamModule().queryItems(
        MessageArchiveManagementModule.Query().apply {
            setWith(jid)
        },
        jid.takeIf { isGroup },
        requestId,
        rsm ?: RSM(120).apply {
            setLastPage(true)
        },
        object : MessageArchiveManagementModule.ResultCallback() {

            // The failure carries the error condition's element name as its message.
            override fun onError(responseStanza: Stanza, error: ErrorCondition) {
                channelResult.trySend(Result.failure(Exception(error.elementName)))
            }

            override fun onSuccess(queryid: String, complete: Boolean, rsm: RSM) {

                // Neither cursor bound is set, meaning the archive returned no items. The result
                // is an empty list plus a cursor with a page size of 30.
                if (rsm.first.isNullOrEmpty() && rsm.last.isNullOrEmpty()) {
                    rsm.max = defaultPageSize
                    next.element = rsm

                    channelResult.trySend(
                        Result.success(
                            XmppChatHistoryResult(
                                list = emptyList(),
                                nextPage = next.element!!
                            )
                        )
                    )
                } else if (!rsm.first.isNullOrEmpty() && !rsm.last.isNullOrEmpty()) {
                    // The server's cursor object is reused: the next call asks for 30 items before
                    // the first item of this page, which walks backwards through the history.
                    rsm.max = defaultPageSize
                    rsm.before = rsm.first
                    next.element = rsm

                    // If neither holds, the page is finished later by the item handler once the
                    // item matching `rsm.last` arrives. When only one of `first` or `last` is set,
                    // no result is sent from here.
                    if (complete || mamIds.contains(rsm.last)) {
                        channelResult.trySend(
                            Result.success(
                                XmppChatHistoryResult(
                                    list = messages,
                                    nextPage = next.element!!
                                )
                            )
                        )
                    }
                }
            }

            // A timeout becomes a failure with `TimeoutException`, which `getOrThrow` rethrows to
            // the caller.
            override fun onTimeout() {
                channelResult.trySend(Result.failure(TimeoutException()))
            }
        }
    )

    // Only the first result is taken. The item handler is removed in every case, including an
    // error result, a throw from queryItems or cancellation while waiting.
    channelResult.receive()
        .getOrThrow()
    } finally {
        eventBus.remove(listener)
    }
}

/**
 * Builds the nesting `reference(type=data)` > `media-sharing` > `file`, where `file` carries
 * `name`, `size` and `id`. `getFile` reads back this same path.
 */
fun Message.addFile(loadedFile: ChatFile) {
    val fileElement = ElementFactory.create("file", null, "http://www.spiritcorp.com/media-sharing/v0").apply {
        setAttributes(
            mapOf(
                "name" to loadedFile.name,
                "size" to loadedFile.size.toString(),
                "id" to loadedFile.id
            )
        )
    }

    val mediaElement = ElementFactory.create("media-sharing", null, "http://www.spiritcorp.com/media-sharing/v0").apply {
        addChild(fileElement)
    }

    val fileRefElement = ElementFactory.create("reference", null, "urn:xmpp:reference:0").apply {
        setAttributes(
            mapOf(
                "type" to "data"
            )
        )
        addChild(mediaElement)
    }

    addChild(fileRefElement)
}

/**
 * Returns null if any level of the `reference`/`media-sharing`/`file` path is missing. A missing
 * or non-numeric `size` throws instead of returning null. The date is the moment of parsing, and
 * the URI comes from the file id through `fileUrlProvider`.
 */
@Throws(XMLException::class)
fun Message.getFile(fileUrlProvider: FileUrlProvider): ChatFile? {
    val fileElement = getFirstChild("reference")
        ?.getFirstChild("media-sharing")
        ?.getFirstChild("file") ?: return null

    val fileId = fileElement.getAttribute("id")
    val fileName = fileElement.getAttribute("name")
    val fileSize = fileElement.getAttribute("size")
        .toLong()

    val date = Date()
    val fileUrl = Uri.parse(fileUrlProvider.getUrlByFileId(fileId))
    val fileType = FileType.fromFileName(fileName)

    return ChatFile(
        name = fileName,
        size = fileSize,
        id = fileId,
        date = date,
        uri = fileUrl,
        type = fileType
    )
}

/**
 * Only the first fasten-namespace child is checked for a retract child. With no fasten child,
 * `first()` throws and the result is false. This matches the shape that `retractMessage` builds.
 */
fun Message.isDeleteMessage(): Boolean {
    return try {
        getChildrenNS("urn:xmpp:fasten:0")
            .first()
            .getChildrenNS("urn:xmpp:message-retract:0")
            .size > 0
    } catch (e: Exception) {
        false
    }
}

/**
 * Matches any direct child named `encrypted`, whatever its namespace.
 */
fun Message.isEncrypted(): Boolean {
    return try {
        getChildren("encrypted")
            .size > 0
    } catch (e: Exception) {
        false
    }
}

fun Message.isFromGroup(): Boolean {
    return type == StanzaType.groupchat
}

/**
 * Matches on direct child names only, so any `propose`, `retract`, `reject` or `accept` child
 * counts, whatever its namespace.
 */
fun Message.isCallMessage(): Boolean {
    return this.children.any {
        it.name == "propose" || it.name == "retract"
                || it.name == "reject" || it.name == "accept"
    }
}

/**
 * Returns an empty string when there is no `origin-id` child, rather than null or throwing.
 */
fun Message.originId() = try {
    getChildren("origin-id")
        .first()
        .getAttribute("id")
} catch (e: Exception) {
    ""
}

/**
 * Unlike `originId`, this throws `NoSuchElementException` when there is no `stanza-id` child.
 */
fun Message.stanzaId() = getChildren("stanza-id")
    .first()
    .getAttribute("id")

fun JID.isFromGroup(): Boolean {
    return this.toString()
        .contains("@conference.")
}

/**
 * The `apply-to` element names the target message by `id` in the fasten namespace and holds a
 * `retract` child. The body is set to an empty string, and `isGroup` chooses `groupchat` over
 * `chat`.
 */
fun retractMessage(
    to: JID,
    id: String,
    isGroup: Boolean = false,
): Message {
    return Stanza.createMessage().apply {
        setTo(to)
        setXMLNS("jabber:client")
        setType(
            if (isGroup) {
                StanzaType.groupchat
            } else {
                StanzaType.chat
            }
        )
        setBody("")

        addChild(
            ElementBuilder
                .create("apply-to")
                .setAttribute("id", id)
                .setAttribute("xmlns", "urn:xmpp:fasten:0")
                .child("retract")
                .setAttribute("xmlns", "urn:xmpp:message-retract:0")
                .element
        )
    }
}

/**
 * Carries the acknowledged `messageId` in an `ack` child; the type is chosen the same way as in
 * `retractMessage`.
 */
fun ackMessage(
    to: JID,
    isGroup: Boolean,
    messageId: String,
): Message {
    return Stanza.createMessage().apply {
        setTo(to)
        setXMLNS("jabber:client")
        setType(
            if (isGroup) {
                StanzaType.groupchat
            } else {
                StanzaType.chat
            }
        )
        setBody("")

        addChild(
            ElementBuilder
                .create("ack")
                .setAttribute("xmlns", "http://www.spiritcorp.com/chat-markers/0")
                .setAttribute("id", messageId)
                .element
        )
    }
}

/**
 * Writes `xmlns` only when it differs from the parent's. An element `a` with `xmlns="x"` whose
 * parent is also in `x` prints as `<a/>`. The attribute and child collections are read while
 * holding their own locks.
 */
fun DefaultElement.asStringCustom(): String {
    val sb = StringBuilder()
    sb.append("<")
    sb.append(name)

    if (xmlns != null && (parent == null || parent.xmlns == null || parent.xmlns != xmlns)) {
        sb.append(" xmlns=\"")
            .append(EscapeUtils.escape(xmlns))
            .append("\"")
    }

    synchronized(attributes) {
        for ((key, value1) in attributes.entries) {
            sb.append(' ')
                .append(key)
                .append("=\"")
                .append(EscapeUtils.escape(value1))
                .append('"')
        }
    }

    synchronized(children) {
        // The element self-closes only when it has no children and no text value; otherwise it
        // gets a closing tag after its content.
        if (children.isEmpty() && value == null) {
            sb.append('/')
        }
        sb.append('>')

        for (child in children) {
            // Children use their own `asString`, so the xmlns-omission rule above applies only to
            // the element this is called on.
            sb.append(child.asString)
        }

        if (value != null) {
            sb.append(EscapeUtils.escape(value))
        }

        if (!children.isEmpty() || value != null) {
            sb.append("</").append(name).append('>')
        }
    }

    return sb.toString()
}

fun String.isJid() = VmEscapeUtils.isJid(this)

/**
 * Parses the string with the Tigase parser and returns the first top-level element, or null when
 * nothing parsed.
 */
fun String.toElement(): Element? {
    val domHandler = DomBuilderHandler()
    val parser = SingletonFactory.getParserInstance()

    parser.parse(domHandler, toCharArray(), 0, toCharArray().size)
    val elems = domHandler.parsedElements
    if (elems.isEmpty()) return null
    return elems.element()
}

/**
 * The resource defaults to empty and the company to null before the login is passed to
 * `VmEscapeUtils`.
 */
fun String.toJid(domain: String, resource: String = "", company: String? = null) =
    VmEscapeUtils.loginToJid(this, domain, resource, company)

fun String.toBareJid(domain: String) = VmEscapeUtils.loginToBareJid(this, domain, "")

fun String.toGroupBareJid(domain: String) = VmEscapeUtils.loginToGroupBareJid(this, domain)

fun String.toGroupJid(domain: String) = VmEscapeUtils.loginToGroupJid(this, domain)

fun JID.toGroupUserLogin() = VmEscapeUtils.groupJidToGroupUserLogin(this)

fun JID.toLogin() = VmEscapeUtils.jidToLogin(this)

fun BareJID.toLogin() = VmEscapeUtils.jidToLogin(this)

/**
 * Asks for the vCard with a 1000 ms timeout. An error or a timeout gives null. The one-slot
 * channel holds the answer if the callback fires before `receive` starts waiting.
 */
suspend fun Jaxmpp.vcardOrNull(jid: JID): VCard? {
    val channel = Channel<VCard?>(1)
    vCardModule().retrieveVCard(jid, 1000L, object : VCardModule.VCardAsyncCallback() {
        override fun onError(responseStanza: Stanza?, error: ErrorCondition?) {
            channel.trySend(null)
        }

        override fun onTimeout() {
            channel.trySend(null)
        }

        override fun onVCardReceived(vcard: VCard?) {
            channel.trySend(vcard)
        }
    })
    return channel.receive()
}

suspend fun Jaxmpp.vcardOrNull(bareJID: BareJID): VCard? {
    // Wraps the bare JID in a JID with no resource and reuses the lookup above.
    val jid = JID.jidInstance(bareJID)

    return vcardOrNull(jid)
}
