/*
 * Robolectric tests that drive the messenger's meetings screens the way a user would, by pressing
 * views and menu items on the DrawerActivity and polling with waitFor until the navigation host
 * shows the next screen or text. What a screen shows is then checked against rows read back from
 * the server's database, or against the intents the app hands to other apps. One server is set up
 * per class through the class rule, and every test opens the home for its own address so its
 * meetings stay apart from the other tests'. Each test keeps the same order: home(), presses,
 * waits, and assertions last.
 */
package com.cyvalor.features.im.meetings

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.CalendarContract
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.features.call.CallActivity
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.features.im.meetings.start.StartMeetingFragment
import com.cyvalor.features.im.meetings.enter.EnterConferenceActivity
import com.cyvalor.features.im.meetings.enter.WaitingRoomFragment
import com.cyvalor.features.im.meetings.enter.WaitingRoomFragmentArgs
import com.cyvalor.features.im.meetings.plan.PlanMeetingFragment
import com.cyvalor.features.im.settings.SettingsPmiFragment
import com.google.android.material.navigation.NavigationView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Meetings as a new user has them, from the home reached through the launcher: the screens reached by pressing,
 * against the stand-in server (stubs/web, stubs/xmpp) as one server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MeetingsTest {

    /**
     * The pair from oneServer is split. Its second part is a class rule, so the server comes up
     * once for all tests here, and its first part goes to each test's driver.
     */
    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    /**
     * A fresh driver per test, built on the one shared server.
     */
    @get:Rule
    val driver = AppDriver(server.first)

    /** G9: Settings from the drawer, the personal meeting's settings; each press on the password makes a new one. */
    @Test
    fun thePersonalMeetingGetsANewPasswordOnEachPress() { with(driver) {
        val home = home("kim.pmi@mail.example") as DrawerActivity
        // performIdentifierAction runs the drawer's Settings item as if it were chosen, without
        // opening the drawer first.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_settings, 0)
        // waitFor returns the first non-null value its block yields, so the click lands only once
        // the settings screen has inflated its PMI button.
        waitFor("the settings") { home.findViewById<View>(R.id.button_pmi) }.performClick()
        val pmi = waitFor("the PMI settings") { home.screenIn(R.id.nav_host_fragment_im) as? SettingsPmiFragment }
        val password = pmi.requireView().findViewById<TextView>(R.id.text_password)
        // The password must show before the presses start; an empty text counts as not yet loaded.
        var shown = waitFor("the PMI password") { password.text.toString().takeIf { it.isNotEmpty() } }
        // shown moves on each round, so each press is compared with the password just before it,
        // not with the first one. Two rounds prove that a second press also makes a new password.
        repeat(2) {
            val before = shown
            password.performClick()
            shown = waitFor("a new password") { password.text.toString().takeIf { it != before } }
            assertNotEquals(before, shown)
        }
        show(home.window.decorView, "g9-pmi")
    } }

    /** G2 and G6: a meeting planned from the home shows in its details; edited there, the details show the edit. */
    @Test
    fun anEditedMeetingShowsInItsDetails() { with(driver) {
        val home = home("kim.edit@mail.example") as DrawerActivity
        // Returns null while the topic view is missing or hidden, so a waitFor on it keeps
        // polling.
        fun topicShown() = home.findViewById<TextView>(R.id.text_topic)?.takeIf { it.isShown }?.text?.toString()
        // Serves both planning and editing, since Edit on the details opens the same plan screen.
        // Done is sent through onMenuItemSelected with a RoboMenuItem carrying the menu_done id.
        fun saveWithTopic(topic: String) {
            val plan = waitFor("the plan screen") { home.screenIn(R.id.nav_host_fragment_im) as? PlanMeetingFragment }
            plan.requireView().findViewById<EditText>(R.id.edit_topic).setText(topic)
            home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.menu_done))
        }
        waitFor("the home's Plan") { home.findViewById<View>(R.id.button_plan_meeting) }.performClick()
        saveWithTopic("Standup")
        // Waiting for the exact topic matters: after the edit, waiting for "Retro" rather than any
        // topic proves the details show the saved edit and not the earlier "Standup".
        waitFor("the planned meeting's details") { topicShown()?.takeIf { it == "Standup" } }
        home.findViewById<View>(R.id.button_edit).performClick()
        saveWithTopic("Retro")
        waitFor("the edited meeting's details") { topicShown()?.takeIf { it == "Retro" } }
        // Saving an edit returns to the details screen, not to a new destination.
        assertEquals(R.id.nav_meeting_details, home.navDestination(R.id.nav_host_fragment_im))
        show(home.window.decorView, "g6-edited")
        // Up in the action bar leaves the details
        home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(android.R.id.home))
        // Any destination other than the details passes; the test does not fix where Up leads.
        waitFor("the screen under the details") {
            home.navDestination(R.id.nav_host_fragment_im).takeIf { it != R.id.nav_meeting_details }
        }
    } }

    /** G4: a meeting planned from the home, joined by its ID and password from the home's Join, leads to its waiting room. */
    @Test
    fun aPlannedMeetingIsJoinedByItsId() { with(driver) {
        val home = home("kim.join@mail.example") as DrawerActivity
        waitFor("the home's Plan") { home.findViewById<View>(R.id.button_plan_meeting) }.performClick()
        val plan = waitFor("the plan screen") { home.screenIn(R.id.nav_host_fragment_im) as? PlanMeetingFragment }
        plan.requireView().findViewById<EditText>(R.id.edit_topic).setText("Weekly")
        home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.menu_done))
        // Treats a missing, hidden or empty field as not yet shown.
        fun shown(id: Int) = home.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotEmpty() }
        val meetingId = waitFor("the planned meeting's ID") { shown(R.id.text_id) }
        val password = waitFor("its password") { shown(R.id.text_password) }

        // Back to the home, as the user goes: Back from the details and from the plan screen.
        waitFor("the home again") {
            (home.navDestination(R.id.nav_host_fragment_im) == R.id.nav_home).takeIf { it }
                ?: null.also { home.onBackPressedDispatcher.onBackPressed() }
        }
        // By now the loop above has pressed Back once per poll that was not yet on the home, until
        // the home became the destination.
        waitFor("the home's Join") { home.findViewById<View>(R.id.button_join_meeting) }.performClick()
        // Join opens its own activity rather than a screen in the navigation host, so the test
        // takes the next started activity.
        val join = startNext() as EnterConferenceActivity
        fillJoinForm(join, meetingId, password)
        join.findViewById<View>(R.id.button_enter_conf).performClick()
        // The waiting room lives in the join activity's own fragment manager, not in the home's.
        val room = waitFor("the waiting room") {
            join.supportFragmentManager.fragments.filterIsInstance<WaitingRoomFragment>().firstOrNull()
        }
        // The waiting room's arguments must carry the host the test server answers on, together
        // with the planned ID and password that were typed in.
        val params = WaitingRoomFragmentArgs.fromBundle(room.requireArguments()).joinCallParams
        assertEquals(listOf("127.0.0.1", meetingId, password), listOf(params.serverHost, params.confId, params.confPass))
    } }

    /**
     * G8 and G7: on a planned meeting's details, Add to calendar hands it to the calendar; the owner's menu stops and
     * ends it, Delete removes it.
     */
    @Test
    fun aMeetingsDetailsAddItToTheCalendarStopEndAndDeleteIt() { with(driver) {
        val home = home("kim.end@mail.example") as DrawerActivity
        waitFor("the home's Plan") { home.findViewById<View>(R.id.button_plan_meeting) }.performClick()
        val plan = waitFor("the plan screen") { home.screenIn(R.id.nav_host_fragment_im) as? PlanMeetingFragment }
        plan.requireView().findViewById<EditText>(R.id.edit_topic).setText("Review")
        home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.menu_done))
        val meetingId = waitFor("the planned meeting's ID") {
            home.findViewById<TextView>(R.id.text_id)?.takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotEmpty() }
        }

        // No calendar app runs here. The intent the app asked to start is only recorded, and
        // nextStartedActivity takes it off the queue.
        home.findViewById<View>(R.id.button_add_to_calendar).performClick()
        val calendar = shadowOf(app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_EDIT, "vnd.android.cursor.item/event", "Review"),
            listOf(calendar.action, calendar.type, calendar.getStringExtra(CalendarContract.Events.TITLE)))

        // Stop comes before End. For each item, the test waits until it is in the toolbar's menu,
        // selects it, and then waits for its message.
        val menu = home.findViewById<Toolbar>(R.id.toolbar).menu
        for ((item, said) in listOf(R.id.action_stop_meeting to "The meeting was stopped", R.id.action_end_meeting to "The meeting has ended")) {
            home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, waitFor("the owner's menu") { menu.findItem(item) })
            waitFor("'$said'") { home.window.decorView.withText(said) }
        }
        // After End, the meeting's single row on the server is marked finished.
        assertEquals(listOf("1"), serverRows("SELECT finished FROM meetings WHERE confid = ?", meetingId))

        home.findViewById<View>(R.id.button_delete).performClick()
        // The confirm dialog is pressed directly, with no wait, so it must already be the latest
        // one shown.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the details closed") { (home.navDestination(R.id.nav_host_fragment_im) != R.id.nav_meeting_details).takeIf { it } }
        // No row left for the ID: Delete removed the meeting on the server, not only from the
        // screen.
        assertEquals(emptyList<String>(), serverRows("SELECT confid FROM meetings WHERE confid = ?", meetingId))
    } }

    /**
     * G1: two meetings of today, from Meetings in the bottom bar: both in the calendar and in the journal's planned
     * ones (a row shows the time, the owner and Start), one found by its topic (the search shows the topics).
     */
    @Test
    fun theMeetingsAreListedAndFoundByTopic() { with(driver) {
        val home = home("kim.list@mail.example") as DrawerActivity
        // Both meetings are made through the web API with this session. Their start is now in
        // whole seconds, for example 1700000000123 ms becomes 1700000000, so both fall on today.
        val sid = session("kim.list@mail.example", "secret-7")
        for (topic in listOf("Alpha sync", "Beta review")) webApi("/service/apiweb", mapOf("task" to "createMeeting",
            "sid" to sid, "confinfo[topic]" to topic, "confinfo[startUTime]" to "${System.currentTimeMillis() / 1000}"))
        fun listed(): List<String> {
            val root = home.window.decorView // a Compose list lays out when its window is drawn
            // Bitmap.createBitmap throws on a zero width or height, so the window must already be
            // laid out before it can be drawn.
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            idle()
            return root.texts()
        }
        fun List<String>.rows() = count { it == "Старт" } // each row's Start
        home.findViewById<View>(R.id.nav_meetings).performClick()
        waitFor("the meetings screen") { home.screenIn(R.id.nav_host_fragment_im) as? MeetingsFragment }
        waitFor("both meetings in the calendar") { listed().takeIf { it.rows() == 2 } }

        val menu = home.findViewById<Toolbar>(R.id.toolbar).menu
        // Display mode switches the calendar to the journal, whose planned section shows the word
        // "Planned".
        home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, waitFor("the display mode") { menu.findItem(R.id.display_mode) })
        waitFor("both meetings in the journal's Planned") { listed().takeIf { "Planned" in it && it.rows() == 2 } }

        val search = menu.findItem(R.id.search)
        // The search item is expanded first so its SearchView is active before the query is set.
        search.expandActionView()
        (search.actionView as SearchView).setQuery("Beta", false)
        val found = waitFor("the search's result") { listed().takeIf { it.rows() == 1 && "Beta review" in it } }
        show(home.window.decorView, "g1-search")
        // A single row could still be the wrong meeting, so Alpha's topic must be absent too. On
        // failure, the message lists every text that was found.
        assertTrue(found.toString(), "Alpha sync" !in found)
    } }

    /** G3's start screen asks for the camera and the microphone before it uses them. */
    @Test
    fun theStartScreenAsksForTheCameraAndTheMicrophone() { with(driver) {
        val home = home("kim.asked@mail.example") as DrawerActivity
        press(home, "Start")
        waitFor("the start screen") { home.screenIn(R.id.nav_host_fragment_im) as? StartMeetingFragment }
        // lastRequestedPermission stays null until the screen asks. Both permissions must be in
        // that last request, so asking for them in two separate requests would fail the check.
        val asked = waitFor("the permission request") { shadowOf(home).lastRequestedPermission }.requestedPermissions
        assertTrue(asked.joinToString(), Manifest.permission.CAMERA in asked && Manifest.permission.RECORD_AUDIO in asked)
    } }

    /** G3: the home's Start with the personal meeting's switch on: its invitation is shared, and the call joins it. */
    @Test
    fun thePersonalMeetingIsSharedAndStartedFromTheHome() { with(driver) {
        val home = home("kim.pmistart@mail.example") as DrawerActivity
        prepareCallHost()
        press(home, "Start")
        val start = waitFor("the start screen") { home.screenIn(R.id.nav_host_fragment_im) as? StartMeetingFragment }.requireView()
        val switch = start.findViewById<CompoundButton>(R.id.switch_pmi)
        // The personal meeting is the owner's row with pmi = 1. The wait ends once that ID shows
        // in the switch's text, which needs both the server row and the switch's label.
        val pmi = waitFor("the personal meeting's ID on the switch") {
            serverRows("SELECT confid FROM meetings WHERE owner = ? AND pmi = 1", "kim.pmistart@mail.example")
                .firstOrNull()?.takeIf { it in switch.text }
        }
        switch.performClick()
        start.findViewById<View>(R.id.button_share).performClick()
        // The started intent carries the shared one as its EXTRA_INTENT, as a chooser does, so the
        // text to share is read from the inner intent.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The invitation must hold confid= followed by the personal meeting's ID. On failure, the
        // message is the shared text itself.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), "confid=$pmi" in shared.getStringExtra(Intent.EXTRA_TEXT)!!)
        start.findViewById<View>(R.id.button_start).performClick()
        // Peeking leaves the call's intent queued and allows up to 30 seconds for it. startNext
        // then takes it and starts the call screen, and the peeked value itself is discarded.
        val call = callStarted(waitFor("the call screen", 30_000) { shadowOf(app).peekNextStartedActivity() }
            .let { startNext() as CallActivity })
        // The call joins the personal meeting's ID rather than a newly made meeting.
        assertEquals(pmi, joinParams(call).confId)
    } }
}
