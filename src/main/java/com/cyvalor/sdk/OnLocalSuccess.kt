/*
 * Single-method callback that receives a WebRTC SessionDescription on success.
 */
package com.cyvalor.sdk

import org.webrtc.SessionDescription

interface OnLocalSuccess {
    fun onSuccess(sdp: SessionDescription)
}
