/*
 * Uploads a batch of conference log records and reports the outcome as a Result.
 */
package com.cyvalor.core.data.repository.conference_logs.datasource.remote

import com.cyvalor.core.domain.model.conference.ConferenceLogRecord

interface ConferenceLogsDataSourceRemote {
    suspend fun sendLogRecords(logRecords: List<ConferenceLogRecord>): Result<Unit>
}
