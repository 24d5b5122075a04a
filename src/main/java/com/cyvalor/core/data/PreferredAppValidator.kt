/*
 * Checks whether this app is the one Android picks for a fixed meeting join link, and if another
 * app has taken it, opens a chooser. getDefaultApp resolves an ACTION_VIEW intent for the link and
 * getCurrentApp reads this package's ApplicationInfo; checkIsResetRequired and resetInRequired
 * compare their package names by the same rule. A resolved package named "android" counts as no
 * default being set. Nothing is cached; each call queries the PackageManager again.
 */
package com.cyvalor.core.data

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.cyvalor.core.util.appevents.EventsProducer

@SuppressLint("StaticFieldLeak")
object PreferredAppValidator {

    /**
     * Several entries hold a * in place of part of the name, and defaultLinks interpolates each
     * entry into its URL exactly as written.
     */
    val requiredServers = arrayOf(
        "host01.meet.example","host02.meet.example",
        "host03.meet.example","host04.meet.example",
        "host05.meet.example", "host06.meet.example",
        "host07.meet.example", "host08.meet.example",
        "host09.meet.example", "host10.meet.example",
        "node8.meet.example", "node*.meet.example",
        "host13.meet.example", "host14.meet.example",
        "host15.meet.example", "host16.meet.example",
        "host17.meet.example",
        "host18.meet.example", "host19.meet.example",
        "host20.meet.example", "host21.meet.example",
        "host22.meet.example", "zone*a.meet.example",
        "*west.meet.example", "host25.meet.example",
        "edge*.meet.example", "host27.meet.example",
        "host28.meet.example", "host29.meet.example",
        "host30.meet.example", "host31.meet.example",
        "host32.meet.example", "host33.meet.example",
        "host34.meet.example", "host35.meet.example",
        "host36.meet.example", "host37.meet.example",
        "host38.meet.example", "host39.meet.example",
        "host40.meet.example", "host41.meet.example",
        "host42.meet.example", "host43.meet.example",
        "host44.meet.example", "host45.meet.example",
        "host46.meet.example", "host47.meet.example",
        "host48.meet.example", "host49.meet.example",
        "host50.meet.example", "host51.meet.example",
        "host52.meet.example", "host53.meet.example",
        "host54.meet.example", "host55.meet.example",
        "host56.meet.example", "host57.meet.example",
        "host58.meet.example", "host59.meet.example"
    )

    /**
     * A getter, so the URL list, one per host in the same order, is rebuilt on every read.
     */
    private val defaultLinks: List<String>
        get() = requiredServers.map { it -> "https://$it/service/join/?confid=test&confpass=1111" }
    /**
     * The single link that checkIsResetRequired, resetInRequired and createChooser test against.
     */
    private val defaultLink = "https://host01.meet.example/service/join/?confid=test&confpass=1111"

    private fun getCurrentApp(context: Context): ApplicationInfo? =
        context.packageManager?.getPackageInfo(context.packageName, 0)?.applicationInfo

    /**
     * With flags 0 this is the activity the system would start for the URL; when several apps can
     * handle it and none is the default, that is the system resolver, whose package is "android".
     */
    private fun getDefaultApp(context: Context, url: String): ApplicationInfo? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val resolvedActivity: ResolveInfo? = context.packageManager.resolveActivity(intent, 0)
        return resolvedActivity?.activityInfo?.applicationInfo
    }

    private fun openPackageSettings(context: Context, pkgName: String) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        intent.data = Uri.fromParts("package", pkgName, null)
        ContextCompat.startActivity(context, intent, null)
    }


    @SuppressLint("QueryPermissionsNeeded")
    private fun createChooser(context: Context) {
        val link = defaultLink
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        // The chooser starts only when the plain VIEW intent resolves to some activity, so nothing
        // is shown if no app handles the link.
        var chooser = Intent.createChooser(intent, "Select a browser");

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooser)
        }

    }

    private fun resetDefault(context: Context) {
        EventsProducer.d(TAG, "resetDefault")
        val pack = context.packageManager
        // Enabling and then disabling, both without killing the app, leaves the component disabled
        // whatever its state before.
        pack.setComponentEnabledSetting(
            ComponentName("com.Cyvalor", "com.cyvalor.Component"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP)
        pack.setComponentEnabledSetting(
            ComponentName("com.Cyvalor", "com.cyvalor.Component"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP)
    }

    fun checkIsResetRequired(context: Context): Boolean {
        val currentLinkApp = getDefaultApp(context, defaultLink)
        val currentApp = getCurrentApp(context)
        EventsProducer.d(TAG, "currentDefault $currentLinkApp")
        EventsProducer.d(TAG, "currentApp $currentApp")

        EventsProducer.d(TAG, "${currentLinkApp?.packageName} is set as default")
        // Example: a resolved package of "android" gives false, while "com.other.browser" against
        // this app's package gives true. If both lookups return null, the names compare equal and
        // the result is false.
        if (currentLinkApp?.packageName == "android") return false

        return currentApp?.packageName != currentLinkApp?.packageName
    }

    fun resetInRequired(context: Context) {
        val currentApp = getCurrentApp(context)
        val currentLinkApp = getDefaultApp(context, defaultLink)
        // Same rule as checkIsResetRequired, but with fresh lookups, so the two calls can disagree
        // if the default changes between them.
        if (currentLinkApp?.packageName != "android" && currentLinkApp?.packageName != currentApp?.packageName) {
            createChooser(context)
        }
    }

    private const val TAG = "PreferredAppValidator"
}
