/*
 * Turns a NetworkType record into an "other" entity whose t field is {"NetworkType":"…"}, filled
 * from the record's network value.
 */
package com.cyvalor.core.data.repository.conference_logs.datasource.remote.mappers

import com.cyvalor.core.data.repository.conference_logs.datasource.remote.model.LogRecordApiEntity
import com.cyvalor.core.domain.model.conference.ConferenceLogRecord

internal class NetworkTypeLogRecordMapper : LogRecordMapper {

    private fun toLogRecord(record: ConferenceLogRecord.NetworkType): LogRecordApiEntity {
        return LogRecordApiEntity(
            type = "other",
            t = "{\"NetworkType\":\"${record.network}\"}",
            confid = record.confId,
            timeSec = record.timeMs / 1000
        )
    }

    /**
     * The as? cast yields null for any other record kind, so the caller moves on to the next
     * mapper.
     */
    override fun tryMap(logRecord: ConferenceLogRecord): LogRecordApiEntity? {
        return (logRecord as? ConferenceLogRecord.NetworkType)?.let {
            toLogRecord(it)
        }
    }
}
