/*
 * Wraps a VmMessageRaw with a timestamp and a direction. Out also keeps a recipient string, while
 * In is built from a received Message or a raw XML element. Every accessor delegates to the
 * wrapped raw message, so id, reply, forwards and the stanza all come from it. Out.new assembles
 * text, files, a reply and forwards through VmMessageRaw.Builder and stamps the current time.
 */
package com.cyvalor.sdk.chat

import com.cyvalor.core.domain.model.VmText
import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import java.util.Calendar
import java.util.Date

sealed class VmChatMessage(
    val vmMessageRaw: VmMessageRaw,
    val time: Date = Date()
) {

    /**
     * For a received stanza with neither a stanza-id nor an origin-id child, this returns the
     * placeholder "invalid".
     */
    fun id(): String =
        vmMessageRaw.id.id

    fun forwarded() =
        raw().forwarded()

    fun reply() =
        raw().reply()

    fun raw() =
        vmMessageRaw

    fun message() =
        raw().toMessage()

    fun time() = time

    class Out(val to: String, vmMessageRaw: VmMessageRaw, timestamp: Date) : VmChatMessage(vmMessageRaw, timestamp) {

        /**
         * The recipient comes from the stanza's to JID, or is an empty string when the stanza has
         * none.
         */
        constructor(message: Message, timestamp: Date) : this(message.to?.toString() ?: "", VmMessageRaw(message), timestamp)

        companion object {
            fun new(
                to: String,
                vmText: VmText,
                chatFile: List<MessageMedia>? = null,
                reply: Message? = null,
                forward: List<Message>? = null
            ): Out {
                val builder = VmMessageRaw.Builder(vmText)
                if (chatFile != null) builder.addFiles(chatFile)
                if (reply != null) builder.addReply(reply)
                if (forward != null) builder.addForward(forward)
                val message = builder.build()
                // Each new outgoing message gets a fresh random origin id from the builder and the
                // current time as its timestamp.
                return Out(to, message, Calendar.getInstance().time)
            }
        }

        override fun toString(): String {
            return "Out(\n$time,\n${raw()}\n)"
        }
    }

    class In(vmMessageRaw: VmMessageRaw, timestamp: Date) : VmChatMessage(vmMessageRaw, timestamp) {

        constructor(message: Message, timestamp: Date) : this(VmMessageRaw(message), timestamp)
        /**
         * The parsed stanza is cast to Message, so an element that does not produce a Message
         * fails the cast with ClassCastException.
         */
        constructor(messageElement: Element, date: Date) : this(Stanza.create(messageElement) as Message, date)

        override fun toString(): String {
            return "In(\n${time()},\n${raw()}\n)"
        }
    }
}
