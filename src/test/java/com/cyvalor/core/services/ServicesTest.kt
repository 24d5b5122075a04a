package com.cyvalor.core.services

import android.app.Activity
import android.app.Instrumentation
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.CyvaLorApplication
import com.cyvalor.core.data.datasource.xmpp.XmppServerStub
import com.cyvalor.core.di.modules.DbModule
import com.cyvalor.core.extension.toBareJid
import com.cyvalor.core.util.appevents.LogRecorder
import com.cyvalor.features.im.meetings.enter.EnterConferenceActivity
import com.cyvalor.sdk.sharing.SharingService
import androidx.fragment.app.FragmentActivity
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import timber.log.Timber

/**
 * The app's services with the host's part done as Android does it (a token handed to the messaging service as
 * Firebase hands it, the install-referrer broadcast), against the stand-in server (stubs/web, stubs/xmpp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ServicesTest {

    companion object {
        private val server = AppDriver.oneServer("logs_save_all=true")

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    /** P6: the install referrer's meeting link, broadcast after install, fills the launcher's join form. */
    @Test
    fun theInstallReferrersMeetingFillsTheJoinForm() { with(driver) {
        prepare()
        // The link's host is this machine; the app takes a referrer only with a name and domain (guest.test) in it.
        val link = "https://guest.test@127.0.0.1/service/join/?confid=4417&confpass=2718&name=Ann"
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", link)
            .setComponent(ComponentName(app, InstallReferrer::class.java)))
        val launch = launch()
        launch.findViewById<View>(R.id.button_join_meeting).performClick()
        val join = startNext() as EnterConferenceActivity
        fun field(id: Int) = join.findViewById<TextView>(id).text.toString()
        waitFor("the stored meeting in the form") { field(R.id.edit_conf_id).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("127.0.0.1", "4417", "2718", "Ann"),
            listOf(R.id.edit_server_host, R.id.edit_conf_id, R.id.edit_conf_password, R.id.edit_conf_display_name).map(::field))
        show(join.window.decorView, "p6-join-form")
    } }

    /**
     * P3: a token Firebase hands to the messaging service is enabled on the XMPP server at sign-in, and counts as
     * uploaded; the drawer's sign-out disables it there.
     */
    @Test
    fun thePushTokenIsEnabledAtSignInAndDisabledAtSignOut() { with(driver) {
        prepare()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-77")
        val tokens = app.getSharedPreferences("PUSH_TOKEN_PREFS", Context.MODE_PRIVATE)
        val home = home("kim.push@mail.example")
        waitFor("the token uploaded") { (tokens.getBoolean("KEY_PUSH_TOKEN_CHANGED", true) == false).takeIf { it } }
        val registrations = XmppServerStub(web).runDir.resolve("data").walk().filter { it.parentFile?.name == "cloud_notify" }
        // a file listed may be gone when read: the server deletes one whose last registration was removed
        val registered = { registrations.any { runCatching { "fcm-token-77" in it.readText() }.getOrDefault(false) } }
        waitFor("the server's push registration") { registered().takeIf { it } }

        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.action_sign_out, 0)
        waitFor("the registration removed") { (!registered()).takeIf { it } }
    } }

    /**
     * P4: with the server asking for logs, the app's next start (the server name stored at the first) records them,
     * and a crash handed to the default handler uploads them with the crash to the server.
     */
    @Test
    fun aCrashUploadsTheRecordedLogsOnTheNextStart() { with(driver) {
        home("kim.crash@mail.example")
        // Android's own handler, there before the application starts, ends the process: what the server has by then.
        var uploadedBeforeTheEnd: List<String>? = null
        Thread.setDefaultUncaughtExceptionHandler { _, _ ->
            uploadedBeforeTheEnd = serverRows("SELECT body FROM logs WHERE kind = 'dumpLogs' AND body LIKE ?", "%p4 crash%")
        }
        // The next start, as Android starts the app's process: its application made and created by the instrumentation.
        Instrumentation().callApplicationOnCreate(Instrumentation.newApplication(CyvaLorApplication::class.java, app.baseContext))
        waitFor("logs recorded") { Timber.forest().any { it is LogRecorder }.takeIf { it } }
        val logs = DbModule().provideAppDatabase(app).remoteLogsDao()
        waitFor("a stored log line") { runBlocking(Dispatchers.IO) { logs.getLogsCount() }.takeIf { it > 0 } }
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("p4 crash"))
        val upload = uploadedBeforeTheEnd!!.single()
        // The device, the lines recorded since the start, the crash.
        assertTrue(upload, listOf("DeviceInfo", "LoggingRepositoryImpl", "AppCrash").all { it in upload })
        Timber.forest().filterIsInstance<LogRecorder>().forEach(Timber::uproot) // Timber outlives this test's application
    } }

    /**
     * P1 and P2: pushes handed to the messaging service on the signed-in home: a chat's notification with its unread
     * count, a call's ring, which the caller's next push ends.
     */
    @Test
    fun chatAndCallPushesNotify() { with(driver) {
        home("kim.pushes@mail.example")
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())
        val bob = "bob.pushes@mail.example".toBareJid(web.domain).toString()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        for ((count, text) in listOf("Hi", "Are you there?").withIndex()) {
            push("jid" to bob, "name" to "Bob", "text" to text, "ts" to "${System.currentTimeMillis()}")
            val chat = waitFor("the chat's notification of '$text'") {
                notifications.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT) == text }
            }
            assertEquals(count + 1, chat.number)
        }

        push("method" to "propose", "jid" to bob, "name" to "Bob", "video" to "1", "confid" to "5150", "confpass" to "77", "topic" to "Sync")
        val ring = waitFor("the call service started") {
            shadowOf(app).nextStartedService?.takeIf { it.component?.className == CallService::class.java.name }
        }
        val call = Robolectric.buildService(CallService::class.java, ring).create().startCommand(0, 1).get()
        val shown = shadowOf(call).lastForegroundNotification
        assertEquals(listOf("Sync", "Incoming video call"), listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map {
            shown.extras.getCharSequence(it).toString() })

        push("method" to "cancel", "jid" to bob, "name" to "Bob") // any other method ends the ring
        waitFor("the ring stopped") {
            shadowOf(app).nextStoppedService?.takeIf { it.component?.className == CallService::class.java.name }
        }
    } }

    /**
     * P7: Share screen from a started meeting's More, with the user's consent given on the system's screen: the
     * sharing service is started in the foreground and bound, and the button then offers to stop.
     */
    @Test
    fun sharingTheScreenRunsTheSharingService() { with(driver) {
        val call = startMeeting(home("kim.share@mail.example") as FragmentActivity)
        // The service Android would create for the app's bind: its binder goes to the app's connection.
        val component = ComponentName(app, SharingService::class.java)
        val sharing = Robolectric.buildService(SharingService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(component, sharing.get().onBind(Intent().setComponent(component)))
        press(call, "More")
        press(popup(), "Share screen")
        val consent = waitFor("the system's consent screen") { shadowOf(call).peekNextStartedActivityForResult() }
        shadowOf(call).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        val started = waitFor("the sharing service started") {
            shadowOf(app).nextStartedService?.takeIf { it.component == component }
        }
        sharing.withIntent(started).startCommand(0, 1)
        assertEquals("Screen sharing running",
            shadowOf(sharing.get()).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        press(call, "More")
        popup().withText("Stop sharing") ?: error(popup().texts().toString())
    } }
}
