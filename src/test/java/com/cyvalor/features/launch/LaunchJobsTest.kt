/*
 * Drives the launch activity through Robolectric against one stub server started with its OAuth
 * option. Each test builds a fresh launcher with launcher(), then presses buttons and fills fields
 * found by their visible texts. It waits for progress with the driver's waitFor, which polls until
 * its block returns non-null. Outcomes are checked on the launch graph's current destination, on
 * the next started activity, or in the server's database through serverRows. The OAuth tests find
 * the WebView the sign-in screen loaded, complete the provider's form by HTTPS outside it, and
 * hand the resulting redirect back to the app.
 */
package com.cyvalor.features.launch

import android.app.AlertDialog
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.features.appsettings.PreferenceDefaultActivity
import com.cyvalor.features.im.DrawerActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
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
 * The launcher's jobs besides plain sign-in (AppStartTest): OAuth sign-in and its sign-up, sign-up with the
 * confirmation mail and its resend, password recovery, and the app's settings screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchJobsTest {

    companion object {
        /**
         * The second element of the pair is the rule chain that runs the server around all tests
         * of the class, and the first element is handed to each test's driver.
         */
        private val server = AppDriver.oneServer("oauth=google")

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    private fun AppDriver.launcher() = prepare().launch().also { setServerName(it) }

    /**
     * Gives the destination id of the launch activity's nav host, so tests compare it with
     * R.id.nav_* ids.
     */
    private fun LaunchActivity.destination() = with(driver) { navDestination(R.id.nav_host_fragment_launch) }

    /**
     * Gives the body of each stored mail for that recipient and subject, so tests count one row
     * per mail sent.
     */
    private fun mails(to: String, subject: String) =
        driver.serverRows("SELECT body FROM mails WHERE recipient=? AND subject=?", to, subject)

    /**
     * The provider's page that the sign-in WebView opens (Google's, out of reach here) is played by the server's
     * provider stand-in: its form is posted as the page would post it, and its redirect to the app's redirect_uri (with
     * the code) goes back through the app's WebViewClient, as the browser engine would hand it.
     */
    private fun AppDriver.signInAtTheProvider(launch: LaunchActivity, email: String, first: String, last: String) {
        // Polls until the current screen's view tree holds a WebView that has loaded a URL. find
        // walks children depth-first and returns the first WebView it meets, or null when there is
        // none.
        val webView = waitFor("the provider's page") {
            fun View.find(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g ->
                (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() }
            }
            launch.screen()?.view?.find()?.takeIf { shadowOf(it).lastLoadedUrl != null }
        }
        // The loaded URL carries the app's redirect_uri as a query parameter, and the !! fails the
        // test if the app left it out.
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        // Each value is URL-encoded as UTF-8, so empty names are sent as empty fields, for example
        // firstname=&lastname=.
        val form = mapOf("type" to "google", "redirect_uri" to page.getQueryParameter("redirect_uri")!!,
            "email" to email, "firstname" to first, "lastname" to last)
            .entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val post = URL("https://${web.host}/service/oauth").openConnection() as HttpsURLConnection
        // Uses the app's own trust setup, so the connection accepts the server's certificate as
        // the app would.
        post.sslSocketFactory = TrustManagerProvider(app).sslTrustedContext.socketFactory
        // The redirect must not be followed: the 302 and its Location header are what the app has
        // to receive.
        post.instanceFollowRedirects = false
        post.doOutput = true
        post.outputStream.use { it.write(form.toByteArray()) }
        // Any answer other than a temporary redirect means the server refused the form.
        assertEquals(HttpURLConnection.HTTP_MOVED_TEMP, post.responseCode)
        val redirect = Uri.parse(post.getHeaderField("Location"))
        // Passes the redirect to the app's WebViewClient as a main-frame GET redirect, which is
        // how the app gets the code; the method's return value is not checked.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /** A5: Google on the sign-in screen, the provider's page, and the home. */
    @Test
    fun signsInThroughAnOauthProvider() {
        with(driver) {
            val launch = launcher()
            launch.findViewById<View>(R.id.btn_sign_in).performClick()
            waitFor("the sign-in screen") { launch.screen() as? SignInFragment }.node(app.getString(R.string.sign_in_with_google)).click()
            assertEquals(R.id.nav_sign_in_oauth, launch.destination())
            // The account is created before the provider answers, so the provider's email matches
            // an existing user and sign-in goes straight to the home, unlike A7.
            signUpOnTheServer("olga.a5@mail.example", "secret-7", "Olga")
            signInAtTheProvider(launch, "olga.a5@mail.example", "", "")
            // peekNextStartedActivity leaves the intent in place for startNext, which then starts
            // it. The 30 seconds allow for the server round trips of sign-in.
            waitFor("the home", 30_000) { shadowOf(app).peekNextStartedActivity() }
            assertTrue(startNext() is DrawerActivity)
        }
    }

    /** A7: a provider that gives no name leads to the OAuth sign-up form, whose names make the account. */
    @Test
    fun completesAnOauthSignUpWithTheMissingNames() {
        with(driver) {
            val launch = launcher()
            launch.findViewById<View>(R.id.btn_sign_in).performClick()
            waitFor("the sign-in screen") { launch.screen() as? SignInFragment }.node(app.getString(R.string.sign_in_with_google)).click()
            // No account exists for this address and the provider sends empty names, which is the
            // case that leads to the sign-up form.
            signInAtTheProvider(launch, "oleg.a7@mail.example", "", "")
            waitFor("the OAuth sign-up form") { launch.destination().takeIf { it == R.id.nav_sign_up_oauth } }
            val form = launch.screen()!!
            form.node(app.getString(R.string.first_name)).setText("Oleg")
            form.node(app.getString(R.string.last_name)).setText("Newman")
            form.node(app.getString(R.string.button_save)).click()
            waitFor("the home", 30_000) { shadowOf(app).peekNextStartedActivity() }
            assertTrue(startNext() is DrawerActivity)
            // The name typed into the form must be the one the server stored.
            assertEquals(listOf("Oleg"), serverRows("SELECT firstname FROM users WHERE login=?", "oleg.a7@mail.example"))
        }
    }

    /** A6 and A8: the sign-up form makes the account and the confirmation mail; the resend sends another, then waits. */
    @Test
    fun signsUpAndResendsTheConfirmation() {
        with(driver) {
            val launch = launcher()
            launch.findViewById<View>(R.id.btn_sign_up).performClick()
            val form = waitFor("the sign-up screen") { launch.screen() as? SignUpFragment }
            form.node(app.getString(R.string.enter_email_or_login)).setText("sara.a6@mail.example")
            form.node(app.getString(R.string.first_name)).setText("Sara")
            form.node(app.getString(R.string.last_name)).setText("Newman")
            form.node(app.getString(R.string.password)).setText("secret-6")
            form.node(app.getString(R.string.password_confirmation)).setText("secret-6")
            form.node(app.getString(R.string.registration)).click()
            // Waits rather than asserts, because the mail-sent destination follows the server's
            // answer.
            waitFor("the mail-sent screen") { launch.destination().takeIf { it == R.id.nav_sign_up_email_sent } }
            assertEquals(1, mails("sara.a6@mail.example", "Confirm your registration").size)

            // The resend button is found by id on the root view of the mail-sent screen.
            val resend = waitFor("the mail-sent screen's view") { launch.screen()?.view }.findViewById<TextView>(R.id.button_resend)
            resend.performClick()
            waitFor("the second mail") { mails("sara.a6@mail.example", "Confirm your registration").takeIf { it.size == 2 } }
            waitFor("the countdown") { resend.takeIf { !it.isClickable } } // until the next resend is allowed
            // Advancing the main looper's clock by two minutes must end the countdown. Afterwards
            // the button is clickable and shows its resend text again.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
            assertTrue(resend.isClickable)
            assertEquals(app.getString(R.string.resend_email), resend.text.toString())
        }
    }

    /** A9: Forgot your password on the sign-in screen sends the reset mail to the given address. */
    @Test
    fun recoversAForgottenPassword() {
        with(driver) {
            val launch = launcher()
            // The account must exist before a reset mail can be asked for.
            signUpOnTheServer("ivan.a9@mail.example", "secret-9", "Ivan")
            launch.findViewById<View>(R.id.btn_sign_in).performClick()
            waitFor("the sign-in screen") { launch.screen() as? SignInFragment }.node(app.getString(R.string.forgot_your_password)).click()
            assertEquals(R.id.nav_forgot_password, launch.destination())
            val recovery = launch.screen()!!
            recovery.node(app.getString(R.string.enter_email)).setText("ivan.a9@mail.example")
            recovery.node(app.getString(R.string.send)).click()
            // The expected text is formatted with the address, so it matches only if the app shows
            // the same address it sent.
            waitFor("the confirmation") {
                launch.window.decorView.texts().firstOrNull { it == app.getString(R.string.forgot_password_success, "ivan.a9@mail.example") }
            }
            assertEquals(1, mails("ivan.a9@mail.example", "Password reset").size)
        }
    }

    /** H6: the settings screen keeps a server name it can use and refuses one that is not a host name. */
    @Test
    fun theSettingsScreenRefusesANameThatIsNoHost() {
        with(driver) {
            val launch = launcher()
            val prefs = PreferenceManager.getDefaultSharedPreferences(app)
            val key = app.getString(R.string.key_web_server_name)
            assertEquals("127.0.0.1", prefs.getString(key, null))
            launch.findViewById<View>(R.id.button_settings).performClick()
            // startNext starts the activity that the settings button requested.
            val settings = startNext() as PreferenceDefaultActivity
            val preferences = settings.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PreferenceFragmentCompat
            preferences.findPreference<androidx.preference.Preference>(key)!!.performClick()
            val edit = waitFor("the server name dialog") {
                // The edit dialog is a DialogFragment in the preference fragment's parent fragment
                // manager.
                preferences.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
            }
            edit.dialog!!.findViewById<EditText>(android.R.id.edit).setText("not a host")
            (edit.dialog as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Idles so that any change handling has run before the preference is read.
            idle()
            // The stored name is unchanged, which is how the refusal shows.
            assertEquals("127.0.0.1", prefs.getString(key, null))
        }
    }
}
