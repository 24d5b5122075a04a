/*
 * Builds WebRTC media constraints that ask an SDP offer to receive audio and video.
 */
package com.cyvalor.sdk.webrtc

import org.webrtc.MediaConstraints

object MediaConstraintsHelper {
    @JvmStatic
    fun defaultConstraints(): MediaConstraints {
        val mediaConstraints = MediaConstraints()
        // Both pairs go into the mandatory list, so the defaults always request receiving audio
        // and video.
        mediaConstraints.mandatory.add(receiveAudioOffer())
        mediaConstraints.mandatory.add(receiveVideoOffer())
        return mediaConstraints
    }

    @JvmStatic
    @JvmOverloads
    fun receiveAudioOffer(v: Boolean = true): MediaConstraints.KeyValuePair {
        // The boolean becomes the string "true" or "false", the text form these constraint values
        // use.
        return MediaConstraints.KeyValuePair("OfferToReceiveAudio", "$v")
    }

    @JvmStatic
    @JvmOverloads
    fun receiveVideoOffer(v: Boolean = true): MediaConstraints.KeyValuePair {
        return MediaConstraints.KeyValuePair("OfferToReceiveVideo", "$v")
    }
}
