/*
 * Checks the messenger home's drawer against one shared server. Each test signs a user in through
 * the driver, opens the header or a drawer entry, and waits until the nav host reaches the
 * expected destination. Results are read back from the server's rows, from the screen's text or
 * from the URL a WebView last loaded. The drawer helper waits for the destination id to equal the
 * menu item id it was given.
 */
package com.cyvalor.features.im

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.cyvalor.AppDriver
import com.cyvalor.R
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
import org.robolectric.shadows.ShadowDialog

/** The messenger home's drawer: the profile from its header, settings, about, help and what's new. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeDrawerTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    /**
     * The id of the current destination in the messenger's nav host, read through the driver.
     */
    private fun DrawerActivity.destination() = with(driver) { navDestination(R.id.nav_host_fragment_im) }

    private fun DrawerActivity.drawer(item: Int) {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        // Waits for both a fragment with a created view and a matching destination, so later
        // findViewById calls see the new screen.
        with(driver) { waitFor("the screen of $item") { screenIn(R.id.nav_host_fragment_im)?.view?.takeIf { destination() == item } } }
    }

    private fun DrawerActivity.webPage() = driver.waitFor("the web page") {
        // Depth-first search: the view itself if it is a WebView, else the first WebView among its
        // children in order, or null.
        fun android.view.View.find(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() }
        }
        // Robolectric's shadow records the last URL given to the WebView; it is null until a load,
        // so waitFor keeps polling.
        driver.run { screenIn(R.id.nav_host_fragment_im) }?.view?.find()?.let { shadowOf(it).lastLoadedUrl }
    }

    /** H1: the header's name opens the profile, whose edit renames the user on the server. */
    @Test
    fun theHeaderOpensTheProfileThatRenames() {
        with(driver) {
            val home = home("pia.h1@mail.example", first = "Pia") as DrawerActivity
            val header = home.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
            header.findViewById<TextView>(R.id.text_name).performClick()
            waitFor("the profile") { home.destination().takeIf { it == R.id.nav_profile } }
            waitFor("the e-mail from the server") { home.window.decorView.withText("pia.h1@mail.example") }
            shadowOf(home).clickMenuItem(R.id.menu_edit)
            val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            // Collects every EditText in the dialog depth first, in layout order; the two set
            // below are first and last name by that order.
            fun android.view.View.editTexts(): List<EditText> = when (this) {
                is EditText -> listOf(this)
                is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).editTexts() }
                else -> emptyList()
            }
            val names = dialog.window!!.decorView.editTexts()
            names[0].setText("Pia")
            names[1].setText("Renamed")
            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            // singleOrNull gives null unless exactly one row matches the login, and takeIf keeps
            // waiting until that row reads Renamed.
            waitFor("the new name on the server") {
                serverRows("SELECT lastname FROM users WHERE login=?", "pia.h1@mail.example").singleOrNull()?.takeIf { it == "Renamed" }
            }
            waitFor("the new name on the profile") { home.window.decorView.withText("Pia Renamed") }
        }
    }

    /** H2: settings lead to the personal meeting room's settings, filled from the server. */
    @Test
    fun settingsOpenThePersonalMeetingRoom() {
        with(driver) {
            val home = home("pia.h2@mail.example", first = "Pia") as DrawerActivity
            home.drawer(R.id.nav_settings)
            home.findViewById<android.view.View>(R.id.button_pmi).performClick()
            waitFor("the PMI settings") { home.destination().takeIf { it == R.id.nav_settings_pmi } }
            // The number comes from the server after the screen shows, so blank or missing text is
            // waited out.
            val id = waitFor("the PMI's number") { home.findViewById<TextView>(R.id.text_meeting_id)?.text?.toString()?.takeIf { it.isNotBlank() } }
            // Exactly one PMI meeting is expected for the owner, and its confid must equal the
            // number shown.
            assertEquals(listOf(id), serverRows("SELECT confid FROM meetings WHERE owner=? AND pmi=1", "pia.h2@mail.example"))
        }
    }

    /** H3, H4, H5: about (tell others, terms), help and what's new. */
    @Test
    fun aboutHelpAndWhatsNewShow() {
        with(driver) {
            val home = home("pia.h3@mail.example", first = "Pia") as DrawerActivity
            home.drawer(R.id.nav_about)
            home.findViewById<android.view.View>(R.id.button_tell_others).performClick()
            // nextStartedActivity takes the intent off Robolectric's list; the tell-others button
            // must start a chooser.
            val share = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, share.action)
            home.findViewById<android.view.View>(R.id.button_terms).performClick()
            waitFor("the terms page") { home.destination().takeIf { it == R.id.nav_about_web } }
            // Terms and help are both expected to load this same address.
            assertEquals("http://www.example.com/", home.webPage())

            home.drawer(R.id.nav_help)
            assertEquals("http://www.example.com/", home.webPage())

            home.drawer(R.id.nav_whats_new)
            // What's new is checked only for showing some text.
            assertTrue(home.window.decorView.texts().isNotEmpty())
        }
    }
}
