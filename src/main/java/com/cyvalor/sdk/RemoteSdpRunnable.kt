/*
 * Holds the same remote SDP inputs as a RunnableX task; its private constructor can only be called
 * from inside the class.
 */
package com.cyvalor.sdk

import com.cyvalor.sdk.call.PeerConnectionWrapper
import com.cyvalor.sdk.call.RunnableX

internal class RemoteSdpRunnable private constructor(
    private val name: String,
    private val sdp: String,
    private val isInitiator: Boolean,
    private val peer: PeerConnectionWrapper.Peer,
    private val cb: OnRemoteSuccess
) : RunnableX()
