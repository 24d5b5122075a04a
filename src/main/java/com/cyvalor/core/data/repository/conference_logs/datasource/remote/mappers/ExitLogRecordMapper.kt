/*
 * Turns an Exit record into a "conf" entity with the fixed payload {"Exit":"true"}. Only the
 * conference id and time come from the record, and other record kinds map to null.
 */
package com.cyvalor.core.data.repository.conference_logs.datasource.remote.mappers

import com.cyvalor.core.data.repository.conference_logs.datasource.remote.model.LogRecordApiEntity
import com.cyvalor.core.domain.model.conference.ConferenceLogRecord

internal class ExitLogRecordMapper : LogRecordMapper {

    /**
     * Start entries also use type "conf", so only the t payload tells the two apart.
     */
    private fun toApiLogRecord(record: ConferenceLogRecord.Exit): LogRecordApiEntity {
        return LogRecordApiEntity(
            type = "conf",
            t = "{\"Exit\":\"true\"}",
            confid = record.confId,
            timeSec = record.timeMs / 1000
        )
    }

    override fun tryMap(logRecord: ConferenceLogRecord): LogRecordApiEntity? {
        return (logRecord as? ConferenceLogRecord.Exit)?.let {
            toApiLogRecord(it)
        }
    }
}
