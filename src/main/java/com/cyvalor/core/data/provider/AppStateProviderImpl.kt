/*
 * Tracks whether the app process as a whole is visible by observing ProcessLifecycleOwner.
 * ON_START sets the flag, ON_STOP clears it, and every other event is ignored. The flag starts
 * false, so appInForeground reports background until the first ON_START arrives.
 */
package com.cyvalor.core.data.provider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.cyvalor.core.domain.provider.AppStateProvider
import com.cyvalor.core.util.appevents.EventsProducer

class AppStateProviderImpl : AppStateProvider {

    private var inForeground = false

    override val appInForeground: Boolean
        get() = inForeground

    init {
        // ProcessLifecycleOwner's registry expects addObserver on the main thread, so this object
        // should be built there. A newly added observer is replayed events up to the current
        // state, so an already-started app gets ON_START at once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object :
            LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        EventsProducer.d(TAG, "App in foreground")
                        inForeground = true
                    }
                    Lifecycle.Event.ON_STOP -> {
                        EventsProducer.d(TAG, "App in background")
                        inForeground = false
                    }
                    else -> {}
                }
            }
        })
    }

    companion object {
        private const val TAG = "AppStateProviderImpl"
    }
}
