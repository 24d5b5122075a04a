/*
 * Builds a ConfStatsReport from a WebRTC stats snapshot. It follows references from the outbound
 * video stream to its track, its transport and the selected candidate pair. It also sums inbound
 * video packet loss and reads the local candidate's network type. Any missing entry, or any member
 * of an unexpected type, makes the whole result null.
 */
@file:JvmName("RTCStatsReportExtensionsKt")

package com.cyvalor.sdk.extension

import com.cyvalor.sdk.ConfStatsReport

import org.webrtc.RTCStatsReport

private fun RTCStatsReport.getNetworkType(): String? {
    // Takes the first local-candidate entry found; null if there is none or its networkType is not
    // a String.
    return statsMap.values.firstOrNull {
        it.type == "local-candidate"
    }?.members?.get("networkType") as? String
}

private fun RTCStatsReport.getTotalPacketsLost(): Long? {
    val videoStats = statsMap.values.filter {
        it.type == "inbound-rtp" && it.members["mediaType"] == "video"
    }
    return try {
        // An empty list sums to 0; any packetsLost that is missing or not an Int makes the cast
        // throw, which returns null.
        videoStats.fold(0L) { acc, stats ->
            acc + (stats.members["packetsLost"] as Int).toLong()
        }
    } catch (e: Exception) {
        null
    }
}

fun RTCStatsReport.toConfStatReport(): ConfStatsReport? {
    val localVideo = statsMap.values.firstOrNull {
        it.type == "outbound-rtp" && it.members["mediaType"] == "video"
    } ?: return null

    val encoderImplementation = localVideo.members["encoderImplementation"] as? String ?: return null

    val packetsSent = localVideo.members["packetsSent"] as? Long ?: return null

    val trackId = localVideo.members["trackId"] as? String ?: return null
    val track = statsMap[trackId] ?: return null
    val width = track.members["frameWidth"] as? Long ?: return null
    val height = track.members["frameHeight"] as? Long ?: return null

    val transportId = localVideo.members["transportId"] as? String ?: return null
    val transport = statsMap[transportId] ?: return null
    val pairId = transport.members["selectedCandidatePairId"] as? String ?: return null

    val pair = statsMap[pairId] ?: return null
    val roundTripTime = pair.members["totalRoundTripTime"] as? Double ?: return null
    val currentRoundTripTime = pair.members["currentRoundTripTime"] as? Double ?: return null
    val packetsLost = getTotalPacketsLost() ?: return null
    val networkType = getNetworkType() ?: return null

    return ConfStatsReport(
        packetsSent,
        packetsLost,
        (roundTripTime * 1000).toInt(),
        (currentRoundTripTime * 1000).toInt(),
        encoderImplementation,
        width.toInt(),
        height.toInt(),
        networkType,
    )
}
