/*
 * Declares the controls a call exposes: lifecycle, local and remote views, camera choice, muting
 * of camera, microphone and speaker, display name and messages.
 */
package com.cyvalor.sdk.call

import android.view.ViewGroup

interface Call {
    fun start()
    fun end()
    fun hold()
    fun setLocalView(local: ViewGroup, stayOnTop: Boolean?)
    fun setView(local: ViewGroup, remote: ViewGroup?)

    fun setCamera(cameraId: Int)
    fun muteCamera(muted: Boolean)
    fun muteMicrophone(muted: Boolean)
    fun muteSpeaker(muted: Boolean)
    fun setDisplayName(displayName: String)
    fun sendMessage(message: String)
}
