package com.cyvalor.core.services

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import javax.inject.Inject

/**
 * Follows the headsets plugged in or paired during a call and tells which output the call's sound
 * should take: [SPEAKER], [WIRED_HEADSET] or [BLUETOOTH] (the codes ActiveCallFragment's
 * setupAudioOut switches on; 1 is the earpiece, which is never chosen here).
 */
class HeadsetReceiver @Inject constructor(
    private val context: Context
) {

    private var audioOutputListener: ((Int) -> Unit)? = null

    private val audioManager get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val deviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) = notifyListener()
        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) = notifyListener()
    }

    fun registerAll() {
        audioManager.registerAudioDeviceCallback(deviceCallback, Handler(Looper.getMainLooper()))
    }

    fun unregisterAll() {
        audioManager.unregisterAudioDeviceCallback(deviceCallback)
    }

    fun setAudioOutputListener(listener: (Int) -> Unit) {
        audioOutputListener = listener
    }

    /** A Bluetooth headset wins over a wired one, and either over the speaker. */
    fun speakerType(): Int {
        val types = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).map { it.type }
        return when {
            AudioDeviceInfo.TYPE_BLUETOOTH_SCO in types -> BLUETOOTH
            types.any { it in WIRED_TYPES } -> WIRED_HEADSET
            else -> SPEAKER
        }
    }

    private fun notifyListener() {
        audioOutputListener?.invoke(speakerType())
    }

    companion object {
        const val SPEAKER = 0
        const val WIRED_HEADSET = 2
        const val BLUETOOTH = 3

        private val WIRED_TYPES = setOf(
            AudioDeviceInfo.TYPE_WIRED_HEADSET,
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
            AudioDeviceInfo.TYPE_USB_HEADSET
        )
    }
}
