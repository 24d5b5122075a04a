package com.cyvalor.features.im.meetings

import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.features.im.meetings.enter.EnterConferenceActivity
import com.cyvalor.features.im.meetings.enter.WaitingRoomFragment
import com.cyvalor.features.im.meetings.enter.WaitingRoomFragmentArgs
import com.cyvalor.features.im.meetings.plan.PlanMeetingFragment
import com.cyvalor.features.im.settings.SettingsPmiFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    private val driver = AppDriver(server.first)

    /** G9: Settings from the drawer, the personal meeting's settings; each press on the password makes a new one. */
    @Test
    fun thePersonalMeetingGetsANewPasswordOnEachPress() { with(driver) {
        val home = home("kim.pmi@mail.example") as DrawerActivity
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_settings, 0)
        waitFor("the settings") { home.findViewById<View>(R.id.button_pmi) }.performClick()
        val pmi = waitFor("the PMI settings") { home.screenIn(R.id.nav_host_fragment_im) as? SettingsPmiFragment }
        val password = pmi.requireView().findViewById<TextView>(R.id.text_password)
        var shown = waitFor("the PMI password") { password.text.toString().takeIf { it.isNotEmpty() } }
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
        fun topicShown() = home.findViewById<TextView>(R.id.text_topic)?.takeIf { it.isShown }?.text?.toString()
        fun saveWithTopic(topic: String) {
            val plan = waitFor("the plan screen") { home.screenIn(R.id.nav_host_fragment_im) as? PlanMeetingFragment }
            plan.requireView().findViewById<EditText>(R.id.edit_topic).setText(topic)
            home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.menu_done))
        }
        waitFor("the home's Plan") { home.findViewById<View>(R.id.button_plan_meeting) }.performClick()
        saveWithTopic("Standup")
        waitFor("the planned meeting's details") { topicShown()?.takeIf { it == "Standup" } }
        home.findViewById<View>(R.id.button_edit).performClick()
        saveWithTopic("Retro")
        waitFor("the edited meeting's details") { topicShown()?.takeIf { it == "Retro" } }
        assertEquals(R.id.nav_meeting_details, home.navDestination(R.id.nav_host_fragment_im))
        show(home.window.decorView, "g6-edited")
    } }

    /** G4: a meeting planned from the home, joined by its ID and password from the home's Join, leads to its waiting room. */
    @Test
    fun aPlannedMeetingIsJoinedByItsId() { with(driver) {
        val home = home("kim.join@mail.example") as DrawerActivity
        waitFor("the home's Plan") { home.findViewById<View>(R.id.button_plan_meeting) }.performClick()
        val plan = waitFor("the plan screen") { home.screenIn(R.id.nav_host_fragment_im) as? PlanMeetingFragment }
        plan.requireView().findViewById<EditText>(R.id.edit_topic).setText("Weekly")
        home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.menu_done))
        fun shown(id: Int) = home.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotEmpty() }
        val meetingId = waitFor("the planned meeting's ID") { shown(R.id.text_id) }
        val password = waitFor("its password") { shown(R.id.text_password) }

        // Back to the home, as the user goes: Back from the details and from the plan screen.
        waitFor("the home again") {
            (home.navDestination(R.id.nav_host_fragment_im) == R.id.nav_home).takeIf { it }
                ?: null.also { home.onBackPressedDispatcher.onBackPressed() }
        }
        waitFor("the home's Join") { home.findViewById<View>(R.id.button_join_meeting) }.performClick()
        val join = startNext() as EnterConferenceActivity
        join.findViewById<EditText>(R.id.edit_conf_id).setText(meetingId)
        join.findViewById<EditText>(R.id.edit_conf_password).setText(password)
        join.findViewById<View>(R.id.button_enter_conf).performClick()
        val room = waitFor("the waiting room") {
            join.supportFragmentManager.fragments.filterIsInstance<WaitingRoomFragment>().firstOrNull()
        }
        val params = WaitingRoomFragmentArgs.fromBundle(room.requireArguments()).joinCallParams
        assertEquals(listOf("127.0.0.1", meetingId, password), listOf(params.serverHost, params.confId, params.confPass))
    } }
}
