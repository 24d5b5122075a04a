/*
 * Logs a peer connection's stats report: its timestamp, then one line per entry and one per
 * member.
 */
package com.cyvalor.sdk.extension

import com.cyvalor.sdk.VmLogger

import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport

private fun logAllStats(stats: RTCStatsReport) {
    VmLogger.logSimple("PeerConnection", "stats.timestampUs " + stats.timestampUs)
    for ((s, rtcStats) in stats.statsMap) {
        VmLogger.logSimple(
            "PeerConnection", String.format(
                "[%s, %s, %s, %s]",
                s,
                rtcStats.id,
                rtcStats.type,
                rtcStats.timestampUs
            )
        )
        for ((key, value) in rtcStats.members) {
            VmLogger.logSimple("PeerConnection", "$s member [$key : $value]")
        }
    }
}

fun PeerConnection?.printAllStats(): Boolean {
    // Stats arrive asynchronously, so logging happens later in the callback; a null connection
    // logs nothing, and the result is false either way.
    this?.getStats { stats -> logAllStats(stats) }
    return false
}
