/*
 * Wraps WebRTC's PeerConnection.Observer for one named connection. Every callback is logged to
 * Logcat with that name. Four of them (stream added, ICE candidate, ICE gathering change and
 * stream removed) are also passed to the supplied Observer together with the name, so one listener
 * can serve several connections. All other events only reach the log.
 */
package com.cyvalor.sdk

import android.util.Log
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnection.IceConnectionState
import org.webrtc.PeerConnection.IceGatheringState
import org.webrtc.PeerConnection.SignalingState
import org.webrtc.RtpReceiver

class VmPeerConnObserver(
        private val connectionName: String,
        val observer: Observer) : PeerConnection.Observer {

    companion object {
        private val TAG = VmPeerConnObserver::class.simpleName
    }

    /**
     * The connectionName passed back is the one given to the constructor, so the listener can tell
     * connections apart.
     */
    interface Observer {
        fun onAddStream(connectionName: String, mediaStream: MediaStream)
        fun onIceCandidate(connectionName: String, iceCandidate: IceCandidate)
        fun onIceGatheringChange(connectionName: String, iceGatheringState: IceGatheringState)
        fun onRemoveStream(connectionName: String, mediaStream: MediaStream?)
    }

    override fun onAddStream(stream: MediaStream) {
        Log.d(TAG, "$connectionName:onAddStream : $stream")
        observer.onAddStream(connectionName, stream)
    }

    override fun onAddTrack(reciever: RtpReceiver, streams: Array<MediaStream>) {
        // Track events are only logged, so the listener learns of new media only through
        // onAddStream.
        Log.d(TAG, "$connectionName:onAddTrack ($reciever, $streams)")
    }

    override fun onDataChannel(channel: DataChannel) {
        Log.d(TAG, "$connectionName:onDataChannel : $channel")
    }

    override fun onIceCandidate(candidate: IceCandidate) {
        Log.d(TAG, "$connectionName:onIceCandidate : $candidate")
        observer.onIceCandidate(connectionName, candidate)
    }

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
        Log.d(TAG, "$connectionName:onIceCandidatesRemoved : $candidates")
    }

    override fun onIceConnectionChange(connectionState: IceConnectionState) {
        // ICE connection-state, signaling, receiving and renegotiation events are not passed on to
        // the listener.
        Log.d(TAG, "$connectionName:onIceConnectionChange : $connectionState")
    }

    override fun onIceGatheringChange(gatheringState: IceGatheringState) {
        Log.d(TAG, "$connectionName:onIceGatheringChange : $gatheringState")
        observer.onIceGatheringChange(connectionName, gatheringState)
    }

    override fun onRemoveStream(stream: MediaStream) {
        Log.d(TAG, "$connectionName:onRemoveStream : $stream")
        // The listener's onRemoveStream accepts a null stream, but this call always passes the
        // non-null stream WebRTC supplied.
        observer.onRemoveStream(connectionName, stream)
    }

    override fun onSignalingChange(signalingChange: SignalingState) {
        Log.d(TAG, "$connectionName:onSignalingChange : $signalingChange")
    }

    override fun onIceConnectionReceivingChange(reciving: Boolean) {
        Log.d(TAG, "$connectionName:onIceConnectionReceivingChange : $reciving")
    }

    override fun onRenegotiationNeeded() {
        Log.d(TAG, "$connectionName:onRenegotiationNeeded")
    }

}
