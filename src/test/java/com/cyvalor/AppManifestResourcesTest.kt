/*
 * Robolectric tests of what the merged manifest, resources and assets give the app. A launcher
 * intent and a browsable join link each resolve to one named activity, while another path on the
 * same host resolves to none. Named strings, a plural, drawables from the app and from the sdk
 * module, and the licence asset all load. The preference XML supplies a default server name and
 * HTTPS flag, and the landscape layout table holds one layout per participant count. Every test
 * reads through the one application context taken when the test object is made.
 */
package com.cyvalor

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.cyvalor.sdk.DefaultLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppManifestResourcesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun launcherStartsLaunchActivityAndAJoinLinkOpensEnterConference() {
        // The context must be the application class named in the manifest, which shows that
        // Robolectric built the app from that manifest.
        assertEquals(CyvaLorApplication::class.java, context.javaClass)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        assertEquals(
            "com.cyvalor.features.launch.LaunchActivity",
            context.packageManager.resolveActivity(launcher, 0)?.activityInfo?.name
        )

        // setPackage limits resolution to this app's own intent filters, so no other installed app
        // can answer. The join path carries confid and confpass as query parameters.
        val joinLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://meet.localhost/service/join/?confid=1234&confpass=1111"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setPackage(context.packageName)
        assertEquals(
            "com.cyvalor.features.im.meetings.enter.EnterConferenceActivity",
            context.packageManager.resolveActivity(joinLink, 0)?.activityInfo?.name
        )
        val otherPage = Intent(Intent.ACTION_VIEW, Uri.parse("https://meet.localhost/service/apiweb"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setPackage(context.packageName)
        // Same host, other path: resolving to null shows that the filter matches by path and not
        // by host alone.
        assertNull(context.packageManager.resolveActivity(otherPage, 0))
    }

    @Test
    fun namedStringsDrawablesAndTheLicenceAssetResolve() {
        assertEquals("key_web_server_name", context.getString(R.string.key_web_server_name))
        assertEquals("Hello, Ann! What would you like to do?", context.getString(R.string.hello_name_what_would_you_like_to_do, "Ann"))
        // The first 6 picks the plural form and the second fills the number in its format.
        assertEquals("At least 6 characters", context.resources.getQuantityString(R.plurals.min_length_symbols, 6, 6))
        assertNotNull(ContextCompat.getDrawable(context, R.drawable.ic_mic_on))
        assertNotNull(ContextCompat.getDrawable(context, R.drawable.bg_popup_new))
        assertNotNull(ContextCompat.getDrawable(context, com.cyvalor.sdk.R.drawable.ic_baseline_mobile_screen_share_24))

        val licence = context.assets.open(context.getString(R.string.licence_agreement_asset_path)).bufferedReader().use { it.readText() }
        assertTrue(licence.contains("licence agreement"))
    }

    @Test
    fun preferencesGiveTheDefaultServerName() {
        // With readAgain false, the XML defaults are written only for keys the preference store
        // does not hold yet.
        PreferenceManager.setDefaultValues(context, R.xml.preferences_new, false)

        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        assertEquals("saas.server.example", prefs.getString(context.getString(R.string.key_web_server_name), null))
        assertTrue(prefs.getBoolean(context.getString(R.string.key_use_https), false))
    }

    @Test
    @Config(qualifiers = "land")
    fun layoutTableHasOneLayoutForEachParticipantCount() {
        // The land qualifier from @Config makes getLayout pick the landscape table. The entry at
        // index count minus one holds the layout for count participants, so index 1 is the
        // two-person layout.
        val layouts = DefaultLayout.getLayout(context)!!

        assertEquals(16, layouts.length())
        for (count in 1..layouts.length()) {
            val rects = layouts.getJSONArray(count - 1)
            assertEquals(count, rects.length())
            for (i in 0 until rects.length()) {
                val rect = rects.getJSONObject(i)
                // Positions and sizes are fractions of the screen, so left plus width and top plus
                // height must stay within 1. The 0.0001 slack allows for rounding in the stored
                // decimals.
                assertTrue(rect.getDouble("l") + rect.getDouble("w") <= 1.0001)
                assertTrue(rect.getDouble("t") + rect.getDouble("h") <= 1.0001)
            }
        }
        // Landscape puts two participants side by side.
        assertEquals(0.5, layouts.getJSONArray(1).getJSONObject(1).getDouble("l"), 0.0001)
    }
}
