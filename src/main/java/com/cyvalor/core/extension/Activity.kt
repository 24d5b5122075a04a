/*
 * Activity extensions for clipboard copy, text sharing, waking the screen over the lock screen,
 * colored snackbars and toggling the system bars. Every notify variant goes through snackBarBase,
 * which picks duration, colors and the optional action, then shows the Snackbar and returns it so
 * callers can dismiss or adjust it. copyToClipboard confirms with notifyInfo. hideSystemUI and
 * showSystemUI form a pair: hide lays content out behind the bars and show restores normal
 * fitting.
 */
package com.cyvalor.core.extension

import android.app.Activity
import android.app.KeyguardManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.snackbar.Snackbar
import com.cyvalor.R

fun Activity.copyToClipboard(label: String, text: String) {
    // If the clipboard service comes back null nothing is copied, yet the confirmation snackbar
    // below is still shown.
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText(label, text)
    clipboardManager?.setPrimaryClip(clip)

    notifyInfo(getString(R.string.copied))
}

fun Activity.shareText(text: String, title: String? = null) {
    Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }.also {
        // A null title is passed through to the chooser as is.
        startActivity(Intent.createChooser(it, title))
    }
}

fun Activity.turnScreenOnAndKeyguardOff() {
    // API 27 and up use the Activity methods. Older versions set window flags instead, which also
    // keep the screen on while the activity is visible.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        @Suppress("DEPRECATION")
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
        )
    }

    // From API 26 the keyguard is also asked to dismiss, so API 26 uses both the flags and this
    // request. The null callback means the outcome is never observed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        keyguardManager.requestDismissKeyguard(this, null)
    }
}

/**
 * Uses the neutral default color with a short duration.
 */
fun Activity.notify(message: String): Snackbar = snackBarBase(message)

fun Activity.notifyPositive(message: String): Snackbar =
    snackBarBase(message, color = R.color.colorPositiveBase)

/**
 * infinitelyShow defaults to true here, so a negative message stays up for LENGTH_LONG unless the
 * caller passes false.
 */
fun Activity.notifyNegative(message: String, infinitelyShow: Boolean = true): Snackbar =
    snackBarBase(message, color = R.color.colorNegativeBase, infinitelyShow = infinitelyShow)

fun Activity.notifyWarning(message: String): Snackbar =
    snackBarBase(message, color = R.color.colorWarningBase)

fun Activity.notifyInfo(message: String): Snackbar =
    snackBarBase(message, color = R.color.colorInfoBase)

fun Activity.notifyWithAction(
    @StringRes message: Int,
    @StringRes actionText: Int,
    action: () -> Any
): Snackbar = snackBarBase(getString(message), getString(actionText), action)

fun Activity.snackBarBase(
    message: String,
    actionText: String = "",
    action: () -> Any = {},
    @ColorRes color: Int = R.color.colorNeutral80,
    infinitelyShow: Boolean = false
): Snackbar {
    // A non-empty actionText wins over infinitelyShow. notifyWithAction gives LENGTH_INDEFINITE,
    // notifyNegative("x") gives LENGTH_LONG, and notifyInfo gives LENGTH_SHORT.
    val duration =
        if (actionText.isNotEmpty()) Snackbar.LENGTH_INDEFINITE
        else if (infinitelyShow) Snackbar.LENGTH_LONG
        else Snackbar.LENGTH_SHORT

    // Anchoring to android.R.id.content attaches the snackbar to the activity's own content
    // layout.
    val snackbar = Snackbar.make(
        window.decorView.findViewById(android.R.id.content),
        message,
        duration
    )
    // color is a resource id and is resolved to an ARGB value against this activity.
    snackbar.view.setBackgroundColor(ContextCompat.getColor(this, color))
    snackbar.setTextColor(Color.WHITE)

    if (actionText.isNotEmpty()) {
        // The lambda's return value is discarded. With an empty actionText no button is added.
        snackbar.setAction(actionText, { action() })
        snackbar.setActionTextColor(Color.WHITE)
    }

    snackbar.show()

    return snackbar
}

fun Activity.hideSystemUI(view: View? = null) {
    // Passing false lets content draw under the bars. The controller targets the given view, or
    // the content view when none is passed. Swiping brings the bars back temporarily.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, view ?: window.decorView.findViewById(android.R.id.content)).let {
        it.hide(WindowInsetsCompat.Type.systemBars())
        it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun Activity.showSystemUI(view: View? = null) {
    // Restores inset fitting before showing the bars, undoing hideSystemUI.
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, view ?: window.decorView.findViewById(android.R.id.content)).show(WindowInsetsCompat.Type.systemBars())
}
