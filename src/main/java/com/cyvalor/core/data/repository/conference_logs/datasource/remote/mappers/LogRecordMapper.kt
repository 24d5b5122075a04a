/*
 * Each per-kind mapper returns an API entity for the record kind it handles and null for any other
 * kind.
 */
package com.cyvalor.core.data.repository.conference_logs.datasource.remote.mappers

import com.cyvalor.core.data.repository.conference_logs.datasource.remote.model.LogRecordApiEntity
import com.cyvalor.core.domain.model.conference.ConferenceLogRecord

internal interface LogRecordMapper {
    fun tryMap(logRecord: ConferenceLogRecord): LogRecordApiEntity?
}
