package com.cyvalor.core.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.core.data.datasource.xmpp.XmppServerStub
import com.cyvalor.features.im.meetings.enter.EnterConferenceActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app's services with the host's part done as Android does it (a token handed to the messaging service as
 * Firebase hands it, the install-referrer broadcast), against the stand-in server (stubs/web, stubs/xmpp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ServicesTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    private val driver = AppDriver(server.first)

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

    /** P3: a token Firebase hands to the messaging service is enabled on the XMPP server at sign-in, and counts as uploaded. */
    @Test
    fun thePushTokenIsEnabledAtSignIn() { with(driver) {
        prepare()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-77")
        val tokens = app.getSharedPreferences("PUSH_TOKEN_PREFS", Context.MODE_PRIVATE)
        home("kim.push@mail.example")
        waitFor("the token uploaded") { (tokens.getBoolean("KEY_PUSH_TOKEN_CHANGED", true) == false).takeIf { it } }
        val registrations = XmppServerStub(web).runDir.resolve("data").walk().filter { it.parentFile?.name == "cloud_notify" }
        waitFor("the server's push registration") { registrations.firstOrNull { "fcm-token-77" in it.readText() } }
    } }
}
