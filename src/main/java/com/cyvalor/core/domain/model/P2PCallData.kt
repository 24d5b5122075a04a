/*
 * Holds a call's user and conference details without any event-bus wiring.
 */
package com.cyvalor.core.domain.model

class P2PCallData(
    val userLogin: String,
    val userName: String,
    val callId: String,
    val confId: String,
    val confPass: String,
    val isVideoCall: Boolean
)
