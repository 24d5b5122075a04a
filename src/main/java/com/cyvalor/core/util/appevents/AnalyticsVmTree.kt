/*
 * Turns screen-view app events into Firebase Analytics screen_view events, with the screen name
 * and class as parameters.
 */
package com.cyvalor.core.util.appevents

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

class AnalyticsVmTree : VMTimber.VMTree() {

    override fun <T : AppEvent> handleEvent(event: T) {
        // Only ScreenView is matched, so Log, ImAdded and NewChatMessage events reach the empty
        // branch and are dropped.
        when (event) {
            is AppEvent.Analytic.ScreenView -> {
                Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                    param(FirebaseAnalytics.Param.SCREEN_NAME, event.screenName)
                    param(FirebaseAnalytics.Param.SCREEN_CLASS, event.screenClass)
                }
            }
            else -> {}
        }
    }
}
