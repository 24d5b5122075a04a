/*
 * Serves chat channels by passing list, create, history, publish, subscribe and unsubscribe calls
 * to ChannelsApi, and by listening for live channel messages through the XMPP pub-sub module.
 * Fetched history items and live notifications take the same path. Each becomes a
 * VmChatMessage.In, is wrapped in a DisplayChatMessageBase.In with the file URL provider, and is
 * initialised with the user name data source before callers see it. The Jaxmpp connection is
 * fetched from MyXmppConnection on every access instead of being held in a field.
 */
package com.cyvalor.core.data.repository

import com.cyvalor.core.data.datasource.username.UserNameDataSource
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider
import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.core.domain.model.VmText
import com.cyvalor.core.domain.repository.ChannelsRepository
import com.cyvalor.core.extension.pubSubModule
import com.cyvalor.core.extension.toElement
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.chat.VmChatMessage
import com.cyvalor.sdk.chat.VmMessageRaw
import com.cyvalor.sdk.chat.channels.Channel
import com.cyvalor.sdk.chat.channels.ChannelsApi
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xml.ElementBuilder
import tigase.jaxmpp.core.client.xmpp.modules.pubsub.PubSubModule
import tigase.jaxmpp.j2se.xml.J2seElement
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach

class ChannelsRepositoryImpl @Inject constructor(
    private val conn: MyXmppConnection,
    private val channelsApi: ChannelsApi,
    private val fileUrlProvider: FileUrlProvider,
    private val userNameDataSource: UserNameDataSource
) : ChannelsRepository {

    companion object {
        private const val TAG = "ChannelsRepositoryImpl"
    }

    private fun testPubSubHistory(channelId: String) {
        val channelsService = BareJID.bareJIDInstance("pubsub.messaging.example")
        val pubSub = connection.pubSubModule()
        pubSub.retrieveItems(channelsService, channelId, 20, 0, null)
    }

    private fun testPubSubSend(channelId: String, message: Element) {
        val msgElement = ElementBuilder.create("body")
            .setXMLNS("http://jabber.org/protocol/pubsub")
            .element

        msgElement.addChild(message)

        val channelsService = BareJID.bareJIDInstance("pubsub.messaging.example")
        val pubSub = connection.pubSubModule()
        pubSub.publishItem(channelsService, channelId, UUID.randomUUID().toString(), msgElement, null)
    }

    /**
     * A successful response whose channel list is null gives an empty list, and a failure passes
     * through unchanged.
     */
    override suspend fun channels(): Result<List<Channel>> =
        channelsApi.getList()
            .map { it.channels ?: emptyList() }

    override suspend fun create(id: String, name: String, desc: String, imageUrl: String): Result<Unit> =
        channelsApi.create(id, name, desc, imageUrl)


    /**
     * Each item's body string is parsed into an XML element and dated with the item's own date.
     * Every converted message is initialised with userNameDataSource before the list is returned,
     * and a failed fetch is returned as the same error.
     */
    override suspend fun history(channelId: String): Result<List<DisplayChatMessageBase>> =
        channelsApi.fetchItems(channelId)
            .fold(
                onSuccess = { response ->
                    EventsProducer.d(TAG, "response $response")
                    Result.success(
                        response.items.map {
                            EventsProducer.d(TAG, "history item ${it.id} : ${it.date()}")
                            // J2seElement wraps the parsed body so that VmChatMessage.In receives
                            // it as a jaxmpp Element.
                            val chatMessage = J2seElement(it.body.toElement()).run {
                                VmChatMessage.In(
                                    this,
                                    it.date()
                                )
                            }

                            val displayChatMessage = DisplayChatMessageBase.In(
                                "",
                                chatMessage,
                                fileUrlProvider
                            )
                            EventsProducer.d(TAG, "history chatMessage $chatMessage")
                            displayChatMessage
                        }.onEach { it.init(userNameDataSource) }
                    )
                },
                onFailure = { error -> Result.failure(error) }
            )

    /**
     * The result is always a success because nothing is registered yet. Listening starts only when
     * the flow is collected, and each collector registers its own handler.
     */
    override fun listenChannelMessages(channelId: String): Result<Flow<DisplayChatMessageBase>> {
        val flow = callbackFlow<DisplayChatMessageBase> {
            val handler = PubSubModule.NotificationReceivedHandler { sessionObject, message, pubSubJID, nodeName, itemId, payload, delayTime, itemType ->
                EventsProducer.d(TAG, "PubSubModule.NotificationReceived pubSubJID $pubSubJID")
                EventsProducer.d(TAG, "PubSubModule.NotificationReceived nodeName $nodeName")
                EventsProducer.d(TAG, "PubSubModule.NotificationReceived itemId $itemId")
                EventsProducer.d(TAG, "PubSubModule.NotificationReceived pubSubJID $pubSubJID")
                EventsProducer.d(TAG, "PubSubModule.NotificationReceived delayTime $delayTime")
                EventsProducer.d(TAG, "PubSubModule.NotificationReceived itemType $itemType")
                EventsProducer.d(TAG, "PubSubModule.NotificationReceived message ${message.asString}")
                EventsProducer.d(TAG, "PubSubModule.NotificationReceived payload ${payload.asString}")

                // The handler receives notifications for every pub-sub node, so items from other
                // channels are ignored here.
                if (nodeName != channelId) return@NotificationReceivedHandler

                // the payload's first child holds the message
                val actualMessage = payload.children.firstOrNull() ?: return@NotificationReceivedHandler
                // A notification with no child element, or whose "published" attribute is missing
                // or not a number, is dropped silently. The number is read as epoch milliseconds;
                // for example, published="1000" gives a Date one second after the epoch.
                val published = payload.getAttribute("published")?.toLongOrNull() ?: return@NotificationReceivedHandler
                val actualEvent = VmChatMessage.In(
                    actualMessage,
                    Date(published)
                )
                // trySend does not suspend, so the XMPP callback is never blocked. If the flow's
                // buffer is full or closed, the result is ignored and the message is lost.
                DisplayChatMessageBase.In(
                    "",
                    actualEvent,
                    fileUrlProvider
                ).also(::trySend)
            }

            // Registering inside callbackFlow ties the handler's lifetime to collection, and
            // awaitClose below removes it when the collector cancels or completes.
            connection.pubSubModule().addNotificationReceivedHandler(handler)

            awaitClose {
                connection.pubSubModule().removeNotificationReceivedHandler(handler)
            }
        }

        // init runs on each emitted message as it is collected, not inside the XMPP callback.
        return Result.success(flow.onEach { it.init(userNameDataSource) })
    }

    override suspend fun sendMessage(channelId: String, message: String): Result<Unit> {

        // The same text fills both VmText arguments. It is then wrapped as a raw message and
        // turned into a stanza, and the stanza's XML string is what gets published through
        // ChannelsApi.
        val content = VmText(message, message)
        val rawMessage = VmMessageRaw(content)
        val stanza = rawMessage.toMessage()
        EventsProducer.d(TAG, "sendMessage $stanza")
        val command = stanza.asString

        return channelsApi.publish(channelId, command)

    }


    override suspend fun subscribe(channelId: String): Result<Unit> =
        channelsApi.subscribe(channelId)

    /**
     * A null subscription list is mapped to an empty list, the same way as in channels().
     */
    override suspend fun subscriptions(): Result<List<Channel>> =
        channelsApi.subscriptions().map { it.channels ?: emptyList() }

    /**
     * The log line is written only on success, and the result is returned unchanged.
     */
    override suspend fun unsubscribe(channelId: String): Result<Unit> =
        channelsApi.unsubscribe(channelId)
            .onSuccess { EventsProducer.d(TAG, "unsubscribe $it") }


    /**
     * A getter rather than a stored field, so each call asks MyXmppConnection again. Adding and
     * removing a handler therefore each use whatever instance connectionInstance returns at that
     * moment.
     */
    private val connection: Jaxmpp get() = conn.connectionInstance()
}
