/*
 * Fires a log send for every Start record, ignoring the send time and earlier records; any other
 * record type returns false.
 */
package com.cyvalor.core.data.repository.conference_logs.send_trigger

import com.cyvalor.core.domain.model.conference.ConferenceLogRecord

/**
 * Отпрвка логов при появлении записи о старте
 */
internal class OnStartSendTrigger : SendTrigger {
    override fun check(
        lastSendTimeMs: Long?,
        currentTimeMs: Long,
        prevRecords: List<ConferenceLogRecord>,
        newRecord: ConferenceLogRecord
    ): Boolean {
        return newRecord is ConferenceLogRecord.Start
    }
}
