/*
 * Declares adding single ConferenceLogRecord entries and clearing them, both without return
 * values.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.conference.ConferenceLogRecord

interface ConferenceLogsRepository {

    fun addRecord(logRecord: ConferenceLogRecord)

    fun clearRecords()
}
