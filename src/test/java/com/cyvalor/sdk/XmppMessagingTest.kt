package com.cyvalor.sdk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cyvalor.core.data.ContactRequestsManager
import com.cyvalor.core.data.ContactsService
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.core.data.repository.calls.GroupCallModule
import com.cyvalor.core.data.repository.calls.P2PCallModule
import com.cyvalor.core.data.repository.pushtoken.PushTokenModule
import com.cyvalor.core.extension.messageModule
import com.cyvalor.core.extension.messageReceivedEventsFlow
import com.cyvalor.core.extension.toJid
import com.cyvalor.features.im.CyvalorMucModule
import com.cyvalor.sdk.im.VmTokenMechanism
import java.io.File
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.xmpp.modules.auth.SaslModule
import tigase.jaxmpp.core.client.xmpp.modules.chat.MessageCarbonsModule
import tigase.jaxmpp.core.client.xmpp.modules.chat.MessageModule
import tigase.jaxmpp.core.client.xmpp.modules.mam.MessageArchiveManagementModule
import tigase.jaxmpp.core.client.xmpp.modules.pubsub.PubSubModule
import tigase.jaxmpp.core.client.xmpp.modules.vcard.VCardModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType
import tigase.jaxmpp.j2se.J2SESessionObject
import tigase.jaxmpp.j2se.Presence
import tigase.jaxmpp.j2se.Roster

/**
 * The app's XMPP login (JaxmppConnectionHelper over the transports of ConnectionService, with the
 * session key as password through VmTokenMechanism's PLAIN form, STARTTLS trusted through
 * TrustManagerProvider) against the XMPP server of stubs/xmpp, started here when it is not running;
 * a chat message that one account sends through the message module reaches the other.
 * The clients are set up as MyXmppConnection sets up its own.
 */
@RunWith(RobolectricTestRunner::class)
class XmppMessagingTest {

    companion object {
        private const val HOST = "localhost"
        // Fresh accounts for each run, so that runs from several checkouts on one server keep apart.
        private val run = UUID.randomUUID().toString().take(8)
        private val alice = "alice-$run"
        private val bob = "bob-$run"
        private val keys = mapOf(alice to UUID.randomUUID().toString(), bob to UUID.randomUUID().toString())
        private lateinit var certificate: File

        private fun exec(vararg command: String) {
            val process = ProcessBuilder(*command).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().readText()
            check(process.waitFor() == 0) { "${command.joinToString(" ")} failed: $output" }
        }

        @BeforeClass
        @JvmStatic
        fun startServer() {
            var dir: File? = File("").absoluteFile
            while (dir != null && !File(dir, "stubs/xmpp/start.sh").exists()) dir = dir.parentFile
            val xmpp = File(checkNotNull(dir) { "stubs/xmpp not found" }, "stubs/xmpp")
            exec("bash", File(xmpp, "start.sh").path)
            keys.forEach { (login, key) -> exec("bash", File(xmpp, "adduser.sh").path, login, key) }
            certificate = File(System.getenv("XMPP_RUN_DIR") ?: "/tmp/cyvalor-xmpp", "certs/$HOST.crt")
        }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun client(login: String, sessionKey: String): Jaxmpp {
        val jaxmpp = Jaxmpp(J2SESessionObject())
        jaxmpp.modulesManager.run {
            register(P2PCallModule())
            register(VCardModule())
            register(CyvalorMucModule())
            register(MessageModule())
            register(MessageCarbonsModule())
            register(MessageArchiveManagementModule())
            register(PubSubModule())
            register(GroupCallModule())
            register(PushTokenModule())
        }
        Roster.initialize(jaxmpp)
        Presence.initialize(jaxmpp)
        jaxmpp.connectionConfiguration.setUseSASL(true)
        jaxmpp.getModule(SaslModule::class.java).addMechanism(VmTokenMechanism(), true)
        jaxmpp.connectionConfiguration.setDisableTLS(false)
        val jid = login.toJid(HOST, "ROBOLECTRIC")
        jaxmpp.properties.apply {
            setUserProperty("socket#SSLSocketFactory", TrustManagerProvider(context).sslTrustedContext.socketFactory)
            setUserProperty("userBareJid", jid.bareJid)
            setUserProperty("password", sessionKey)
            setUserProperty("resource", "ROBOLECTRIC")
            setUserProperty("socket#ServerHost", HOST)
        }
        ContactRequestsManager(jaxmpp)
        ContactsService(jaxmpp)
        return jaxmpp
    }

    @Test
    fun chatMessageReachesTheOtherAccount() = runBlocking {
        // The server's self-made certificate goes where the app looks for extra trusted ones.
        certificate.copyTo(File(checkNotNull(context.getExternalFilesDir("cert")), "$HOST.crt"), true)

        val receiver = client(bob, keys.getValue(bob))
        JaxmppConnectionHelper.loginOrError(receiver, HOST)
        val sender = client(alice, keys.getValue(alice))
        JaxmppConnectionHelper.loginOrError(sender, HOST)
        assertTrue(sender.isConnected && receiver.isConnected)

        val text = "hello bob ${UUID.randomUUID()}"
        val received = async {
            withTimeout(20_000) { receiver.messageReceivedEventsFlow().first { it.message.body == text } }
        }
        delay(500)
        sender.messageModule().sendMessage(Message.create().apply {
            to = bob.toJid(HOST)
            type = StanzaType.chat
            body = text
        })
        assertEquals("$alice@$HOST", received.await().message.from.bareJid.toString())
    }

    @Test
    fun wrongSessionKeyFailsTheLogin() = runBlocking {
        certificate.copyTo(File(checkNotNull(context.getExternalFilesDir("cert")), "$HOST.crt"), true)
        val client = client(alice, "not-the-key")
        val failed = runCatching { JaxmppConnectionHelper.loginOrError(client, HOST) }.isFailure
        assertTrue(failed)
        assertFalse(client.isConnected)
    }
}
