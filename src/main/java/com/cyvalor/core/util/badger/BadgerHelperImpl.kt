/*
 * Delegates badge updates to ShortcutBadger using the injected context, passing back the library's
 * boolean result.
 */
package com.cyvalor.core.util.badger

import android.content.Context
import javax.inject.Inject
import me.leolin.shortcutbadger.ShortcutBadger

class BadgerHelperImpl @Inject constructor(private val context: Context) : BadgerHelper {
    override fun applyCount(badgeCount: Int) = ShortcutBadger.applyCount(context, badgeCount)
    override fun removeCount() = ShortcutBadger.removeCount(context)
}
