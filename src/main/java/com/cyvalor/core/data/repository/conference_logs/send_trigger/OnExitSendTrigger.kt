/*
 * Fires a log send for every Exit record and ignores the send time and earlier records, so logs go
 * out as soon as an Exit is recorded.
 */
package com.cyvalor.core.data.repository.conference_logs.send_trigger

import com.cyvalor.core.domain.model.conference.ConferenceLogRecord

/**
 * Отпрвка логов при выходе из конференции
 */
internal class OnExitSendTrigger : SendTrigger {
    override fun check(
        lastSendTimeMs: Long?,
        currentTimeMs: Long,
        prevRecords: List<ConferenceLogRecord>,
        newRecord: ConferenceLogRecord
    ): Boolean {
        return newRecord is ConferenceLogRecord.Exit
    }
}
