/*
 * Robolectric tests of the application object the manifest names and the component it builds.
 * onCreate must inject its fields and plant the debug and analytics logging trees and its own
 * crash handler. The splash activity must pass its jid to the launch activity, and its view model
 * factory must build a LauncherViewModel that empties the recent chats table. Every declared
 * activity and each of the app's own services must start, and an install-referrer broadcast must
 * store a conference. Firebase instances are cleared after each test, since every test gets a
 * fresh application object.
 */
package com.cyvalor

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.cyvalor.core.data.repository.SettingsRepositoryAndroid
import com.cyvalor.core.data.repository.recents_chats.datasource.local.model.RecentChatDbEntity
import com.cyvalor.core.di.modules.DbModule
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.FileType
import com.cyvalor.core.util.appevents.AnalyticsVmTree
import com.cyvalor.core.util.appevents.VMTimber
import com.cyvalor.features.im.chats.AttachmentViewerActivity
import com.cyvalor.features.im.chats.AttachmentViewerActivityArgs
import com.cyvalor.features.launch.LaunchActivity
import com.cyvalor.features.launch.LauncherViewModel
import com.cyvalor.features.splashscreen.SplashActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import timber.log.Timber

/** The application object that the host creates from the manifest, and the component it builds. */
@RunWith(RobolectricTestRunner::class)
class CyvaLorApplicationTest {

    private val app = ApplicationProvider.getApplicationContext<CyvaLorApplication>()

    @After
    fun dropFirebase() = FirebaseApp.clearInstancesForTest() // the next test's application starts without it

    @Test
    fun onCreateInjectsTheApplicationAndStartsLogging() {
        assertNotNull(app.loggingRepo) // lateinit: reading it throws unless the component injected it
        assertTrue(Timber.forest().any { it is Timber.DebugTree })
        assertTrue(VMTimber.forest().any { it is AnalyticsVmTree })
        // Crashes go through the application's handler, which sends the stored logs.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler()!!.javaClass.name.startsWith(CyvaLorApplication::class.java.name))
    }

    @Test
    fun theSplashFactoryMakesTheLauncherViewModelThatClearsTheLastUsersChats() {
        // Opens the app's database through the same DbModule provider, so the row inserted here is
        // one the view model can see. The insert and the reads run on the IO dispatcher, off the
        // main looper.
        val db = DbModule().provideAppDatabase(app)
        runBlocking(Dispatchers.IO) { db.recentChatsDao().insertAll(listOf(RecentChatDbEntity("bob", false, "Bob", 2))) }

        // setup drives the splash activity through create, start and resume. It then starts
        // LaunchActivity with the same jid extra, which the application's shadow records as the
        // next started activity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent().putExtra("jid", "bob")).setup().get()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, next.component?.className)
        assertEquals("bob", next.getStringExtra("jid"))

        // Asking the provider for the view model makes the splash's factory build it, and building
        // it starts the clearing. The instance itself is not kept.
        ViewModelProvider(splash, splash.viewModelFactory)[LauncherViewModel::class.java]
        // The clearing runs asynchronously. The loop polls the table every 20 ms, draining the
        // main looper between polls so posted work runs, and fails after 5 000 ms if rows remain.
        val end = System.currentTimeMillis() + 5_000
        while (runBlocking(Dispatchers.IO) { db.recentChatsDao().getRecentChats() }.isNotEmpty()) {
            check(System.currentTimeMillis() < end) { "the cached chats stay" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Closes this test's own handle to the database.
        db.close()
    }

    @Test
    fun everyActivityAndServiceOfTheManifestStartsAndTheReferrerStoresTheConference() {
        // Android creates the manifest's providers before the application; Robolectric does not.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        // PackageInfo fills its activities and services arrays only for the GET flags passed,
        // which is why the two non-null assertions below hold.
        val manifest = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES)
        // AttachmentViewerActivity needs its navigation arguments, so it gets an image file built
        // from this ChatFile. Every other activity gets an empty intent.
        val file = ChatFile("a.png", 1, "f1", Date(), Uri.parse("file:///a.png"), FileType.IMAGE)
        // Each declared activity is loaded by class name and set up, so an exception in any
        // onCreate, onStart or onResume fails the test.
        for (activity in manifest.activities!!) {
            val intent = Intent()
            if (activity.name == AttachmentViewerActivity::class.java.name) {
                intent.putExtras(AttachmentViewerActivityArgs.Builder(file).build().toBundle())
            }
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(activity.name) as Class<Activity>, intent).setup()
        }
        // Only services whose class names begin with the app's package are created. Services
        // contributed by libraries are skipped.
        for (service in manifest.services!!.filter { it.name.startsWith(app.packageName) }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(service.name) as Class<Service>).create()
        }

        // The referrer extra is a join link. Once the receiver has run on the main looper, the
        // settings hold the link's host as the active server and its confid and confpass as the
        // conference id and password.
        app.sendBroadcast(
            Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName)
                .putExtra("referrer", "https://meet.example.org/service/join/?confid=1234&confpass=1111")
        )
        ShadowLooper.idleMainLooper()
        // A newly made repository instance still reads the three values, so the receiver stored
        // them where any instance looks.
        val settings = SettingsRepositoryAndroid(app)
        assertEquals("meet.example.org", settings.activeServerName)
        assertEquals("1234", settings.enterConfId)
        assertEquals("1111", settings.enterConfPassword)
    }
}
