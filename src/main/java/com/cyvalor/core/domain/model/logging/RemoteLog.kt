/*
 * Immutable record of one log entry: tag, message text, timestamp and an integer level.
 */
package com.cyvalor.core.domain.model.logging

import java.util.Date

data class RemoteLog(
    val tag: String,
    val message: String,
    val date: Date,
    val logLevel: Int
)
