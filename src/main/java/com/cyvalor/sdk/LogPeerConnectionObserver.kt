/*
 * Implements every PeerConnection.Observer callback by writing one debug log line per event and
 * doing nothing else. It can be passed directly as an observer or subclassed to override selected
 * callbacks. Each line is tagged with the runtime class's simple name, the connection name and the
 * supplied tag, so a subclass's entries carry its own class name.
 */
package com.cyvalor.sdk

import android.util.Log

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

import kotlin.jvm.JvmField

open class LogPeerConnectionObserver(
    logTag: String,
    connectionName: String,
) : PeerConnection.Observer {

    @JvmField
    protected var connectionName: String = connectionName
    /**
     * Built once at construction from connectionName's initial value; reassigning the protected
     * connectionName later does not change the tag.
     */
    private val logTag = "${this::class.java.simpleName} ${this.connectionName} $logTag"

    override fun onAddStream(mediaStream: MediaStream) {
        Log.d(logTag, "onAddStream $mediaStream")
    }

    override fun onAddTrack(
        rtpReceiver: RtpReceiver,
        mediaStreams: Array<out MediaStream>,
    ) {
        // Logs only the receiver id and the number of streams, not the streams themselves.
        Log.d(logTag, "onAddTrack ${rtpReceiver.id()} : ${mediaStreams.size}")
    }

    override fun onDataChannel(dataChannel: DataChannel) {
        Log.d(logTag, "onDataChannel $dataChannel")
    }

    override fun onIceCandidate(iceCandidate: IceCandidate) {
        Log.d(logTag, "onIceCandidate $iceCandidate")
    }

    override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>) {
        Log.d(logTag, "onIceCandidatesRemoved ${iceCandidates.size}")
    }

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        Log.d(logTag, "onIceConnectionChange $iceConnectionState")
    }

    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
        Log.d(logTag, "onIceGatheringChange $iceGatheringState")
    }

    override fun onRemoveStream(mediaStream: MediaStream) {
        Log.d(logTag, "onRemoveStream $mediaStream")
    }

    override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
        Log.d(logTag, "onSignalingChange $signalingState")
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
        Log.d(logTag, "onIceConnectionReceivingChange $receiving")
    }

    override fun onRenegotiationNeeded() {
        Log.d(logTag, "onRenegotiationNeeded")
    }
}
