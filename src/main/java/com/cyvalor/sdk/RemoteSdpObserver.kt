/*
 * Holds a remote SDP's name, text, initiator flag, target peer and success callback on top of
 * LogSdpObserver.
 */
package com.cyvalor.sdk

import com.cyvalor.sdk.call.PeerConnectionWrapper

internal class RemoteSdpObserver(
    tag: String?,
    private val name: String,
    private val sdp: String,
    private val isInitiator: Boolean,
    private val peer: PeerConnectionWrapper.Peer,
    private val cb: OnRemoteSuccess
) : LogSdpObserver(tag)
