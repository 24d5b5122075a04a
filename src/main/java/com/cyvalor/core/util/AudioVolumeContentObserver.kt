/*
 * Watches content changes on the given handler and reports a stream's current and maximum volume
 * to the listener, but only when the volume differs from the last value it saw.
 */
package com.cyvalor.core.util

import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Handler

class AudioVolumeContentObserver(
    handler: Handler,
    private val audioManager: AudioManager,
    private val audioStreamType: Int,
    val listener: (Int, Int) -> Unit
) : ContentObserver(handler) {
    override fun deliverSelfNotifications(): Boolean {
        return super.deliverSelfNotifications()
    }

    /**
     * Seeded at construction, so the first notification fires the listener only if the volume has
     * moved since the observer was created.
     */
    private var mLastVolume: Int = audioManager.getStreamVolume(audioStreamType)

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        val maxVolume = audioManager.getStreamMaxVolume(audioStreamType)
        val currentVolume = audioManager.getStreamVolume(audioStreamType)
        if (currentVolume != mLastVolume) {
            mLastVolume = currentVolume

            listener.invoke(mLastVolume, maxVolume)
        }
    }
}
