/*
 * Writes debug app events to Timber, with the event's tag when it has one; other events are
 * dropped.
 */
package com.cyvalor.core.util.appevents

import timber.log.Timber

class LoggingVMTree : VMTimber.VMTree() {

    /**
     * A Timber DebugTree is planted on every construction, so that the Timber calls below reach
     * logcat.
     */
    init {
        Timber.plant(Timber.DebugTree())
    }

    override fun <T : AppEvent> handleEvent(event: T) {
        when (event) {
            is AppEvent.Log.Debug -> {
                if (event.tag != null) {
                    Timber.tag(event.tag!!).d(event.message)
                    return
                }

                Timber.d(event.message)
            }
            else -> {}
        }
    }
}
