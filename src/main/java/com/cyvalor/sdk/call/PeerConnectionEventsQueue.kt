package com.cyvalor.sdk.call

/**
 * Calls queue for peerConnection with own peer object
 */
internal class PeerConnectionEventsQueue(@JvmField val peer: PeerConnectionWrapper.Peer) : ArrayList<RunnableX>()
