/*
 * Turns a Cpu record into a "cpu" entity whose t field holds the load as a one-key object, for
 * example {"Load":"42"} for a load of 42. Other record kinds map to null.
 */
package com.cyvalor.core.data.repository.conference_logs.datasource.remote.mappers

import com.cyvalor.core.data.repository.conference_logs.datasource.remote.model.LogRecordApiEntity
import com.cyvalor.core.domain.model.conference.ConferenceLogRecord

internal class CpuLogRecordMapper : LogRecordMapper {

    private fun toApiLogRecord(record: ConferenceLogRecord.Cpu): LogRecordApiEntity {
        return LogRecordApiEntity(
            type = "cpu",
            t = "{\"Load\":\"${record.load}\"}",
            confid = record.confId,
            timeSec = record.timeMs / 1000
        )
    }

    override fun tryMap(logRecord: ConferenceLogRecord): LogRecordApiEntity? {
        return (logRecord as? ConferenceLogRecord.Cpu)?.let {
            toApiLogRecord(it)
        }
    }
}
