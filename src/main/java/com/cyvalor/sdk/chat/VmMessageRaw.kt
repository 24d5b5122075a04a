/*
 * Represents an XMPP chat message as an id, sender, recipient, plain body and a list of extension
 * components. It is built either locally from VmText, usually through Builder, or from a received
 * Message. Locally built messages get a random UUID origin id and empty from/to, and toMessage
 * assembles a new stanza from them. Parsed messages keep the original Message, and toMessage
 * returns it unchanged. The query methods scan data and use only the first component of each kind.
 */
package com.cyvalor.sdk.chat

import android.location.Location
import android.location.LocationManager
import com.cyvalor.core.domain.model.VmText
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import java.util.UUID

class VmMessageRaw {

    /**
     * This is set only when the message is parsed from a stanza, and a non-null value makes
     * toMessage return it instead of rebuilding.
     */
    val originalMessage: Message?

    val id: MessageComponent.Id

    val from: String

    val to: String

    val body: MessageComponent.Body

    val data: List<MessageComponent>

    data class Builder(
        private val vmText: VmText,
        private var files: List<MessageMedia> = emptyList(),
        private var reply: Message? = null,
        private var forward: List<Message>? = null,
    ) {

        fun addFiles(files: List<MessageMedia>) = apply {
            this.files = files
        }

        fun addForward(forward: List<Message>) = apply {
            this.forward = forward
        }

        fun addReply(reply: Message) = apply {
            this.reply = reply
        }

        // The resulting data order is Html and the media Reference first (added by the
        // constructor), then Quote, then Forward. For example, a reply, two forwards and one file
        // with empty html give [Reference, Quote, Forward(2 messages)]. Quoted and forwarded
        // entries wrap the given stanzas, so they serialize as those original stanzas.
        fun build(): VmMessageRaw {
            val list: MutableList<MessageComponent> = mutableListOf()
            reply?.let {
                list.add(MessageComponent.Quote(VmMessageRaw(it)))
            }
            forward?.let {
                list.add(MessageComponent.Forward(it.map { VmMessageRaw(it) }))
            }
            return VmMessageRaw(vmText, files, list)
        }
    }

    constructor(
        vmText: VmText,
        files: List<MessageMedia> = listOf(),
        data: List<MessageComponent> = listOf()
    ) {
        originalMessage = null
        this.id = MessageComponent.Id.OriginId(UUID.randomUUID().toString())
        this.from = ""
        this.to = ""
        this.body = MessageComponent.Body(vmText.simpleText)
        val list: MutableList<MessageComponent> = mutableListOf()
        // Empty html adds no Html component, which can leave isDisplayMessage false.
        if (vmText.htmlText.isNotEmpty()) {
            list.add(MessageComponent.Html(vmText.htmlText))
        }
        if (files.isNotEmpty()) {
            // All files share a single Media reference, so media() returns them together.
            list.add(MessageComponent.Reference(MessageComponent.Reference.Media(files)))
        }
        list.addAll(data)
        this.data = list
    }

    constructor(message: Message) {
        originalMessage = message
        // Prefer stanza-id; fall back to origin-id when there is none
        val idElement: Element? = try {
            // When stanza-id is missing, first() on the empty child list throws, and the catch
            // moves on to origin-id.
            message.getChildren(ELEM_STANZA_ID)?.first()
        } catch (e: NoSuchElementException) {
            try {
                message.getChildren(ELEM_ORIGIN_ID)?.first()
            } catch (e: NoSuchElementException) {
                null
            }
        }
        id = if (idElement == null) {
            // "invalid" is used as the id when neither id element can be found.
            MessageComponent.Id.OriginId("invalid")
        } else {
            MessageComponent.Id.fromElement(idElement)
        }
        body = MessageComponent.Body(message.body ?: "")
        from = message.from?.toString() ?: ""
        to = message.to?.toString() ?: ""
        // Every child element of the stanza is passed to mapComponent in document order.
        data = message.children.map { element ->
            MessageComponent.mapComponent(element)
        }
    }

    fun styled(): MessageComponent.Html? =
        data.filterIsInstance<MessageComponent.Html>().firstOrNull()

    fun encrypted(): String? =
        data.filterIsInstance<MessageComponent.Encrypted>().firstOrNull()?.encryptedData

    fun forwarded(): List<VmMessageRaw>? =
        data.filterIsInstance<MessageComponent.Forward>().firstOrNull()?.forwarded

    fun reply() =
        data.filterIsInstance<MessageComponent.Quote>().firstOrNull()?.quoted

    /**
     * A location is returned only when the first Reference holds a Location. GPS_PROVIDER is used
     * only as the provider label on the new Location.
     */
    fun location(): Location? =
        when (val reference = reference()?.child) {
            is MessageComponent.Reference.Location -> {
                Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = reference.lat.toDouble()
                    longitude = reference.lon.toDouble()
                }
            }

            else -> {
                null
            }
        }

    /**
     * This returns an empty list rather than null when there is no media reference.
     */
    fun media(): List<MessageMedia> =
        when (val reference = reference()?.child) {
            is MessageComponent.Reference.Media -> reference.list
            else -> listOf()
        }

    fun contact(): MessageComponent.Reference.Contact? =
        when (val reference = reference()?.child) {
            is MessageComponent.Reference.Contact -> reference
            else -> null
        }

    /**
     * Only the first Reference counts, so a later Reference of another kind is never seen by
     * location(), media() or contact().
     */
    private fun reference(): MessageComponent.Reference? {
        return data.filterIsInstance<MessageComponent.Reference>().firstOrNull()
    }

    fun edit(): String? =
        data.filterIsInstance<MessageComponent.Modification.Edit>().firstOrNull()?.id

    fun delete(): String? =
        data.filterIsInstance<MessageComponent.Modification.Delete>().firstOrNull()?.id

    fun call(): MessageComponent.Call? =
        data.filterIsInstance<MessageComponent.Call>().firstOrNull()

    /**
     * A message whose data holds neither an Html nor a Reference component is not treated as
     * displayable.
     */
    val isDisplayMessage get() = data.map { it::class }.let {
        it.contains(MessageComponent.Html::class) || it.contains(MessageComponent.Reference::class)
    }

    fun toMessage(): Message {
        // Parsed messages are returned as-is, without rebuilding.
        if (originalMessage != null) {
            return originalMessage
        }
        val msg = Stanza.createMessage()
        msg.setXMLNS("jabber:client")
        // The id element is added first, then the body, then each component in data order.
        msg.addChild(id.toElement())
        // For locally built messages, to and from are always empty, so these attributes are left
        // off.
        if (to.isNotEmpty()) {
            msg.setTo(JID.jidInstance(to))
        }
        if (from.isNotEmpty()) {
            msg.setFrom(JID.jidInstance(from))
        }
        msg.setBody(body.text)
        data.forEach { msg.addChild(it.toElement()) }
        return msg
    }

    fun toElement(): Element {
        val message = toMessage()
        // The stanza built by toMessage is wrapped through ElementFactory.create.
        return ElementFactory.create(message)
    }

    override fun toString() = buildString {
        append("""VmMessageRaw(
id=$id, 
from='$from', 
to='$to', 
body=$body, 
data=""")
        append(data.joinToString { "\n     $it" })
        append("""
)""")
    }

    companion object {

        /**
         * These are the child element names checked, in this order, when reading the id of a
         * received stanza.
         */
        private const val ELEM_STANZA_ID = "stanza-id"

        private const val ELEM_ORIGIN_ID = "origin-id"
    }
}
