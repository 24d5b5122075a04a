package com.cyvalor.sdk

/**
 * The main connection's video figures that the conference log records, read from one stats report.
 */
data class ConfStatsReport(
    val packetsSent: Long,
    val totalPacketsLost: Long,
    val totalRTTinMs: Int,
    val currentRTTinMs: Int,
    val codec: String,
    val frameWidth: Int,
    val frameHeight: Int,
    val networkType: String,
)
