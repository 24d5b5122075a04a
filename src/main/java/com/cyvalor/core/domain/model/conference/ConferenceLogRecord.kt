/*
 * Defines a closed set of timestamped log entries for one conference: session start with device
 * and app details, exit, channel statistics, CPU load and network type. Every subtype carries
 * confId and timeMs, and a when over the sealed class must cover all five kinds.
 */
package com.cyvalor.core.domain.model.conference

sealed class ConferenceLogRecord() {

    data class Start(
        val confId: String,
        val timeMs: Long,
        val userName: String,
        val camName: String,
        val micName: String,
        val os: String,
        val appVersion: String
    ) : ConferenceLogRecord()

    data class Exit(
        val confId: String,
        val timeMs: Long
    ) : ConferenceLogRecord()

    /**
     * Pairs one bandwidth reading with one set of video statistics under a single timeMs.
     */
    data class Channel(
        val confId: String,
        val timeMs: Long,
        val bandwidth: Bandwidth,
        val video: Video
    ) : ConferenceLogRecord() {
        data class Bandwidth(
            val receive: Int,
            val send: Int
        )
        data class Video(
            val packetsSent: Long,
            val packetsLost: Long,
            val rtt: Int,
            val codec: String,
            val width: Int,
            val height: Int
        )
    }

    data class Cpu(
        val confId: String,
        val timeMs: Long,
        val load: Int
    ) : ConferenceLogRecord()

    data class NetworkType(
        val confId: String,
        val timeMs: Long,
        val network: String
    ) : ConferenceLogRecord()
}
