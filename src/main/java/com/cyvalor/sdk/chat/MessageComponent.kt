/*
 * Converts between the XML child elements of an XMPP message stanza and typed Kotlin values, in
 * both directions. mapComponent in the bottom companion tries each component's companion parser in
 * a fixed order, and the first whose match accepts the element builds the value. Each subclass
 * turns itself back into an Element with toElement. Quote and Forward embed whole messages by
 * re-parsing their children as Message stanzas, and on output they reuse the stored original XML.
 * Anything no parser claims is kept verbatim as Unknown.
 */
package com.cyvalor.sdk.chat

import com.cyvalor.sdk.chat.messages.CallAction
import com.cyvalor.sdk.jaxmpp.RawElement
import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xml.ElementBuilder
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza

/**
 * Every subclass pairs a companion ElementType, which recognises and parses one element kind, with
 * a toElement that writes the same kind back out.
 */
sealed class MessageComponent {
    abstract fun toElement(): Element

    /**
     * Holds an element no parser recognised, and hands back that same element object unchanged, so
     * it is not lost when the message is written out again.
     */
    class Unknown(val element: Element) : MessageComponent() {
        override fun toElement(): Element = element
        override fun toString(): String = "Unknown(${element.name} element=${element.asString})"
    }

    /**
     * Both id kinds share the "urn:xmpp:sid:0" namespace and differ only in element name.
     */
    sealed class Id(val id: String) : MessageComponent() {

        companion object : ElementType {
            override val name = "origin-id"
            private val name_group = "stanza-id"
            override val xmlns = "urn:xmpp:sid:0"

            /**
             * Tests only the element name, so an origin-id or stanza-id element in any namespace
             * is accepted.
             */
            override fun match(element: Element) =
                element.name == name || element.name == name_group

            /**
             * The element name picks the subclass: origin-id gives OriginId and stanza-id gives
             * StanzaId. A missing id attribute throws, as does any other name.
             */
            override fun fromElement(element: Element) = when (element.name) {
                name -> element.getAttribute("id")?.let { OriginId(it) } ?: throw Exception("Id missed")
                name_group -> element.getAttribute("id")?.let { StanzaId(it) }
                    ?: throw Exception("Id missed")
                else -> throw Exception("Id missed")
            }
        }

        class OriginId(id: String) : Id(id) {
            override fun toElement() = ElementBuilder.create(name, xmlns)
                .setAttribute("id", id)
                .element


        }
        class StanzaId(id: String) : Id(id) {
            override fun toElement() = ElementBuilder.create(name_group, xmlns)
                .setAttribute("id", id)
                .element
        }

        override fun toString(): String {
            return "Id(id='$id')"
        }
    }

    /**
     * Plain message text. It is written with an empty namespace string.
     */
    class Body(val text: String) : MessageComponent() {

        companion object : ElementType {
            override val name = "body"
            override val xmlns = ""

            /**
             * A body with no text value becomes Body(""), not a failure.
             */
            override fun fromElement(element: Element): Body {
                return Body(element.value ?: "")
            }
        }

        override fun toString(): String {
            return "Body(text='$text')"
        }

        override fun toElement() = ElementBuilder.create(name, xmlns)
            .setValue(text)
            .element
    }

    /**
     * Holds the bare JIDs read from the children of an addresses element.
     */
    class Addresses(val jids: List<BareJID>) : MessageComponent() {

        companion object : ElementType {
            override val name = "addresses"
            override val xmlns = "http://jabber.org/protocol/address"

            /**
             * Each child is read only for its jid attribute, whatever the child's name or its
             * other attributes.
             */
            override fun fromElement(element: Element) = element.children.map {
                BareJID.bareJIDInstance(it.getAttribute("jid"))
            }.let { Addresses(it) }
        }

        /**
         * List.first throws NoSuchElementException when the list is empty, so callers need at
         * least one address.
         */
        fun first(): BareJID {
            return jids.first()
        }

        override fun toString(): String {
            return "Addresses(text='$jids')"
        }

        /**
         * Writes one address child per JID, and each is marked type="ofrom".
         */
        override fun toElement(): Element {
            val builder = ElementBuilder.create(name, xmlns)
            jids.forEach { jid ->
                builder.child("address")
                    .setAttribute("jid", jid.toString())
                    .setAttribute("type", "ofrom")
            }
            return builder.element
        }
    }

    class Html(val htmlText: String) : MessageComponent() {

        companion object : ElementType {
            override val name = "html"
            override val xmlns = "http://jabber.org/protocol/xhtml-im"
            private val bodyName = "body"
            private val bodyXmlns = "http://www.w3.org/1999/xhtml"

            /**
             * Keeps the inner markup of the first child only when it is an XHTML body. For
             * example, <body><p>hi</p></body> becomes "<p>hi</p>". Any other shape is wrapped as
             * Unknown instead.
             */
            override fun fromElement(element: Element): MessageComponent {

                if (element.name == name && element.xmlns == xmlns) {
                    val body = element.children?.firstOrNull()
                    if (body?.name == bodyName) {
                        // The xmlns is removed before serialising, so that the opening tag prints
                        // as a bare <body> and the literal prefix strip below can match it.
                        body.removeAttribute("xmlns")
                        val text = body.asString
                            .removePrefix("<$bodyName>")
                            .removeSuffix("</$bodyName>")
                        return Html(text)
                    }
                }
                return Unknown(element)
            }
        }

        override fun toElement(): Element {
            // RawElement carries htmlText as ready-made markup inside an XHTML body, so the stored
            // inner HTML is written back without re-escaping.
            val body = RawElement(bodyName, htmlText, bodyXmlns)
            return ElementFactory.create(name, null, xmlns).addChild(body).parent
        }

        override fun toString(): String {
            return "Html(htmlText='$htmlText')"
        }
    }

    /**
     * Opaque encrypted payload text, stored and written back as the element's value. It is created
     * with a null namespace.
     */
    class Encrypted(val encryptedData: String) : MessageComponent() {

        companion object : ElementType {
            override val name = "encrypted"
            override val xmlns: String? = null

            override fun fromElement(element: Element): Encrypted {
                return Encrypted(element.value)
            }
        }

        override fun toString(): String {
            return "Encrypted(encryptedData='$encryptedData')"
        }

        override fun toElement() = ElementBuilder.create(name, xmlns).setValue(encryptedData).element
    }

    class Call(val id: String, val action: CallAction, val video: Boolean) : MessageComponent() {

        companion object : ElementType {
            override val name = ""
            override val xmlns = "http://www.spiritcorp.com/call/v0"

            // Call elements are recognised by namespace only; the element name carries the action
            override fun match(element: Element) = element.xmlns == xmlns

            /**
             * The element name is handed to CallAction.fromString. video stays true unless the
             * attribute is exactly "0", so a missing attribute (null) counts as a video call.
             */
            override fun fromElement(element: Element): Call {
                return Call(element.getAttribute("id"), CallAction.fromString(element.name),
                    element.getAttribute("video") != "0")
            }
        }

        override fun toString(): String {
            return "Call(call='$id')"
        }

        // The element is named by the action; video="0" marks an audio call, as in fromElement.
        override fun toElement() = ElementBuilder.create(action.name.lowercase(), xmlns).setAttribute("id", id)
            .apply { if (!video) setAttribute("video", "0") }.element
    }

    /**
     * Wraps one complete quoted message.
     */
    class Quote(val quoted: VmMessageRaw) : MessageComponent() {

        companion object : ElementType {
            override val name = "quote"
            override val xmlns = "http://www.spiritcorp.com/quote/v0"

            /**
             * Only the first child is used, and it is rebuilt as a Message stanza. If
             * Stanza.create yields any other stanza type, the cast throws ClassCastException.
             */
            override fun fromElement(element: Element): Quote {
                val firstChild = element.children.first() ?: throw Exception("Missed Quoted Message")
                val quotedMessage = Stanza.create(firstChild) as Message
                return Quote(VmMessageRaw(quotedMessage))
            }
        }

        /**
         * Requires quoted.originalMessage to be non-null, since !! throws otherwise. The stored
         * message XML is embedded as raw text rather than rebuilt from parsed fields.
         */
        override fun toElement() = RawElement(name, quoted.originalMessage!!.asString, xmlns)

        override fun toString(): String {
            return "Quote(quoted=$quoted)"
        }
    }

    /**
     * Wraps any number of forwarded messages, kept in document order.
     */
    class Forward(val forwarded: List<VmMessageRaw>) : MessageComponent() {

        companion object : ElementType {
            override val name = "forwarded"
            override val xmlns = "http://www.spiritcorp.com/forward/v0"

            override fun fromElement(element: Element): Forward {
                // Every child must parse as a Message stanza. An empty element gives an empty
                // list.
                return Forward(element.children.map { VmMessageRaw(Stanza.create(it) as Message) }.toList())
            }
        }

        /**
         * Concatenates each forwarded message's original XML with no separator, so every entry
         * needs a non-null originalMessage.
         */
        override fun toElement() = RawElement(name, forwarded.joinToString("") { it.originalMessage!!.asString }, xmlns)


        override fun toString(): String {
            return "Forward(forwarded=$forwarded)"
        }
    }

    /**
     * Wraps a single shared item: media, a location or a contact.
     */
    class Reference(val child: MessageComponent) : MessageComponent() {

        companion object : ElementType {
            override val name = "reference"
            override val xmlns = "urn:xmpp:reference:0"

            /**
             * Only the first child is examined, checked against Media, then Location, then
             * Contact. If there is no child, or none of them matches, it throws "Empty reference".
             */
            override fun fromElement(element: Element) =
                (element.children.firstOrNull()?.let {
                    when {
                        Media.match(it) -> Media.fromElement(it)
                        Location.match(it) -> Location.fromElement(it)
                        Contact.match(it) -> Contact.fromElement(it)
                        else -> null
                    }
                } ?: throw Exception("Empty reference"))
                    .let { Reference(it) }
        }

        override fun toElement(): Element {
            // The type="data" attribute is set straight through the element's attribute map, then
            // the child's own element is appended under it.
            val element = ElementBuilder.create(name, xmlns).element
            val attrs = element.attributes
            attrs["type"] = "data"
            element.addChild(child.toElement())
            return element
        }

        override fun toString(): String {
            return "Reference(child=$child)"
        }

        /**
         * Shared media files, one MessageMedia per child of the media-sharing element.
         */
        class Media(val list: List<MessageMedia>) : MessageComponent() {
            companion object : ElementType {
                override val name = "media-sharing"
                override val xmlns = "http://www.spiritcorp.com/media-sharing/v0"

                /**
                 * name, size and id are copied from each child's attributes as they stand, with no
                 * checks.
                 */
                override fun fromElement(element: Element) =
                    element.children.map {
                        MessageMedia(it.getAttribute("name"), it.getAttribute("size"),
                            it.getAttribute("id"))
                    }.let { Media(it) }
            }

            override fun toElement(): Element {
                val element = ElementBuilder.create(name, xmlns).element
                list.forEach {
                    element.addChild(it.toElement())
                }
                return element
            }

            override fun toString(): String {
                return "Media(list=$list)"
            }

        }

        /**
         * Coordinates kept as the raw attribute strings.
         */
        class Location(val lat: String, val lon: String) : MessageComponent() {

            companion object : ElementType {
                override val name = "location"
                override val xmlns = "http://www.spiritcorp.com/location-sharing/v0"

                /**
                 * The longitude is read from the "lng" attribute.
                 */
                override fun fromElement(element: Element) =
                    Location(element.getAttribute("lat"), element.getAttribute("lng"))

            }

            override fun toElement(): Element {
                TODO("Not yet implemented")
            }

            override fun toString(): String {
                return "Location(lat='$lat', lon='$lon')"
            }

        }

        /**
         * A shared contact with an optional JID and a list of extra fields.
         */
        class Contact(val jid: JID?, val name: String, val data: List<Pair<String, String?>>) : MessageComponent() {
            companion object : ElementType {
                override val name = "contact"
                override val xmlns = "http://www.spiritcorp.com/contact-sharing/v0"

                /**
                 * The jid attribute is optional and becomes null when absent. Each child becomes a
                 * pair of its element name and its text value, and that value may be null.
                 */
                override fun fromElement(element: Element) = Contact(element.getAttribute("jid")?.let {
                    JID.jidInstance(it)
                },
                    element.getAttribute("name"),
                    element.children.map { it.name to it.value })
            }

            override fun toElement(): Element {
                TODO("Not yet implemented")
            }

            override fun toString(): String {
                return "Contact(name='$name', jid='$jid', data=$data)"
            }
        }
    }

    /**
     * A change to an earlier message, identified by the id attribute of an apply-to element.
     */
    sealed class Modification(val id: String) : MessageComponent() {

        companion object : ElementType {
            override val name = "apply-to"
            override val xmlns = "urn:xmpp:fasten:0"

            val retract_name = "retract"
            val retract_xmlns = "urn:xmpp:message-retract:0"
            val replace_name = "replace"
            val replace_xmlns = "urn:xmpp:spirit-message-correct:0"

            /**
             * The name of the first child picks the kind: retract gives Delete, replace gives
             * Edit, and anything else or no child at all gives Undefined. The child's namespace is
             * not checked.
             */
            override fun fromElement(element: Element): Modification {
                val id: String = element.getAttribute("id")
                val modification: Element? = element.children.firstOrNull()
                return when (modification?.name) {
                    retract_name -> Delete(id = id)
                    replace_name -> Edit(id = id)
                    else -> Undefined(id)
                }
            }
        }

        /**
         * Written as apply-to carrying the id, with a retract child in the retract namespace.
         */
        class Delete(id: String) : Modification(id = id) {
            override fun toElement() = ElementBuilder.create(name, xmlns).setAttribute("id", id)
                .child(retract_name).setXMLNS(retract_xmlns).element

            override fun toString() = "Modification.Delete($id)"
        }

        /**
         * Written like Delete, except with a replace child in the correction namespace.
         */
        class Edit(id: String) : Modification(id = id) {
            override fun toElement() = ElementBuilder.create(name, xmlns).setAttribute("id", id)
                .child(replace_name).setXMLNS(replace_xmlns).element

            override fun toString() = "Modification.Edit($id)"
        }

        class Undefined(id: String) : Modification(id = id) {
            override fun toElement() = ElementBuilder.create(name, xmlns)
                .child("undefined").setXMLNS("undefined").element

            override fun toString() = "Modification.Undefined($id)"
        }
    }

    companion object {
        /**
         * Parsers are tried top to bottom and the first match wins. Call matches by namespace
         * alone, so it claims any element in its namespace that an earlier entry has not taken. An
         * element matching nothing becomes Unknown rather than being dropped.
         */
        fun mapComponent(element: Element): MessageComponent =
            when {
                Id.match(element) -> Id.fromElement(element)
                Body.match(element) -> Body.fromElement(element)
                Addresses.match(element) -> Addresses.fromElement(element)
                Html.match(element) -> Html.fromElement(element)
                Encrypted.match(element) -> Encrypted.fromElement(element)
                Call.match(element) -> Call.fromElement(element)
                Quote.match(element) -> Quote.fromElement(element)
                Forward.match(element) -> Forward.fromElement(element)
                Reference.match(element) -> Reference.fromElement(element)
                Modification.match(element) -> Modification.fromElement(element)
                else -> Unknown(element)
            }
    }
}
