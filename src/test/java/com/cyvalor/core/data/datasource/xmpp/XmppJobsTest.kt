package com.cyvalor.core.data.datasource.xmpp

import androidx.test.core.app.ApplicationProvider
import com.cyvalor.CyvaLorApplication
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.data.datasource.api.WebServerStub
import com.cyvalor.core.di.DaggerVmApplicationComponent
import com.cyvalor.core.di.VmApplicationComponent
import com.cyvalor.core.di.binding
import com.cyvalor.core.di.modules.VmApplicationModule
import com.cyvalor.core.domain.model.ChatEvent
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.model.VmText
import com.cyvalor.core.domain.repository.AuthRepository
import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.repository.GroupsRepository
import com.cyvalor.core.domain.repository.MessengerRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.sdk.chat.VmChatMessage
import java.io.File
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The messenger's jobs through the app's own Dagger graph (one component for each account, built as
 * CyvaLorApplication builds its appComponent): accounts sign up through the web server stand-in
 * (stubs/web), MyXmppConnection logs them in to the XMPP server of stubs/xmpp (on 5222, reading that web server's
 * data) with their session keys, and contacts, chats and groups run over it.
 */
@RunWith(RobolectricTestRunner::class)
class XmppJobsTest {

    companion object {
        /** The XMPP domain and socket host: the app's server name. */
        private const val HOST = "localhost"

        private val web = WebServerStub()
        private val xmpp = XmppServerStub(web)

        @ClassRule
        @JvmField
        val servers: RuleChain = RuleChain.outerRule(web).around(xmpp)
    }

    private val app: CyvaLorApplication = ApplicationProvider.getApplicationContext()
    private val run = UUID.randomUUID().toString().take(6)

    /** One user of the app: its own component, so its own MyXmppConnection. */
    private inner class User(first: String, val login: String, component: VmApplicationComponent) {
        val chats: ChatsRepository = component.binding("provideChatsRepositoryProvider")
        val contacts: ContactsRepository = component.binding("provideContactsRepositoryProvider")
        val groups: GroupsRepository = component.binding("provideGroupsRepositoryProvider")
        private val sessions: SessionManager = component.binding("provideSessionMangerProvider")
        private val messenger: MessengerRepository = component.binding("provideMessengerRepositoryProvider")

        init {
            component.binding<SettingsRepository>("provideSettingsRepositoryProvider").activeServerName = HOST
            sessions.setActiveHost(web.host) // the web server, as a conference's server host is set
            runBlocking {
                component.binding<AuthRepository>("provideAuthRepositoryProvider")
                    .signUp(first, "Tester", login, "secret-1").getOrThrow()
            }
        }

        /** Logs in to XMPP as the app does after signing in; true when the connection stands. */
        fun logIn(sessionKey: String = sessions.activeSessionKey()): Boolean {
            sessions.recordSession(sessionKey, sessions.displayName(), login)
            return messenger.connect().getOrThrow().isConnected
        }

        suspend fun send(to: String, text: String, isGroup: Boolean = false) =
            chats.sendMessage(VmChatMessage.Out.new(to, VmText(text, text)), isGroup, false).getOrThrow()
    }

    /**
     * Signs a user up and, unless told otherwise, logs it in. Its component is built as the application builds its
     * appComponent, after the servers' certificates are in place (the app reads them when it builds its clients).
     */
    private fun user(first: String, logIn: Boolean = true) = User(first, "${first.lowercase()}.$run@mail.example",
        DaggerVmApplicationComponent.builder().vmApplicationModule(VmApplicationModule(app)).build()
    ).also { if (logIn) assertTrue(it.logIn()) }

    init {
        web.reachableFrom(app)
        val certs = checkNotNull(app.getExternalFilesDir("cert"))
        web.certificate.copyTo(File(certs, "server.crt"), true)
        xmpp.certificate.copyTo(File(certs, "$HOST.crt"), true)
    }

    private suspend fun <T> Flow<T>.firstWithin(match: (T) -> Boolean) = withTimeout(20_000) { first(match) }

    /** Waits for the chat message with this text. */
    private suspend fun Flow<ChatEvent>.text(text: String) =
        firstWithin { (it as? ChatEvent.Message)?.message?.vmText?.simpleText == text }

    @Test
    fun signedUpUsersSeeEachOthersPresenceAndMessages() = runBlocking<Unit> {
        val ann = user("Ann")
        val ben = user("Ben")

        ann.contacts.addContact(ben.login, "Ben").getOrThrow()
        ben.contacts.applySubscription(ann.login).getOrThrow()
        ann.contacts.getContactStatusFlow(ben.login).getOrThrow().firstWithin { it == ContactStatus.AVAILABLE }
        ben.contacts.getContactStatusFlow(ann.login).getOrThrow().firstWithin { it == ContactStatus.AVAILABLE }

        val received = async { ben.chats.getChatNewEventsFlow(ann.login).getOrThrow().text("hello ben $run") }
        delay(500)
        ann.send(ben.login, "hello ben $run")
        received.await()

        // Ann's history: the message on page 0, no older page, and past the oldest page page 0 does not come again.
        suspend fun texts(page: Int) = ann.chats.queryChatHistory(ben.login, page).getOrThrow()
            .mapNotNull { (it as? ChatEvent.Message)?.message?.vmText?.simpleText }
        assertEquals(listOf("hello ben $run"), texts(0))
        assertEquals(emptyList<String>(), texts(1))
        assertEquals(emptyList<String>(), texts(1))
    }

    @Test
    fun aWrongSessionKeyLogsNobodyIn() {
        assertFalse(user("Eve", logIn = false).logIn("not-the-key"))
    }

    @Test
    fun aGroupMadeThroughTheWebServerCarriesAMessageToItsMembers() = runBlocking<Unit> {
        val max = user("Max")
        val olga = user("Olga")
        val group = olga.groups.createGroup("Team $run", listOf(max.login)).getOrThrow()
        delay(2_000) // the XMPP server takes up the web server's groups each second
        max.groups.joinToGroup(group, "").getOrThrow()
        olga.groups.joinToGroup(group, "").getOrThrow()

        val received = async { max.chats.getGroupNewEventsFlow(group).getOrThrow().text("hello team $run") }
        delay(1_000)
        olga.send(group, "hello team $run", isGroup = true)
        received.await()
    }

    @Test
    fun theUserSearchFindsASignedUpUser() = runBlocking {
        user("Findme", logIn = false)
        val sam = user("Sam")

        val found = sam.contacts.getServerUsers("findme.$run").getOrThrow()
        assertEquals(listOf("findme.$run@mail.example"), found.map { it.login })
        assertEquals("Findme Tester", found.single().name)
    }
}
