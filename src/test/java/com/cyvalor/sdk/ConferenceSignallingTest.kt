package com.cyvalor.sdk

import android.content.Context
import android.hardware.Camera
import androidx.test.core.app.ApplicationProvider
import com.cyvalor.core.data.datasource.BaseCallStateManager.CallState
import com.cyvalor.core.data.datasource.api.WebServerStub
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.core.data.datasource.webrtc.CallEvents
import com.cyvalor.core.data.datasource.webrtc.CallStateManager
import com.cyvalor.core.data.datasource.webrtc.ClientEvents
import com.cyvalor.core.extension.on
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.net.URLEncoder
import java.nio.file.Files
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowLooper
import org.webrtc.Logging

/**
 * A conference call's signalling through VMClient, as VmClientWrapper joins it, against the conference signalling
 * peer of stubs/xmpp (mod_conf_peer): the web server admits the user to a meeting (settings_a), the call's
 * conference account logs in to the XMPP server with the password VmClientWrapper derives, the peer answers the
 * offer, sends its candidates and the party attributes, and the call reaches the started state.
 */
@RunWith(RobolectricTestRunner::class)
class ConferenceSignallingTest {

    companion object {
        @ClassRule
        @JvmField
        val web = WebServerStub()

        private val xmppPort = ServerSocket(0).use { it.localPort }
        private val xmppRun = Files.createTempDirectory("xmpp-stub").toFile()
        private val xmppDir = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/xmpp") }.first { it.isDirectory }
        private var trustStore: String? = null

        private fun xmpp(script: String, own: Boolean = true) {
            val process = ProcessBuilder("bash", File(xmppDir, script).path).inheritIO().apply {
                if (own) {
                    environment()["XMPP_RUN_DIR"] = xmppRun.path
                    environment()["XMPP_PORT"] = xmppPort.toString()
                    environment()["WEB_STUB_DATA"] = web.dataDir.path
                }
            }.start()
            check(process.waitFor(30, TimeUnit.SECONDS) && process.exitValue() == 0) { "$script failed" }
        }

        @BeforeClass
        @JvmStatic
        fun startXmpp() {
            xmpp("start.sh")
            // The app's connection helper only tries the socket transport when port 5222 answers; the stand-in's
            // shared instance there (as XmppMessagingTest starts it) answers that probe.
            val probe = runCatching { Socket().use { it.connect(InetSocketAddress("localhost", 5222), 1000) } }
            if (probe.isFailure) xmpp("start.sh", own = false)
            // VMClient trusts the system's certificates only: the server's self-made one becomes one of them here.
            val certificate = File(xmppRun, "certs/localhost.crt").inputStream().use {
                CertificateFactory.getInstance("X.509").generateCertificate(it)
            }
            val store = File(xmppRun, "trust.p12")
            KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("xmpp", certificate)
                store.outputStream().use { store(it, "changeit".toCharArray()) }
            }
            trustStore = System.getProperty("javax.net.ssl.trustStore")
            System.setProperty("javax.net.ssl.trustStore", store.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        }

        @AfterClass
        @JvmStatic
        fun stopXmpp() {
            trustStore?.let { System.setProperty("javax.net.ssl.trustStore", it) }
                ?: System.clearProperty("javax.net.ssl.trustStore")
            xmpp("stop.sh")
            xmppRun.deleteRecursively()
        }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** A form POST to the web server; gives its JSON answer. */
    private fun post(path: String, vararg fields: Pair<String, String>): JSONObject {
        val form = fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val connection = URL("https://${web.host}$path").openConnection() as HttpsURLConnection
        connection.sslSocketFactory = TrustManagerProvider(context).sslTrustedContext.socketFactory
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    private fun signUp(first: String, email: String): String = post("/service/apiweb", "task" to "signup",
        "firstname" to first, "lastname" to "Tester", "login" to email, "email" to email, "password" to "secret-1",
        "cpassword" to "secret-1").getString("sessionkey")

    /** The conference's settings as ConfRepositoryImpl fetches them (CyvalorApi.conferenceSettings). */
    private fun conferenceSettings(sessionKey: String, confId: String, password: String) =
        post("/service/ext/settings_a?sid=$sessionKey&lang=en", "confid" to confId, "confpass" to password,
            "platform" to "android")

    /** One party of the call, joined as VmClientWrapper.connect and tryCall join it. */
    private inner class Party(settings: JSONObject, displayName: String) {
        val client: VMClient = object : XMPPSignalingManager(context, settings.getString("XMPPserver"), emptyList(),
            VMClient.LogOptions(false, null, false, Logging.Severity.LS_NONE)) {
            override fun configureXmppConnection() {
                super.configureXmppConnection()
                jaxmpp.properties.setUserProperty("socket#ServerPort", xmppPort) // the test's server port
                // Its own trust: the JVM's default SSL factory is made once, maybe by an earlier test.
                val store = KeyStore.getInstance("PKCS12").apply {
                    File(xmppRun, "trust.p12").inputStream().use { load(it, "changeit".toCharArray()) }
                }
                val trust = javax.net.ssl.TrustManagerFactory.getInstance("PKIX").apply { init(store) }
                jaxmpp.properties.setUserProperty("socket#SSLSocketFactory",
                    javax.net.ssl.SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
            }
        }
        val state = CallStateManager(client)
        var loggedIn: Boolean? = null
        var failure: String? = null
        lateinit var call: VMConferenceCall

        init {
            client.on(ClientEvents.login { loggedIn = true })
            client.on(ClientEvents.loginFailed { loggedIn = false })
            val user = settings.getString("login").replace("(u.vm)", "")
            client.login(user, user.replace("\\40", "@") + "(u.vm)@", "spirit")
            waitFor("login") { loggedIn != null }
            if (loggedIn == true) {
                call = checkNotNull(client.makeConferenceConnection())
                call.on(CallEvents.callFailed { _, reason -> failure = reason })
                call.setMaxVisibleParticipants(6)
                call.setDisplayName(displayName)
                state.setCall(call)
                call.call(settings.getJSONObject("confinfo").getString("confid"))
            }
        }

        fun started() = state.callState.value == CallState.Started
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun trustCertificates() {
        web.certificate.copyTo(File(checkNotNull(context.getExternalFilesDir("cert")), "server.crt"), true)
        @Suppress("DEPRECATION")
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
    }

    /** Makes a meeting owned by a new user; gives the owner's session key, the confid and the password. */
    private fun meeting(run: String): Triple<String, String, String> {
        val ownerKey = signUp("Olga", "owner.$run@mail.example")
        val start = System.currentTimeMillis() / 1000
        val meeting = post("/service/apiweb", "task" to "createMeeting", "sid" to ownerKey,
            "confinfo[topic]" to "Call $run", "confinfo[startUTime]" to "$start",
            "confinfo[finishUTime]" to "${start + 3600}")
        return Triple(ownerKey, meeting.getString("confid"), meeting.getString("password"))
    }

    @Test
    fun aConferenceCallReachesTheStartedStateThroughTheSignallingPeer() {
        trustCertificates()
        val run = UUID.randomUUID().toString().take(6)
        val (ownerKey, confId, password) = meeting(run)

        val owner = Party(conferenceSettings(ownerKey, confId, password), "Olga")
        assertEquals(true, owner.loggedIn)
        waitFor("the started state") { owner.started() || owner.failure != null }
        assertNull(owner.failure)
        // The party attributes name the owner as owner and moderator.
        val flags = owner.call.myInfo.attr
        assertTrue(flags and ModerationAttributesFlags.OWNER != 0 && flags and ModerationAttributesFlags.MODERATOR != 0)
    }

    @Test
    fun partiesSeeEachOtherAndTheModeratorsChangesReachThem() {
        trustCertificates()
        val run = UUID.randomUUID().toString().take(6)
        val (ownerKey, confId, password) = meeting(run)
        val owner = Party(conferenceSettings(ownerKey, confId, password), "Olga")
        waitFor("the owner's call") { owner.started() }
        val guest = "guest.$run@mail.example"
        val guestSettings = conferenceSettings(signUp("Gus", guest), confId, password)
        val member = Party(guestSettings, "Gus")
        waitFor("the guest's call") { member.started() }
        val guestJid = guestSettings.getString("login") + "@localhost"

        waitFor("the guest among the owner's parties") { owner.call.getParticipantInfo(guestJid) != null }
        assertEquals("Gus", owner.call.getParticipantInfo(guestJid).name)
        assertTrue(member.call.myInfo.attr and ModerationAttributesFlags.SPEAKER != 0)
        assertTrue(member.call.participants.any { it.name == "Olga" })

        owner.call.setSpeaker(guestJid, false)
        waitFor("the guest's lost speaker flag") { member.call.myInfo.attr and ModerationAttributesFlags.SPEAKER == 0 }
        // A guest is no moderator: its own attempt to take the owner's flags back changes nothing.
        member.call.setSpeaker(guestJid, true)
        Thread.sleep(500)
        assertTrue(member.call.myInfo.attr and ModerationAttributesFlags.SPEAKER == 0)
    }

    @Test
    fun anAccountThatDidNotEnterTheConferenceCannotLogIn() {
        trustCertificates()
        val run = UUID.randomUUID().toString().take(6)
        val (_, confId, _) = meeting(run)
        val outsider = "outsider.$run@mail.example"
        signUp("Otto", outsider)
        // The settings of a conference it was not admitted to: its login, but no session that entered one.
        val settings = JSONObject().put("XMPPserver", "localhost")
            .put("login", outsider.replace("@", "\\40") + "(u.vm)")
            .put("confinfo", JSONObject().put("confid", confId))
        assertEquals(false, Party(settings, "Otto").loggedIn)
    }
}
