/*
 * Takes RemoteLog entries, which LogRecorder sends once per short message or once per chunk of a
 * long one.
 */
package com.cyvalor.core.util.appevents

import com.cyvalor.core.domain.model.logging.RemoteLog

interface ILogRecorder {

    fun recordLog(log: RemoteLog)
}
