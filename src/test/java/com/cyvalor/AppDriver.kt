package com.cyvalor

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.KeyguardManager
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inspector.WindowInspector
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
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.data.datasource.api.WebServerStub
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.data.datasource.xmpp.XmppServerStub
import com.cyvalor.core.di.DaggerVmApplicationComponent
import com.cyvalor.core.di.VmApplicationComponent
import com.cyvalor.core.di.binding
import com.cyvalor.core.di.modules.VmApplicationModule
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.repository.MessengerRepository
import com.cyvalor.core.domain.usecase.calls.call.StartCallUseCase
import com.cyvalor.features.appsettings.PreferenceDefaultActivity
import com.cyvalor.features.call.ActiveCallFragment
import com.cyvalor.features.call.ActiveCallFragmentArgs
import com.cyvalor.features.call.ActiveCallViewModel
import com.cyvalor.features.call.CallActivity
import com.cyvalor.features.im.meetings.enter.EnterConferenceFragment
import com.cyvalor.features.im.meetings.enter.EnterConferenceViewModel
import com.cyvalor.features.im.meetings.start.StartMeetingFragment
import com.cyvalor.features.launch.LaunchActivity
import com.cyvalor.features.launch.LauncherFragment
import com.cyvalor.features.launch.LicenceAgreementDialogFragment
import com.cyvalor.features.launch.SignInFragment
import com.cyvalor.features.launch.SignInViewModel
import com.cyvalor.core.domain.model.VmText
import com.cyvalor.core.extension.toBareJid
import com.cyvalor.sdk.chat.VmChatMessage
import com.cyvalor.core.extension.toGroupBareJid
import com.cyvalor.sdk.VMConferenceCall
import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.UIDGenerator
import tigase.jaxmpp.core.client.xmpp.modules.chat.MessageModule
import tigase.jaxmpp.core.client.xmpp.modules.muc.MucModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Message
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType
import org.robolectric.shadows.ShadowCamera

/**
 * Drives the app as its user does, from the manifest's launcher activity: the licence agreement accepted through its
 * dialog, the server name typed into the settings screen, sign-up and sign-in on the screens, and then any screen by
 * pressing. What Robolectric leaves to Android (the manifest's providers, the network) is done here as Android does it.
 * Each screen's visible texts can be printed and its picture written to app/target/screens/. As a test's rule, it
 * closes the windows the test left open once it ends.
 */
class AppDriver(val web: WebServerStub) : ExternalResource() {

    companion object {
        /**
         * The app's server as its users have it: the web stand-in on 443 and the XMPP stand-in on 5222, both for the
         * domain 127.0.0.1, which is the server name typed into the settings. [settings] are the web server's.
         */
        fun oneServer(vararg settings: String): Pair<WebServerStub, RuleChain> {
            val web = WebServerStub(443, "127.0.0.1", settings.toList())
            return web to RuleChain.outerRule(web).around(XmppServerStub(web))
        }
    }

    val app: Application by lazy { RuntimeEnvironment.getApplication() }

    /**
     * The test's windows are removed: its app goes on in the background (Robolectric keeps one process for all tests),
     * and a view still shown would lay itself out on the next test's looper before that test has its application.
     * The work their removal hands to the main thread is done before the test's looper is reset (Compose's dispatcher
     * would wait for it in the next tests).
     */
    override fun after() {
        WindowInspector.getGlobalWindowViews().forEach {
            it.context.getSystemService(WindowManager::class.java).removeViewImmediate(it)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Before the application is first used: the servers' certificates, the providers and the network. */
    fun prepare(): AppDriver {
        // Where Robolectric keeps the app's external files (Context.getExternalFilesDir): the app reads cert/ as it starts
        val folder = RuntimeEnvironment.getTempDirectory().createIfNotExists("external-files")
            .resolve("Android/data/com.cyvalor/cert").toFile()
        web.certificate.copyTo(folder.resolve("server.crt"), overwrite = true)
        File(XmppServerStub(web).certificate.path).takeIf { it.isFile }?.copyTo(folder.resolve("xmpp.crt"), overwrite = true)
        startTheManifestsProviders()
        web.reachableFrom(app)
        return this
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

    /** A user made on the server as the web API makes one (confirmed), to sign in with. */
    fun signUpOnTheServer(login: String, password: String, first: String = "Kim", last: String = "Tester") {
        webApi("/service/apiweb", listOf("task" to "signup", "firstname" to first, "lastname" to last, "email" to login,
            "login" to login, "password" to password, "cpassword" to password))
    }

    /** The launcher activity from the launcher's intent, through the licence agreement, to the launcher screen. */
    fun launch(showScreens: Boolean = false): LaunchActivity {
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launch = start(launcherIntent) as LaunchActivity
        val agreement = waitFor("the licence agreement") {
            launch.screen()?.childFragmentManager?.fragments?.filterIsInstance<LicenceAgreementDialogFragment>()?.firstOrNull()
        }
        if (showScreens) show(agreement.dialog!!.window!!.decorView, "1-licence-agreement")
        val agree = agreement.requireView().findViewById<View>(R.id.btn_agree)
        assertTrue(!agree.isEnabled)
        agreement.requireView().findViewById<View>(R.id.check_box_agreement).performClick()
        agree.performClick()
        waitFor("the launcher") { launch.screen() as? LauncherFragment }
        if (showScreens) show(launch.window.decorView, "2-launcher")
        return launch
    }

    /** The launcher's Settings: the server name typed into its setting. */
    fun setServerName(launch: LaunchActivity, name: String = web.host) {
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
        edit.dialog!!.findViewById<EditText>(android.R.id.edit).setText(name)
        (edit.dialog as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        settings.finish()
        idle()
    }

    /** The launcher's Sign in with [login] and [password]: the activity the app starts next (its home). */
    fun signIn(launch: LaunchActivity, login: String, password: String): Activity {
        launch.findViewById<View>(R.id.btn_sign_in).performClick()
        val signIn = waitFor("the sign-in screen") { launch.screen() as? SignInFragment }
        idle()
        signIn.node(app.getString(R.string.enter_email_or_login)).setText(login)
        signIn.node(app.getString(R.string.password)).setText(password)
        waitFor("the form to pass its checks") {
            ViewModelProvider(signIn)[SignInViewModel::class.java].run { loginHasError.value + passwordHasError.value }
                .isEmpty().takeIf { it }
        }
        signIn.node(app.getString(R.string.sign_in)).click()
        waitFor("the home", 30_000) { shadowOf(app).peekNextStartedActivity() }
        return startNext()
    }

    /** A new user from the launcher to the home: made on the server, the server name set, signed in. */
    fun home(login: String, password: String = "secret-7", first: String = "Kim"): Activity {
        prepare()
        signUpOnTheServer(login, password, first)
        val launch = launch()
        setServerName(launch)
        return signIn(launch, login, password)
    }

    fun start(intent: Intent): Activity {
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(target) as Class<Activity>, intent).setup().get()
    }

    /** The activity the app asked to start last, started. */
    fun startNext(): Activity = start(shadowOf(app).nextStartedActivity)

    fun FragmentActivity.screen(): Fragment? = screenIn(R.id.nav_host_fragment_launch)

    /** The screen shown by the navigation host [host]. */
    fun FragmentActivity.screenIn(host: Int): Fragment? =
        (supportFragmentManager.findFragmentById(host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    fun FragmentActivity.navDestination(host: Int) =
        (supportFragmentManager.findFragmentById(host) as NavHostFragment).navController.currentDestination?.id

    /** The Compose node that shows [text] and takes a click or text. */
    fun Fragment.node(text: String): SemanticsNode = requireView().node(text)

    fun View.node(text: String): SemanticsNode = waitFor("the node '$text'") {
        semanticsNodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                (SemanticsActions.SetText in node.config || SemanticsActions.OnClick in node.config)
        }
    }

    fun SemanticsNode.setText(text: String) {
        config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun View.semanticsNodes(): List<SemanticsNode> = when (this) {
        is ViewRootForTest -> generateSequence(listOf(semanticsOwner.rootSemanticsNode)) { level ->
            level.flatMap { it.children }.takeIf { it.isNotEmpty() }
        }.flatten().toList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).semanticsNodes() }
        else -> emptyList()
    }

    /** The texts a user sees: text views (not hidden) and the texts of Compose nodes. */
    fun View.texts(): List<String> = when {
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

    /** The visible view of [root] that shows [text]. */
    fun View.withText(text: String): View? = when {
        !isShown -> null
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Presses the visible view that shows [text] in [activity]'s window, once it shows. */
    fun press(activity: Activity, text: String) =
        waitFor("'$text' on the screen") { activity.window.decorView.withText(text) }.performClick().also { idle() }

    /** Prints [root]'s visible texts and writes its picture to target/screens/[name].png. */
    fun show(root: View, name: String) {
        idle()
        println("[$name] " + root.texts().joinToString(" | "))
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] picture: ${file.absolutePath}")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private var paced = 0L

    /**
     * Moves the main looper's clock on by the time that really passed since it was last moved here (50 ms at most) and
     * runs what fell due: the frames that lay a list out, and the app's own delays no sooner than on a device, where
     * they come after the IO work that the app's threads do in real time.
     */
    fun pace() {
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((now - paced).coerceIn(0, 50)))
        paced = now
    }

    /** What the server keeps: the first column of the rows that [sql] selects from its database. */
    fun serverRows(sql: String, vararg args: String): List<String> =
        SQLiteDatabase.openDatabase(File(web.dataDir, "web.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args).use { c -> generateSequence { c.takeIf { it.moveToNext() }?.getString(0) }.toList() }
        }

    /** Runs the main looper (the app's IO work runs on its own threads) until [found] gives a value. */
    fun <T : Any> waitFor(what: String, timeoutMs: Long = 15_000, found: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Another user acting through the web API: [task] of /service/[path] with [fields], in a session of [login]; the
     * answer.
     */
    fun api(login: String, password: String, task: String, vararg fields: Pair<String, String>, path: String = "apiweb") =
        post(listOf("task" to task, "sid" to session(login, password)) + fields, path)

    /** A new session of [login] on the web server: its key. */
    fun session(login: String, password: String): String =
        Regex("\"sessionkey\": *\"([^\"]+)\"").find(post(listOf("task" to "login", "login" to login, "password" to password)))!!
            .groupValues[1]

    private fun post(form: List<Pair<String, String>>, path: String = "apiweb") = webApi("/service/$path", form)

    /**
     * Another user of the server, made there and signed in to the messenger in this process through a component of
     * its own (its own XMPP connection). The components share the preferences: the session of the user under test
     * is kept.
     */
    fun otherUser(login: String, first: String, last: String, password: String = "secret-7"): VmApplicationComponent {
        signUpOnTheServer(login, password, first, last)
        val mine = (app as CyvaLorApplication).appComponent.binding<SessionManager>("provideSessionMangerProvider")
        val kept = Triple(mine.activeSessionKey(), mine.displayName(), mine.activeLogin())
        val other = DaggerVmApplicationComponent.builder().vmApplicationModule(VmApplicationModule(app as CyvaLorApplication)).build()
        other.binding<SessionManager>("provideSessionMangerProvider").recordSession(session(login, password), "$first $last", login)
        assertTrue(other.binding<MessengerRepository>("provideMessengerRepositoryProvider").connect().getOrThrow().isConnected)
        mine.recordSession(kept.first, kept.second, kept.third)
        return other
    }

    /** The web API's answer to [task] with [params], as the user of [sessionKey] (none: signed out). */
    fun api(task: String, sessionKey: String? = null, vararg params: Pair<String, String>) = JSONObject(
        webApi("/service/apiweb", listOf("task" to task) + listOfNotNull(sessionKey?.let { "sid" to it }) + params))

    /**
     * Another user of the server, signed up there, acting as from another device: through the web API with its session
     * key and through its own XMPP client (the client library the app uses), logged in with that key.
     */
    inner class Peer(val login: String, first: String) {
        val jid: BareJID
        val sessionKey: String
        val xmpp = Jaxmpp()
        /** The messages it received, 1:1 and in groups. */
        val received: MutableList<Message> = java.util.concurrent.CopyOnWriteArrayList()

        init {
            signUpOnTheServer(login, "secret-7", first)
            sessionKey = api("login", null, "login" to login, "password" to "secret-7").getString("sessionkey")
            jid = login.toBareJid(web.domain)
            xmpp.modulesManager.register(MessageModule())
            xmpp.modulesManager.register(MucModule())
            xmpp.properties.setUserProperty("socket#SSLSocketFactory", TrustManagerProvider(app).sslTrustedContext.socketFactory)
            xmpp.properties.setUserProperty("userBareJid", jid)
            xmpp.properties.setUserProperty("password", sessionKey)
            xmpp.properties.setUserProperty("resource", "peer")
            xmpp.properties.setUserProperty("socket#ServerHost", web.domain)
            xmpp.eventBus.addListener { event ->
                when (event) {
                    is MessageModule.MessageReceivedHandler.MessageReceivedEvent -> received.add(event.message)
                    is MucModule.MucMessageReceivedHandler.MucMessageReceivedEvent -> received.add(event.message)
                }
            }
            xmpp.login(true)
            xmpp.send(Stanza.createPresence()) // available, as a client is once logged in
        }

        /** Sends [message] (a text, as the app writes one, when a String) to [to], a login or, in a group, its id. */
        fun send(to: String, message: Any, group: Boolean = false) {
            val stanza = message as? Message ?: VmChatMessage.Out.new(to, VmText("$message", "$message")).message()
            stanza.id = UIDGenerator.next()
            stanza.from = JID.jidInstance(jid)
            if (group) {
                stanza.type = StanzaType.groupchat
                stanza.to = JID.jidInstance(to.toGroupBareJid(web.domain))
            } else {
                stanza.type = StanzaType.chat
                stanza.to = JID.jidInstance(to.toBareJid(web.domain))
            }
            xmpp.send(stanza)
        }

        /** Joins the group [id]'s room. */
        fun join(id: String) = xmpp.getModule(MucModule::class.java).join(id, "conference." + web.domain, jid.localpart)
    }

    /** Presses the row of a list (RecyclerView) in [root] that shows [text], once it shows. */
    fun pressRow(root: View, text: String) {
        val view = waitFor("'$text' in a list") { root.withText(text) }
        generateSequence(view) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }
            .performClick()
        idle()
    }

    /**
     * The host's part of a call screen that Robolectric leaves to the test: a locked keyguard (CallActivity asks to
     * dismiss it), a front camera, and the call's permissions granted as the user grants them.
     */
    fun prepareCallHost() {
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        @Suppress("DEPRECATION")
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Start meeting from the home: its Start, then the start screen's Start; the call screen once the call started. */
    fun startMeeting(home: FragmentActivity): CallActivity {
        prepareCallHost()
        press(home, "Start")
        press(waitFor("the start screen") { home.screenIn(R.id.nav_host_fragment_im) as? StartMeetingFragment }
            .requireView(), "Start")
        return callStarted(waitFor("the call screen", 30_000) { shadowOf(app).peekNextStartedActivity() }
            .let { startNext() as CallActivity })
    }

    /** Join from the home: the meeting's number and password typed on the join screen, its Join, the waiting room's Connect. */
    fun joinMeeting(home: Activity, confId: String, password: String): CallActivity {
        prepareCallHost()
        press(home, "Join")
        val enter = startNext()
        fillJoinForm(enter, confId, password)
        press(enter, "Join")
        press(enter, "Connect") // the waiting room
        return callStarted(waitFor("the call screen", 30_000) { shadowOf(app).peekNextStartedActivity() }
            .let { startNext() as CallActivity })
    }

    /**
     * The join screen [enter]'s form filled once the app has filled it: from the values it saved (empty for a new user)
     * and with the user's name from the server, which come in either order; the name typed if the saved one came last.
     */
    fun fillJoinForm(enter: Activity, confId: String, password: String) {
        val form = waitFor("the join form") {
            (enter as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<EnterConferenceFragment>().firstOrNull()
        }
        val model = ViewModelProvider(form)[EnterConferenceViewModel::class.java]
        val name = waitFor("the saved values and the user's name") { model.storedLive.value?.let { model.currentUserName.value } }
        idle()
        enter.findViewById<EditText>(R.id.edit_conf_display_name).apply { if (text.isEmpty()) setText(name) }
        enter.findViewById<EditText>(R.id.edit_conf_id).setText(confId)
        enter.findViewById<EditText>(R.id.edit_conf_password).setText(password)
    }

    /** The call screen of [call] once its call has started (the conference joined). */
    fun callStarted(call: CallActivity): CallActivity {
        waitFor("the started call", 30_000) {
            (call.screenIn(R.id.nav_host_activity_call) as? ActiveCallFragment)
                ?.let { ViewModelProvider(it)[ActiveCallViewModel::class.java].onCallStarted.value }
        }
        return call
    }

    fun CallActivity.callScreen() = screenIn(R.id.nav_host_activity_call) as ActiveCallFragment

    /** What the call screen's own navigation shows (a video layout or a panel: chat, people, polls, materials). */
    fun CallActivity.callPanel(): Fragment? = (callScreen().childFragmentManager
        .findFragmentById(R.id.nav_host_fragment_active_call) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The conference the call screen [call] joined (its join parameters). */
    fun joinParams(call: CallActivity): JoinCallParams =
        ActiveCallFragmentArgs.fromBundle(call.callScreen().requireArguments()).joinCallParams

    /** The web API as a page or another device of a user calls it: [form] posted to [path], the answer's text. */
    fun webApi(path: String, form: Map<String, String>): String = webApi(path, form.toList())

    fun webApi(path: String, form: List<Pair<String, String>>): String {
        val body = form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val connection = URL("https://${web.host}$path").openConnection() as HttpsURLConnection
        connection.sslSocketFactory = TrustManagerProvider(app).sslTrustedContext.socketFactory
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /** What the system's download manager fetches for the app: [url] with the request's [headers]; the bytes. */
    fun fetch(url: String, headers: List<android.util.Pair<String, String>> = emptyList()): ByteArray =
        (URL(url).openConnection() as HttpsURLConnection).run {
            sslSocketFactory = TrustManagerProvider(app).sslTrustedContext.socketFactory
            headers.forEach { setRequestProperty(it.first, it.second) }
            inputStream.use { it.readBytes() }
        }

    /** Presses the view that shows [text] under [root] (a dialog's or sheet's window), or the list item around it. */
    fun press(root: View, text: String) = waitFor("'$text' shown") { root.withText(text) }
        .let { generateSequence(it) { view -> view.parent as? View }.firstOrNull(View::hasOnClickListeners) ?: it }
        .performClick().also { idle() }

    /** The content of the popup window shown last (a call screen's More, its layouts, its info). */
    fun popup(): View = waitFor("a popup") { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView }

    /**
     * A second user in the same process, through its own Dagger component (built as the application builds its
     * own): made on the server and signed in there. Components share the preferences, so [act] runs with this
     * user's session recorded and puts back the session of the user under test.
     */
    inner class Member(val first: String, val login: String, password: String = "secret-7") {
        val component: VmApplicationComponent =
            DaggerVmApplicationComponent.builder().vmApplicationModule(VmApplicationModule(app as CyvaLorApplication)).build()
        private val sessions: SessionManager = component.binding("provideSessionMangerProvider")
        val sessionKey: String

        init {
            signUpOnTheServer(login, password, first)
            sessionKey = JSONObject(webApi("/service/apiweb", mapOf("task" to "login", "login" to login,
                "password" to password))).getString("sessionkey")
        }

        fun <T> act(block: VmApplicationComponent.() -> T): T {
            val own = Triple(sessions.activeSessionKey(), sessions.displayName(), sessions.activeLogin())
            sessions.recordSession(sessionKey, "$first Tester", login)
            try {
                return component.block()
            } finally {
                sessions.recordSession(own.first, own.second, own.third)
            }
        }

        /** A meeting of [topic] made now on the web by this member, with [options] (`confinfo[...]`); its confid and password. */
        fun meeting(topic: String, vararg options: Pair<String, String>) = JSONObject(webApi("/service/apiweb",
            mapOf("task" to "createMeeting", "sid" to sessionKey, "confinfo[topic]" to topic,
                "confinfo[startUTime]" to "${System.currentTimeMillis() / 1000}") + options))

        /** Joins the conference of [params] as the call screen does (StartCallUseCase); its call. */
        fun join(params: JoinCallParams): VMConferenceCall = act {
            runBlocking {
                binding<StartCallUseCase>("startCallUseCaseProvider")(params.copy(displayName = "$first Tester"))
            }.getOrThrow()
            binding<CallRepository>("provideCallRepositoryProvider").getCurrentCall().getOrThrow() as VMConferenceCall
        }
    }

    /** A private member of [this] (the call layer, a stand-in) that the app keeps to itself, as a test reads it. */
    fun Any.member(name: String): Any? = generateSequence<Class<*>>(javaClass) { it.superclass }
        .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == name } }.apply { isAccessible = true }.get(this)

    /**
     * Once the home takes new messages: its updater listens for them after its first fetch of the recent chats, and
     * counts as unread only those that come from then on.
     */
    fun homeTakesNewMessages() = homeListens("new messages", MessageModule.MessageReceivedHandler.MessageReceivedEvent::class.java,
        "com.cyvalor.core.extension.JaxmppKt")

    /**
     * Once the home takes a group's invitation: its session listens for them once the app has connected, and an
     * invitation that comes before (the server hands it on as the app signs in) is lost.
     */
    fun homeTakesInvitations() = homeListens("invitations", MucModule.InvitationReceivedHandler.InvitationReceivedEvent::class.java,
        "com.cyvalor.core.data.repository.groups.GroupsRepositoryImpl")

    /** Once the app's connection has a handler of [event] from the class [handler]. */
    private fun homeListens(what: String, event: Class<*>, handler: String) = waitFor("the home to take $what") {
        val xmpp = (app as CyvaLorApplication).appComponent.binding<MyXmppConnection>("myXmppConnectionProvider")
        (xmpp.connectionInstance().eventBus.member("registrations") as List<*>).any {
            it!!.member("type") == event && it.member("handler")!!.javaClass.name.startsWith(handler)
        }.takeIf { it }
    }

    /** The server's recent chats of the signed-in user, once it lists [count]. */
    fun serverListsChats(count: Int) = waitFor("$count chats on the server") {
        val key = (app as CyvaLorApplication).appComponent.binding<SessionManager>("provideSessionMangerProvider")
            .activeSessionKey()
        api("getRecentChats", key).getJSONArray("Chats").takeIf { it.length() >= count }
    }
}
