/*
 * Fires a log send when CPU load rises above the threshold from below it, judged against the
 * latest earlier CPU record, so staying above it does not fire again.
 */
package com.cyvalor.core.data.repository.conference_logs.send_trigger

import com.cyvalor.core.domain.model.conference.ConferenceLogRecord

/**
 * Триггер при превышении порогового значения нагрузки на процессор
 */
internal class OnCpuThresholdExceededSendTrigger(
    private val loadThreshold: Int
) : SendTrigger {
    override fun check(
        lastSendTimeMs: Long?,
        currentTimeMs: Long,
        prevRecords: List<ConferenceLogRecord>,
        newRecord: ConferenceLogRecord
    ): Boolean {
        return if(newRecord is ConferenceLogRecord.Cpu) {
            val currentLoad = newRecord.load
            val lastCpuRecord =
                prevRecords.findLast { it is ConferenceLogRecord.Cpu } as? ConferenceLogRecord.Cpu
            val lastLoad = lastCpuRecord?.load ?: 0
            // Both checks are strict: with threshold 80, last 70 and current 85 fires, but last 80
            // does not; no earlier record counts as 0.
            lastLoad < loadThreshold && currentLoad > loadThreshold
        } else {
            false
        }
    }
}
