/*
 * Turns conference log records into one form-encoded body and posts it through ApiServiceAlt.
 * sendLogRecords builds the body with the private list extension. That extension asks the mappers
 * to turn each record into a LogRecordApiEntity and writes the entity's four fields as indexed
 * stat parameters. The Result from the API call is returned unchanged.
 */
package com.cyvalor.core.data.repository.conference_logs.datasource.remote

import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.mappers.ChannelLogRecordMapper
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.mappers.CpuLogRecordMapper
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.mappers.ExitLogRecordMapper
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.mappers.NetworkTypeLogRecordMapper
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.mappers.StartLogRecordMapper
import com.cyvalor.core.domain.model.conference.ConferenceLogRecord
import com.cyvalor.core.domain.model.exception.Failure
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ConferenceLogsDataSourceRemoteImpl @Inject constructor(
    private val apiServiceAlt: ApiServiceAlt
) : ConferenceLogsDataSourceRemote {
    /**
     * For each record the mappers are tried in this order, and the first non-null tryMap result is
     * used.
     */
    private val mappers = arrayOf(
        StartLogRecordMapper(),
        ChannelLogRecordMapper(),
        CpuLogRecordMapper(),
        ExitLogRecordMapper(),
        NetworkTypeLogRecordMapper(),
    )

    private fun List<ConferenceLogRecord>.toRequestBody(): RequestBody {
        val res = StringBuilder()
        // If no mapper accepts a record, Failure.MessageFailure is thrown and no body is built, so
        // nothing is sent.
        forEachIndexed { index, logRecord ->
            val record = mappers.firstNotNullOfOrNull {
                it.tryMap(logRecord)
            } ?: throw Failure.MessageFailure("Don't know how to map $logRecord. No mapper.")
            // Each record adds four pairs keyed by its list index, each followed by &. For
            // example, index 1 gives
            // stat[1][type]=…&stat[1][t]=…&stat[1][confid]=…&stat[1][time]=…&.
            res.append("stat[$index][type]=${record.type}&")
            res.append("stat[$index][t]=${record.t}&")
            res.append("stat[$index][confid]=${record.confid}&")
            res.append("stat[$index][time]=${record.timeSec}&")
        }
        // Removes the trailing & left by the last record. The list must not be empty: an empty
        // builder has lastIndex -1, and deleteCharAt(-1) throws.
        res.deleteCharAt(res.lastIndex)
        return res.toString().toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
    }

    override suspend fun sendLogRecords(logRecords: List<ConferenceLogRecord>): Result<Unit> {
        val requestBody = logRecords.toRequestBody()
        return apiServiceAlt.sendLogs(requestBody)
    }
}
