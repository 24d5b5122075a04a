package com.cyvalor.sdk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cyvalor.core.data.datasource.api.WebServerStub
import com.cyvalor.core.data.datasource.xmpp.XmppServerStub
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.core.extension.messageModule
import com.cyvalor.core.extension.messageReceivedEventsFlow
import com.cyvalor.core.extension.mucMessageReceivedEventsFlow
import com.cyvalor.core.extension.toJid
import com.cyvalor.features.im.CyvalorMucModule
import com.cyvalor.sdk.im.VmTokenMechanism
import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.AsyncCallback
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xmpp.modules.auth.SaslModule
import tigase.jaxmpp.core.client.xmpp.modules.chat.MessageModule
import tigase.jaxmpp.core.client.xmpp.modules.muc.MucModule
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType
import tigase.jaxmpp.j2se.J2SESessionObject
import tigase.jaxmpp.j2se.Presence
import tigase.jaxmpp.j2se.Roster

/**
 * The web server stand-in (stubs/web) and the XMPP server (stubs/xmpp, started on 5222 and reading the
 * web server's web.db) as one service: users that signed up through the web server log in to XMPP with their
 * session keys, a group made through the web server is a MUC room of its members, and the user search at
 * search.<domain> finds the web server's users. The clients are set up as MyXmppConnection sets up its own.
 */
@RunWith(RobolectricTestRunner::class)
class XmppWebServerTest {

    companion object {
        private const val HOST = "localhost"

        private val web = WebServerStub()
        private val xmpp = XmppServerStub(web)

        @ClassRule
        @JvmField
        val servers: RuleChain = RuleChain.outerRule(web).around(xmpp)
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** A form POST to the web server's API (/service/apiweb); gives its JSON answer. */
    private fun api(vararg fields: Pair<String, String>): JSONObject {
        val form = fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val connection = URL("https://${web.host}/service/apiweb").openConnection() as HttpsURLConnection
        connection.sslSocketFactory = TrustManagerProvider(context).sslTrustedContext.socketFactory
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** Signs up through the web server; gives the session key it hands out. */
    private fun signUp(first: String, email: String): String = api("task" to "signup", "firstname" to first,
        "lastname" to "Tester", "login" to email, "email" to email, "password" to "secret-1",
        "cpassword" to "secret-1").getString("sessionkey")

    private suspend fun client(login: String, sessionKey: String): Jaxmpp {
        val jaxmpp = Jaxmpp(J2SESessionObject())
        jaxmpp.modulesManager.run {
            register(CyvalorMucModule())
            register(MessageModule())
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
        JaxmppConnectionHelper.loginOrError(jaxmpp, HOST)
        return jaxmpp
    }

    /** Sends an IQ and waits for its answer. */
    private fun Jaxmpp.request(iq: IQ): Stanza {
        val answer = CompletableFuture<Stanza>()
        context.writer.write(iq, object : AsyncCallback {
            override fun onError(responseStanza: Stanza?, error: XMPPException.ErrorCondition?) {
                answer.completeExceptionally(IllegalStateException("$error"))
            }
            override fun onSuccess(responseStanza: Stanza) { answer.complete(responseStanza) }
            override fun onTimeout() { answer.completeExceptionally(IllegalStateException("timeout")) }
        })
        return answer.get(20, TimeUnit.SECONDS)
    }

    private fun trustCertificates() {
        val certs = checkNotNull(context.getExternalFilesDir("cert"))
        xmpp.certificate.copyTo(File(certs, "$HOST.crt"), true)
        web.certificate.copyTo(File(certs, "server.crt"), true)
    }

    @Test
    fun webAccountsChatOverXmppWithTheirSessionKeys() = runBlocking {
        trustCertificates()
        val run = UUID.randomUUID().toString().take(6)
        val ann = "ann.$run@mail.example"
        val ben = "ben.$run@mail.example"
        val receiver = client(ben, signUp("Ben", ben))
        val sender = client(ann, signUp("Ann", ann))

        val text = "hello ben $run"
        val received = async {
            withTimeout(20_000) { receiver.messageReceivedEventsFlow().first { it.message.body == text } }
        }
        delay(500)
        sender.messageModule().sendMessage(Message.create().apply {
            to = ben.toJid(HOST)
            type = StanzaType.chat
            body = text
        })
        assertEquals(ann.toJid(HOST).bareJid, received.await().message.from.bareJid)
    }

    @Test
    fun aGroupMadeThroughTheWebServerCarriesMessagesToItsMembers() = runBlocking {
        trustCertificates()
        val run = UUID.randomUUID().toString().take(6)
        val owner = "owner.$run@mail.example"
        val member = "member.$run@mail.example"
        val ownerKey = signUp("Olga", owner)
        val memberClient = client(member, signUp("Max", member))
        val group = api("task" to "makeRoom", "sid" to ownerKey, "name" to "Team $run",
            "members[]" to member.toJid(HOST).bareJid.toString()).getString("id")
        delay(2_000) // the XMPP server takes up the web server's groups each second
        val ownerClient = client(owner, ownerKey)
        // The room stands with the group's name before anyone joins it.
        val info = memberClient.request(IQ.create().apply {
            setTo(JID.jidInstance("$group@conference.$HOST"))
            setType(StanzaType.get)
            addChild(ElementFactory.create("query", null, "http://jabber.org/protocol/disco#info"))
        })
        assertEquals("Team $run", info.firstChild.getFirstChild("identity").getAttribute("name"))

        val memberRoom = memberClient.getModule(MucModule::class.java).join(group, "conference.$HOST", "Max")
        val ownerRoom = ownerClient.getModule(MucModule::class.java).join(group, "conference.$HOST", "Olga")
        val text = "hello team $run"
        val received = async {
            withTimeout(20_000) { memberClient.mucMessageReceivedEventsFlow().first { it.message.body == text } }
        }
        delay(1_000)
        ownerRoom.sendMessage(Message.create().apply { body = text })
        assertEquals(memberRoom.roomJid, received.await().room.roomJid)
        assertEquals("Olga", received.await().nickname)
    }

    @Test
    fun theUserSearchFindsAWebServerUser() = runBlocking {
        trustCertificates()
        val run = UUID.randomUUID().toString().take(6)
        val seeker = "seeker.$run@mail.example"
        val client = client(seeker, signUp("Sam", seeker))
        signUp("Findme$run", "found.$run@mail.example")

        // The IQ as ContactsRepositoryImpl.searchIq builds it.
        val iq = IQ.create().apply {
            setTo(JID.jidInstance("search.$HOST"))
            setType(StanzaType.set)
            addChild(ElementFactory.create("query", null, "jabber:iq:search").apply {
                addChild(ElementFactory.create("x", null, "jabber:x:data").apply {
                    setAttributes(mapOf("type" to "submit"))
                    addChild(ElementFactory.create("field", null, null).apply {
                        setAttributes(mapOf("var" to "search"))
                        addChild(ElementFactory.create("value", "findme$run", null))
                    })
                })
            })
        }
        val items = client.request(iq).firstChild.firstChild.getChildren("item")
        assertEquals(1, items.size)
        val fields = items.single().getChildren("field").associate { it.getAttribute("var") to it.firstChild.value }
        assertEquals("found.$run\\40mail.example@$HOST", fields["jid"])
        assertEquals("Findme$run Tester", fields["Name"])
    }
}
