package com.cyvalor.features.im.meetings

import android.view.View
import android.widget.TextView
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.features.im.settings.SettingsPmiFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
