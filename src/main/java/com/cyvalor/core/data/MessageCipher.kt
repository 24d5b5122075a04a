/*
 * Wraps message content in an encrypted element and unwraps it again, using AESUtil for the Base64
 * ciphertext and jaxmpp stanzas for the XML. encryptMessage serializes the html and reference
 * children, removes them, clears the body and appends one encrypted child; decryptMessage splices
 * the decrypted XML text back where that child was and reparses the whole stanza. On any
 * exception, decryption yields null and encryption returns the message in whatever state it
 * reached.
 */
package com.cyvalor.core.data

import com.cyvalor.core.extension.toElement
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.secure.AESUtil
import tigase.jaxmpp.core.client.xml.ElementBuilder
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.j2se.xml.J2seElement
import javax.inject.Inject

class MessageCipher @Inject constructor() {
    fun decryptMessage(message: Message): Message? {
        return try {
            EventsProducer.d(TAG, "decryptMessage start")
            val encrypted = message.getFirstChild("encrypted")
            val decryptedData = AESUtil.decryptMessageBase64(encrypted.value)
            EventsProducer.d(TAG, "decryptedData length ${decryptedData.length}")
            val xmlString = message.asString
            val encryptedString = encrypted.asString
            // Put the decrypted XML in place of the <encrypted> element
            val decryptedString = xmlString.replace(encryptedString, decryptedData)
            // The splice is plain text: if encrypted.asString does not occur verbatim in the
            // serialized message, replace changes nothing and the reparsed stanza still holds the
            // ciphertext.
            val decryptedMessage = Stanza.create(J2seElement(decryptedString.toElement())) as Message
            return decryptedMessage
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun encryptMessage(message: Message): Message {
        try {
            // The body is emptied rather than encrypted, so only html and reference content
            // reaches the ciphertext, html first.
            message.body = ""
            val html = message.getFirstChild("html")
            val reference = message.getFirstChild("reference")
            val builder = StringBuilder()
            if (html != null) {
                builder.append(html.asString)
                message.removeChild(html!!)
            }

            if (reference != null) {
                builder.append(reference.asString)
                message.removeChild(reference!!)
            }
            val encryptedMessage = AESUtil.encryptMessageBase64(builder.toString())
            message.addChild(ElementBuilder.create("encrypted").setValue(encryptedMessage).element)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return message
    }

    companion object {
        private const val TAG = "MessageCipher"
    }
}
