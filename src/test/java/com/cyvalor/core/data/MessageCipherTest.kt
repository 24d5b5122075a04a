/*
 * Round-trip tests of MessageCipher. A chat message with styled text and one media item is
 * enciphered, written out as XML and parsed back into a stanza as a receiver would get it, then
 * deciphered. A wrong key, a missing encrypted element or unenciphered content must each give
 * null. AESUtil.sharedSecret is global state that one test changes, so it is restored after every
 * test.
 */
package com.cyvalor.core.data

import com.cyvalor.core.domain.model.VmText
import com.cyvalor.core.extension.toElement
import com.cyvalor.sdk.chat.MessageMedia
import com.cyvalor.sdk.chat.VmChatMessage
import com.cyvalor.sdk.chat.VmMessageRaw
import com.cyvalor.sdk.secure.AESUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tigase.jaxmpp.core.client.xml.ElementBuilder
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.j2se.xml.J2seElement

/**
 * The secret chat: a message enciphered as ChatsRepositoryImpl sends it and deciphered as
 * ChatEventMapper reads it. Robolectric for android.util.Base64 in AESUtil.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCipherTest {

    private val cipher = MessageCipher()
    /**
     * Captured once per test object so that restoreSecret can put back the key in force before any
     * test changed it.
     */
    private val defaultSecret = AESUtil.sharedSecret

    @After
    fun restoreSecret() {
        AESUtil.sharedSecret = defaultSecret
    }

    private fun sendSecret(): Message {
        val out = VmChatMessage.Out.new("bob", VmText("hidden words", "<b>hidden</b> words"),
            listOf(MessageMedia("photo.png", "1024", "file-1")))
        return cipher.encryptMessage(out.message())
    }

    /** What the receiver's connection makes of the stanza's text. */
    private fun receive(sent: Message) = Stanza.create(J2seElement(sent.asString.toElement())) as Message

    @Test
    fun secretMessageComesBackAsSent() {
        val sent = sendSecret()
        // The enciphered stanza's XML must not contain the plain words anywhere. The message
        // argument prints the whole stanza if it does.
        assertFalse(sent.asString, sent.asString.contains("hidden"))

        val received = receive(sent)
        assertNotNull(VmMessageRaw(received).encrypted())
        // Deciphering gives back a message whose styled text and media equal what was sent, and
        // whose encrypted element has been removed.
        val read = VmMessageRaw(cipher.decryptMessage(received)!!)

        assertEquals("<b>hidden</b> words", read.styled()?.htmlText)
        assertEquals(listOf(MessageMedia("photo.png", "1024", "file-1")), read.media())
        assertNull(read.encrypted())
    }

    @Test
    fun undecipherableMessagesYieldNull() {
        val received = receive(sendSecret())
        // With a different secret the same ciphertext does not decipher, and decryptMessage
        // returns null instead of throwing.
        AESUtil.sharedSecret = "another deployment"
        assertNull("wrong key", cipher.decryptMessage(received))

        val plain = receive(VmChatMessage.Out.new("bob", VmText("hi", "hi")).message())
        assertNull("no <encrypted>", cipher.decryptMessage(plain))

        // An encrypted child whose content is plain text also gives null.
        plain.addChild(ElementBuilder.create("encrypted").setValue("not enciphered").element)
        assertNull("not enciphered", cipher.decryptMessage(plain))
    }
}
