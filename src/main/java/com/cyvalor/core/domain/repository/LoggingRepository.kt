/*
 * Declares synchronous logging hooks: start, record a RemoteLog, and send logs with a crash
 * Throwable.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.logging.RemoteLog

interface LoggingRepository {

    fun startLoggingIfRequired()

    fun recordLog(log: RemoteLog)

    fun sendLogsOnCrash(throwable: Throwable)
}
