/*
 * Kotlin extensions that cover common view chores: a rotation animation, visibility and
 * transition-name resets, inflation, keyboard detection, avatar styling and snackbars. Each call
 * works on its own except for two links. The resource-id snackbar overload resolves its string and
 * hands off to the String overload. The keyboard watcher keeps its shown or hidden flag inside the
 * listener it registers.
 */
package com.cyvalor.core.extension

import android.animation.TimeInterpolator
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.snackbar.Snackbar
import com.cyvalor.core.util.ColorHelper

fun View.animatedRotateZ(
    degree: Float,
    duration: Long = 200,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
) {
    // rotation() sets an absolute angle on the view's animator, so calling this again with 90
    // while a run to 90 is in progress leaves the view at 90 rather than 180.
    animate().apply {
        rotation(degree)
        setDuration(duration)
        setInterpolator(interpolator)
    }.start()
}

fun View.cancelTransition() {
    transitionName = null
}

/**
 * Passing false for attachToRoot means the parent's layout params are applied, but the returned
 * view is not added, so the caller must add it.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

fun View.onKeyboardChanged(op: (Boolean) -> Unit) {
    // Each call gets its own flag, captured by the listener below, so op fires only when the state
    // changes. It does not fire on every layout pass.
    var isKeyboardShowing = false
    viewTreeObserver.addOnGlobalLayoutListener {
        val r = Rect()
        // Example: root height 2000 and frame bottom 1400 give 600, which is more than 300 (15%),
        // so the keyboard counts as shown.
        getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.height
        val keypadHeight = screenHeight - r.bottom

        // The keyboard counts as shown when it covers more than 15% of the root view
        if (keypadHeight > screenHeight * 0.15) {
            if (!isKeyboardShowing) {
                isKeyboardShowing = true
                op(true)
            }
        } else {
            if (isKeyboardShowing) {
                isKeyboardShowing = false
                op(false)
            }
        }
    }
}

fun TextView.setDrawableStart(@DrawableRes resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

fun TextView.setupAvatar(name: String, bgColor: Int) {
    text = name.avatarString()
    // mutate() keeps the tint off other views that share this background's drawable state. The
    // text colour is chosen by ColorHelper from the same bgColor.
    DrawableCompat.setTint(DrawableCompat.wrap(background.mutate()), bgColor)
    setTextColor(ColorHelper.getContrastColorSimple(bgColor))
}

fun View.showSnackBar(
    @StringRes text: Int,
    @StringRes actionText: Int? = null,
    action: () -> Unit = {}
) {
    showSnackBar(resources.getString(text), actionText, action)
}

fun View.showSnackBar(
    text: String,
    @StringRes actionText: Int? = null,
    action: () -> Unit = {}
) {
    // The action button is added only when actionText is non-null, and the default action does
    // nothing.
    with(Snackbar.make(this, text, Snackbar.LENGTH_LONG)) {
        actionText?.let {
            setAction(it) {
                action()
            }
        }
        show()
    }
}
