/*
 * Drives call-style audio for one stream. register switches the audio manager to in-call mode,
 * solos the chosen stream, caches its maximum and hooks an AudioVolumeContentObserver on system
 * settings so volume changes reach the listener. unregister undoes the solo, the mode and the
 * hook. changeVolume reads the active stream's volume and acts only when the step would reach
 * zero.
 */
package com.cyvalor.core.util

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.cyvalor.core.util.appevents.EventsProducer

class AudioVolumeObserver(val context: Context, val listener: (Int, Int) -> Unit) {

    private var activeStreamType: Int

    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private var audioVolumeContentObserver: AudioVolumeContentObserver? = null

    fun changeVolume(change: Int): Boolean {
        val current = audioManager.getStreamVolume(activeStreamType)

        val resultVolume = current + change

        // Clamped at zero: current 3 with change -5 gives -2, which is logged and handled as 0.
        val returnResultVolume = if (resultVolume < 0) 0 else resultVolume

        EventsProducer.d(
            "BaseCallActivity",
            "changeVolume current:${current} + diff:${change} = resultVolume:${returnResultVolume}"
        )

        // Only a zero result does anything. It mutes the stream, with ADJUST_MUTE from API 23 and
        // setStreamMute before that, and reports (0, maxVolume). maxVolume stays 0 until register
        // has run.
        if (returnResultVolume == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.adjustStreamVolume(
                    activeStreamType, AudioManager.ADJUST_MUTE, 0
                )
            } else {
                audioManager.setStreamMute(activeStreamType, true)
            }

            listener.invoke(returnResultVolume, maxVolume)
        }

        return false
    }

    fun register(audioStreamType: Int) {
        val handler = Handler(Looper.getMainLooper())

        audioManager.mode = AudioManager.MODE_IN_CALL

        audioManager.setStreamSolo(audioStreamType, true)

        activeStreamType = audioStreamType

        maxVolume = audioManager.getStreamMaxVolume(audioStreamType)

        audioVolumeContentObserver = AudioVolumeContentObserver(
            handler,
            audioManager,
            audioStreamType,
            listener
        )
        // The true flag also delivers changes for URIs beneath Settings.System, not just the root
        // URI.
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            audioVolumeContentObserver!!
        )
    }

    fun unregister() {
        audioManager.setStreamSolo(activeStreamType, false)

        audioManager.mode = AudioManager.MODE_NORMAL

        audioVolumeContentObserver?.let {
            context.contentResolver.unregisterContentObserver(
                audioVolumeContentObserver!!
            )
        }
        audioVolumeContentObserver = null
    }

    private var isCallManager = false

    private var maxVolume = 0

    /**
     * isCallManager is initialised above this block and is false here, so the stream starts as
     * STREAM_MUSIC until register selects another.
     */
    init {
        activeStreamType = if (isCallManager) AudioManager.STREAM_VOICE_CALL else AudioManager.STREAM_MUSIC
    }
}
