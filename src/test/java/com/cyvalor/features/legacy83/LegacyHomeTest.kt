/*
 * Runs the app against one stub server started with im_enabled=false, so signing in through the
 * driver's home helper leads to Legacy83DrawerActivity. Tests act through the drawer menu, through
 * buttons pressed by their text, and through the activity's option menu. They then check the
 * legacy nav host's current destination, the next started activity, or rows of the server's
 * meetings table. Drawer actions idle the main looper afterwards, so navigation has settled before
 * the destination is read.
 */
package com.cyvalor.features.legacy83

import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.cyvalor.AppDriver
import com.cyvalor.CyvaLorApplication
import com.cyvalor.R
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.di.binding
import com.cyvalor.features.call.CallActivity
import com.cyvalor.features.im.meetings.enter.EnterConferenceActivity
import com.cyvalor.features.launch.LaunchActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The home for a server without the messenger (the web server's im_enabled off): sign-in from the launcher leads to
 * Legacy83DrawerActivity, whose actions and drawer reach the meeting screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyHomeTest {

    companion object {
        /**
         * As in the launch tests, the pair's rule chain runs the server for the whole class, and
         * its first element goes to each test's driver.
         */
        private val server = AppDriver.oneServer("im_enabled=false")

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    /**
     * Signs in with the given login; the cast fails the test if the server's setting led to any
     * other home.
     */
    private fun AppDriver.legacyHome(login: String) = home(login) as Legacy83DrawerActivity

    private fun Legacy83DrawerActivity.destination() = with(driver) { navDestination(R.id.nav_host_fragment_legacy) }

    /**
     * Performs the menu item as a tap would, then idles so the navigation or sign-out it starts
     * has run before the caller looks.
     */
    private fun Legacy83DrawerActivity.drawer(item: Int) {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        driver.idle()
    }

    /** O1: the legacy session connects XMPP (the calls' transport) and Exit signs out to the launcher. */
    @Test
    fun signInLeadsToTheLegacyHomeAndExitSignsOut() {
        with(driver) {
            val home = legacyHome("lena.o1@mail.example")
            waitFor("the actions home") { home.screenIn(R.id.nav_host_fragment_legacy) as? Legacy83ActionsFragment }
            // Matched by prefix against every text in the window, so text after the greeting's
            // name does not matter.
            assertTrue(home.window.decorView.texts().any { it.startsWith("Hello, Kim Tester!") })
            val xmpp = (app as CyvaLorApplication).appComponent.binding<MyXmppConnection>("myXmppConnectionProvider")
            // takeIf turns false into null, so the wait continues until the connection reports
            // itself connected.
            waitFor("the XMPP connection") { xmpp.connectionInstance().isConnected.takeIf { it } }
            home.drawer(R.id.action_sign_out)
            waitFor("the launcher") {
                shadowOf(app).peekNextStartedActivity()?.takeIf { it.component?.className == LaunchActivity::class.java.name }
            }
        }
    }

    /** O2: the actions home starts a meeting (the call screen), plans one (its details) and opens the join form. */
    @Test
    fun theActionsStartPlanAndJoinMeetings() {
        with(driver) {
            val home = legacyHome("lena.o2@mail.example")
            press(home, "Join a meeting")
            // nextStartedActivity removes the intent it returns, so later checks see only
            // activities started after it.
            assertEquals(EnterConferenceActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

            press(home, "Plan a meeting")
            assertEquals(R.id.nav_plan_meeting, home.destination())
            home.findViewById<EditText>(R.id.edit_topic).setText("Legacy planning")
            shadowOf(home).clickMenuItem(R.id.menu_done)
            // The details destination comes only after the planned meeting is saved, hence the
            // wait.
            waitFor("the planned meeting's details") { home.destination().takeIf { it == R.id.nav_meeting_details } }
            waitFor("the topic on the details") { home.window.decorView.withText("Legacy planning") }
            // The server must store the meeting under the signed-in login; it is found by the
            // topic inside its info.
            assertEquals(listOf("lena.o2@mail.example"), serverRows("SELECT owner FROM meetings WHERE info LIKE ?", "%Legacy planning%"))

            // Goes back until the drawer's root is current. Idling after each press lets each pop
            // finish before the destination is read again.
            while (home.destination() != R.id.drawerLegacyFragment) home.onBackPressedDispatcher.onBackPressed().also { idle() }
            press(home, "Start a meeting")
            assertEquals(R.id.nav_start_meeting, home.destination())
            home.findViewById<android.view.View>(R.id.button_start).performClick()
            // The call screen starts only after the meeting starts on the server, so the wait is
            // longer.
            waitFor("the call screen", 20_000) {
                shadowOf(app).peekNextStartedActivity()?.takeIf { it.component?.className == CallActivity::class.java.name }
            }
        }
    }

    /** O3: the drawer reaches meetings, settings, help, what's new and about. */
    @Test
    fun theDrawerReachesTheMeetingAndInfoScreens() {
        with(driver) {
            val home = legacyHome("lena.o3@mail.example")
            // Each item navigates from wherever the previous one left off. The resulting
            // destination id must equal the menu item's id.
            for (item in listOf(R.id.nav_meetings, R.id.nav_settings, R.id.nav_help, R.id.nav_whats_new, R.id.nav_about)) {
                home.drawer(item)
                assertEquals(item, home.destination())
                val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_legacy) as NavHostFragment
                // Waits for the primary fragment's view, so each screen was actually created and
                // not only selected.
                waitFor("the screen of $item") { host.childFragmentManager.primaryNavigationFragment?.view }
            }
            // Only the last screen visited, about, is pictured.
            show(home.window.decorView, "legacy-about")
        }
    }
}
