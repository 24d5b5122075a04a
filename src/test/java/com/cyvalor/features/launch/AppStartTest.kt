package com.cyvalor.features.launch

import android.app.Activity
import android.app.AlertDialog
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceFragmentCompat
import com.cyvalor.R
import com.google.android.material.navigation.NavigationView
import com.cyvalor.core.data.datasource.api.WebServerStub
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.features.appsettings.PreferenceDefaultActivity
import com.cyvalor.features.im.DrawerActivity
import java.io.File
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app as Android starts it: the launcher activity of the manifest, the licence agreement
 * accepted through its dialog, the server name set in the settings screen, sign-in with a user of
 * the web server stand-in (stubs/web), and the messenger's home. Each screen's visible texts are
 * printed and its picture is written to app/target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    companion object {
        @ClassRule
        @JvmField
        val server = WebServerStub()
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }

    @Test
    fun startsThroughTheAgreementAndSignsInToTheHome() {
        trustTheServer()
        startTheManifestsProviders()
        deviceOnline()
        signUpOnTheServer("kim.start@mail.example", "secret-7")
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launch = start(launcherIntent) as LaunchActivity

        val agreement = waitFor("the licence agreement") {
            launch.screen()?.childFragmentManager?.fragments?.filterIsInstance<LicenceAgreementDialogFragment>()?.firstOrNull()
        }
        show(agreement.dialog!!.window!!.decorView, "1-licence-agreement")
        val agree = agreement.requireView().findViewById<View>(R.id.btn_agree)
        assertTrue(!agree.isEnabled)
        agreement.requireView().findViewById<View>(R.id.check_box_agreement).performClick()
        agree.performClick()

        waitFor("the launcher") { launch.screen() as? LauncherFragment }
        show(launch.window.decorView, "2-launcher")

        launch.findViewById<View>(R.id.button_settings).performClick()
        val settings = startNext() as PreferenceDefaultActivity
        val preferences = settings.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PreferenceFragmentCompat
        val list = preferences.listView
        val serverName = waitFor("the server name setting") {
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.texts().contains(app.getString(R.string.pref_web_server_name_title)) }
        }
        serverName.performClick()
        val edit = waitFor("the server name dialog") {
            preferences.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
        }
        edit.dialog!!.findViewById<EditText>(android.R.id.edit).setText("127.0.0.1:${server.port}") // the setting takes no dotless host
        (edit.dialog as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        settings.finish()
        idle()

        launch.findViewById<View>(R.id.btn_sign_in).performClick()
        val signIn = waitFor("the sign-in screen") { launch.screen() as? SignInFragment }
        idle()
        signIn.node(app.getString(R.string.enter_email_or_login)).setText("kim.start@mail.example")
        signIn.node(app.getString(R.string.password)).setText("secret-7")
        waitFor("the form to pass its checks") {
            signIn.viewModel().run { loginHasError.value + passwordHasError.value }.isEmpty().takeIf { it }
        }
        signIn.node(app.getString(R.string.sign_in)).config[SemanticsActions.OnClick].action!!.invoke()

        val home = waitFor("the home", 30_000) {
            shadowOf(app).peekNextStartedActivity()?.takeIf { it.component?.className == DrawerActivity::class.java.name }
        }.let { startNext() as DrawerActivity }
        waitFor("the home destination") { home.screenIn(R.id.nav_host_fragment_im) }
        assertEquals(R.id.nav_home, home.navDestination(R.id.nav_host_fragment_im))
        show(home.window.decorView, "3-home")

        // Signing out ends the messenger's session (and its connection attempts) and leads to the launcher.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.action_sign_out, 0)
        waitFor("the launcher after signing out") {
            shadowOf(app).peekNextStartedActivity()?.takeIf { it.component?.className == LaunchActivity::class.java.name }
        }
    }

    /**
     * What Android does for the manifest and Robolectric does not: create its content providers
     * (FirebaseInitProvider starts Firebase) and hand a bound service's binder to its client
     * (Firebase sessions binds SessionLifecycleService).
     */
    @Suppress("UNCHECKED_CAST")
    private fun startTheManifestsProviders() {
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        val service = Robolectric.buildService(Class.forName(sessions.className) as Class<Service>).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(sessions, service.onBind(Intent().setComponent(sessions)))
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    private fun deviceOnline() = server.reachableFrom(app)

    /** The app reads its cert/ folder when it starts (the application is created lazily here, after this). */
    private fun trustTheServer() {
        // Where Robolectric keeps the app's external files (Context.getExternalFilesDir)
        val folder = RuntimeEnvironment.getTempDirectory().createIfNotExists("external-files")
            .resolve("Android/data/com.cyvalor/cert").toFile()
        server.certificate.copyTo(folder.resolve("server.crt"))
        assertEquals(folder, app.getExternalFilesDir("cert"))
    }

    private fun signUpOnTheServer(login: String, password: String) {
        val form = mapOf("task" to "signup", "firstname" to "Kim", "lastname" to "Tester", "email" to login,
            "login" to login, "password" to password, "cpassword" to password)
            .entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val connection = URL("https://${server.host}/service/apiweb").openConnection() as HttpsURLConnection
        connection.sslSocketFactory = TrustManagerProvider(app).sslTrustedContext.socketFactory
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    private fun start(intent: Intent): Activity {
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(target) as Class<Activity>, intent).setup().get()
    }

    private fun startNext(): Activity = start(shadowOf(app).nextStartedActivity)

    private fun FragmentActivity.screen(): Fragment? = screenIn(R.id.nav_host_fragment_launch)

    private fun FragmentActivity.screenIn(host: Int): Fragment? =
        (supportFragmentManager.findFragmentById(host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun FragmentActivity.navDestination(host: Int) =
        (supportFragmentManager.findFragmentById(host) as NavHostFragment).navController.currentDestination?.id

    private fun SignInFragment.viewModel() = ViewModelProvider(this)[SignInViewModel::class.java]

    private fun Fragment.node(text: String): SemanticsNode =
        (requireView() as ViewGroup).semanticsNodes().first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                (SemanticsActions.SetText in node.config || SemanticsActions.OnClick in node.config)
        }

    private fun SemanticsNode.setText(text: String) {
        config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun View.semanticsNodes(): List<SemanticsNode> = when (this) {
        is ViewRootForTest -> generateSequence(listOf(semanticsOwner.rootSemanticsNode)) { level ->
            level.flatMap { it.children }.takeIf { it.isNotEmpty() }
        }.flatten().toList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).semanticsNodes() }
        else -> emptyList()
    }

    /** The texts a user sees: text views (not hidden) and the texts of Compose nodes. */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is WebView -> listOfNotNull(shadowOf(this).lastLoadData?.data?.replace(Regex("<[^>]*>|\\s+"), " ")?.trim())
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        this is ViewRootForTest -> semanticsNodes().flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }.filter { it.isNotBlank() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun show(root: View, name: String) {
        idle()
        println("[$name] " + root.texts().joinToString(" | "))
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] picture: ${file.absolutePath}")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (the app's IO work runs on its own threads) until [found] gives a value. */
    private fun <T : Any> waitFor(what: String, timeoutMs: Long = 15_000, found: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}
