package com.cyvalor.core.data.repository.conference_logs.send_trigger

import com.cyvalor.core.domain.model.conference.ConferenceLogRecord
import kotlin.time.Duration

/**
 * Триггер, который вызывается в определенный интервал времени, начиная с момента последней отправки логов
 */
class OnTimeIntervalSendTrigger(
    private val interval: Duration
) : SendTrigger {
    override fun check(
        lastSendTimeMs: Long?,
        currentTimeMs: Long,
        prevRecords: List<ConferenceLogRecord>,
        newRecord: ConferenceLogRecord
    ): Boolean {
        // A null last send counts as time 0. For example, with a 30 s interval, a check at 45000
        // ms fires.
        return currentTimeMs - (lastSendTimeMs ?: 0L) >= interval.inWholeMilliseconds
    }

}
