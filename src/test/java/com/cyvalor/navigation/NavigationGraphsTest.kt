/*
 * Inflates the app's navigation graphs in a NavController that has no host activity. Its fragment
 * and activity navigators are replaced by recording ones, so destinations resolve without creating
 * fragments or starting activities. One test checks the start destination of each graph, and the
 * other follows the generated directions through the launch graph and inspects what is left on the
 * back stack.
 */
package com.cyvalor.navigation

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.cyvalor.R
import com.cyvalor.features.launch.LauncherFragmentDirections
import com.cyvalor.features.launch.SplashImFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationGraphsTest {

    /** Stands for the fragment and activity navigators, which need a host activity. */
    private class RecordingNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }

    /**
     * Each call makes a new controller, so one graph's inflation carries no state into the next.
     */
    private fun navController() = NavController(ApplicationProvider.getApplicationContext<Context>()).apply {
        navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
        navigatorProvider.addNavigator("activity", RecordingNavigator("activity"))
    }

    @Test
    fun everyGraphInflatesWithItsStartDestination() {
        val starts = mapOf(
            R.navigation.launch_navigation to R.id.nav_splash,
            R.navigation.im_navigation to R.id.nav_home,
            R.navigation.legacy_navigation to R.id.drawerLegacyFragment,
            R.navigation.incoming_navigation to R.id.nav_call_incoming,
            R.navigation.call_navigation to R.id.nav_call_loading
        )
        for ((graphId, start) in starts) {
            // Inflates without setting the graph, so only the declared start destination is
            // compared.
            val graph = navController().navInflater.inflate(graphId)
            assertEquals(start, graph.startDestinationId)
        }
    }

    @Test
    fun launchGraphGoesFromSplashToLauncherToSignIn() {
        val nav = navController()
        nav.setGraph(R.navigation.launch_navigation)
        assertEquals(R.id.nav_splash, nav.currentDestination?.id)

        nav.navigate(SplashImFragmentDirections.actionLauncher())
        assertEquals(R.id.nav_launcher, nav.currentDestination?.id)

        nav.navigate(LauncherFragmentDirections.actionNavLauncherToNavSignIn())
        assertEquals(R.id.nav_sign_in, nav.currentDestination?.id)
        // The splash left the back stack when the launcher replaced it.
        nav.popBackStack()
        assertEquals(R.id.nav_launcher, nav.currentDestination?.id)
        // false means the launcher was the last entry; a splash left below it would have made the
        // pop succeed.
        assertEquals(false, nav.popBackStack())
    }
}
