package com.cyvalor.features.launch

import com.cyvalor.AppDriver
import com.cyvalor.CyvaLorApplication
import com.cyvalor.R
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.di.binding
import com.cyvalor.features.im.DrawerActivity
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
 * The app as Android starts it, with its server as users have it (stubs/web and stubs/xmpp as one server, named
 * 127.0.0.1): the launcher activity of the manifest, the licence agreement accepted through its dialog, the server
 * name typed into the settings screen, sign-in with a user of that server, and the messenger's home with its XMPP
 * connection standing. Each screen's visible texts are printed and its picture is written to app/target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    @Test
    fun startsThroughTheAgreementAndSignsInToTheConnectedHome() { with(driver) {
        prepare()
        signUpOnTheServer("kim.start@mail.example", "secret-7")
        val launch = launch(showScreens = true)
        setServerName(launch, "127.0.0.1")
        val home = signIn(launch, "kim.start@mail.example", "secret-7") as DrawerActivity
        waitFor("the home destination") { home.screenIn(R.id.nav_host_fragment_im) }
        assertEquals(R.id.nav_home, home.navDestination(R.id.nav_host_fragment_im))
        val xmpp = (app as CyvaLorApplication).appComponent.binding<MyXmppConnection>("myXmppConnectionProvider")
        waitFor("the XMPP connection") { xmpp.connectionInstance().isConnected.takeIf { it } }
        show(home.window.decorView, "3-home")

        // Signing out ends the messenger's session (and its connection attempts) and leads to the launcher.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.action_sign_out, 0)
        waitFor("the launcher after signing out") {
            shadowOf(app).peekNextStartedActivity()?.takeIf { it.component?.className == LaunchActivity::class.java.name }
        }
    } }
}
