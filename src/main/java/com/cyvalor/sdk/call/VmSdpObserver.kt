/*
 * Handles the WebRTC callbacks for creating a local session description and then applying it. On a
 * successful create, the generated SDP goes through filtering and extension fixes, then codec
 * reordering, and is rewrapped as an offer or an answer. It is applied with this same observer, so
 * the result of setting it also comes back here. On success, the connection's stored local
 * description goes to both `listener` and `cb`. Every create failure, set failure or exception
 * ends in `listener.onCreateLocalSdpFailure`.
 */
package com.cyvalor.sdk.call

import com.cyvalor.sdk.CodecInfo
import com.cyvalor.sdk.MediaType
import com.cyvalor.sdk.OnLocalSuccess
import com.cyvalor.sdk.VmLogger
import com.cyvalor.sdk.sdp.SDP
import java.util.EnumSet
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class VmSdpObserver(
	val name: String,
	val peer: PeerConnectionWrapper.Peer,
	private val hasVideo: Boolean,
	val initiator: Boolean,
	private val types: EnumSet<MediaType>,
	private val preferredAudioCodec: CodecInfo?,
	private val preferredVideoCodec: CodecInfo?,
	val cb: OnLocalSuccess,
	val listener: Listener
) : SdpObserver {
	private fun fixAndFilterParams(sdp: String): String {
		return	sdp.let {
			// Video is kept only when the peer's explicit types include Video and `hasVideo` is
			// true; audio depends on the explicit types alone. `SDP.fixExtParams` runs on the
			// already filtered text.
			SDP.filter(it,
				peer.explicitType.contains(MediaType.Audio),
				peer.explicitType.contains(MediaType.Video) && hasVideo
			)
		}.let { SDP.fixExtParams(it) }
	}

	// Moves the preferred video and audio codecs to the front when the peer follows the call settings
	private fun modifyByCallSettings(correctedSDP: String) : String {
		return if (peer.followCallSetting) {
			correctedSDP.let {
				// Video is handled before audio. Each step needs a preferred codec, the call types
				// and the peer's explicit types all covering that media; otherwise the string
				// passes through unchanged.
				if (preferredVideoCodec != null &&
					types.contains(MediaType.Video) &&
					peer.explicitType.contains(MediaType.Video)
				) {
					VmLogger.writeToLog(TAG, "Video codec to search %s %s", preferredVideoCodec.name, preferredVideoCodec.params.toString())
					SDP.selectCodec(it, "video", preferredVideoCodec.name, preferredVideoCodec.params)
				} else {
					it
				}
			}.let {
				if (preferredAudioCodec != null &&
					types.contains(MediaType.Audio) &&
					peer.explicitType.contains(MediaType.Audio)
				) {
					VmLogger.writeToLog(TAG, "Audio codec to search %s %s", preferredAudioCodec.name, preferredAudioCodec.params.toString())
					SDP.selectCodec(it, "audio", preferredAudioCodec.name, preferredAudioCodec.params)
				} else {
					it
				}
			}
		} else {
			correctedSDP
		}
	}

	override fun onCreateFailure(failure: String) {
		VmLogger.logSimple(TAG, "onCreateFailure name $name create failure $failure")
		listener.onCreateLocalSdpFailure(failure)
	}

	override fun onCreateSuccess(sessionDescription: SessionDescription) {
		try {
			VmLogger.writeToLog(TAG, "doSetLocalSDP name %s generated sdp:", name)
			val baseSDP = sessionDescription.description
			VmLogger.writeSdpToLog(baseSDP)

			val correctedSDP = baseSDP.let {
				fixAndFilterParams(it)
			}.let {
				modifyByCallSettings(it)
			}

			// The type comes from `initiator`, not from `sessionDescription.type`: `initiator`
			// true gives OFFER, false gives ANSWER.
			val newSDP = SessionDescription(
				if (initiator) {
					SessionDescription.Type.OFFER
				} else {
					SessionDescription.Type.ANSWER
				}, correctedSDP
			)

			VmLogger.logSimple(TAG, "doSetLocalSDP name $name filtered sdp:")
			VmLogger.writeSdpToLog(newSDP.description)

			// If `peerConnection` is null, nothing is set and no further callback or failure is
			// reported.
			peer.peerConnection?.setLocalDescription(this, newSDP)
		} catch (e: Throwable) {
			VmLogger.logSimple(TAG, "doSetLocalSDP name $name failure exception ${e.message}")
			listener.onCreateLocalSdpFailure(e.message.toString())
		}
	}

	override fun onSetFailure(failure: String) {
		VmLogger.logSimple(TAG, "onSetFailure name $name set failure $failure")
		// Set failures use the same callback as create failures, so the listener cannot tell them
		// apart.
		listener.onCreateLocalSdpFailure(failure)
	}

	override fun onSetSuccess() {
		VmLogger.logSimple(TAG, "onSetSuccess $name")

		// Reads back what the connection stored rather than `newSDP`; if it is null, neither
		// `listener` nor `cb` is called. The listener is notified before `cb`.
		peer.peerConnection?.localDescription?.let {
			listener.onCreateLocalSdpSuccess(name, it)
			cb.onSuccess(it)
		}
	}

	interface Listener {
		fun onCreateLocalSdpSuccess(name: String, sdp: SessionDescription)

		fun onCreateLocalSdpFailure(err: String)
	}

	companion object {
		private const val TAG = "VmSdpObserver"
	}
}
