/*
 * Holds one conference log record as a plain remote-model data class.
 */
package com.cyvalor.core.data.repository.conference_logs.datasource.remote.model

data class LogRecordApiEntity(
    val type: String,
    val t: String,
    val confid: String, // conference id
    val timeSec: Long
)
