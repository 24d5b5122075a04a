package com.cyvalor.sdk

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType

class VmTextMessage(val body: String, val nick: String, val from: String,
                    val timeStamp: String, val isPrivate: Boolean) {

    companion object {

        /**
         * With SimpleDateFormat, Z of any count gives an RFC 822 offset such as "+0300", without a
         * colon.
         */
        const val MSG_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
        /**
         * One formatter is shared by all calls. SimpleDateFormat is not thread-safe, so every use
         * of it is synchronized on the formatter.
         */
        private val sdf = SimpleDateFormat(MSG_DATE_FORMAT, Locale.ENGLISH)

        @JvmStatic
        fun fromJaxmppMessage(msg: Message, timeStamp: Date): VmTextMessage {
            val priv = StanzaType.chat == msg.type
            val from = msg.from
            // For chat messages the sender is the JID local part. For any other type it is the
            // resource, or the whole JID when there is no resource.
            val fromUserName = if (priv) from.localpart else (from.resource ?: from.toString())
            val body = msg.body
            // A "nick" child, when present, overrides the derived sender name.
            val nick = msg.getFirstChild("nick")?.value ?: fromUserName

            val tstmp = synchronized(sdf) { sdf.format(timeStamp) }
            return VmTextMessage(body, nick, fromUserName, tstmp, priv)
        }
    }
}
