/*
 * Reports each navigation destination change as a screen view, using the destination label as the
 * screen name and, for fragment destinations, the fragment class name as the screen class.
 */
package com.cyvalor.core.util.appevents

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator

class AnalyticDestinationListener : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A null label becomes an empty string, and a destination that is not a fragment reuses
        // its label as the class, so one labelled Home yields the pair (Home, Home).
        val screen = Pair(
                (destination.label ?: "").toString(),
                when (destination) {
                    is FragmentNavigator.Destination -> destination.className
                    else -> (destination.label ?: "").toString()
                })

        EventsProducer.screenView(screen.first, screen.second)
    }
}
