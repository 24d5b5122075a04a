/*
 * Fires a log send when a new CPU record's load differs from the latest earlier CPU record's load
 * by at least the configured percentage, up or down; other record types never fire.
 */
package com.cyvalor.core.data.repository.conference_logs.send_trigger

import com.cyvalor.core.domain.model.conference.ConferenceLogRecord
import com.cyvalor.core.extension.percentDifference
import kotlin.math.abs

/**
 * Триггер при изменении нагрузки процессора больше чем на указанное количество процентов
 */
internal class OnCpuChangedSendTrigger(
    private val percent: Int
) : SendTrigger {
    override fun check(
        lastSendTimeMs: Long?,
        currentTimeMs: Long,
        prevRecords: List<ConferenceLogRecord>,
        newRecord: ConferenceLogRecord
    ): Boolean {
        return if(newRecord is ConferenceLogRecord.Cpu){
            val currentLoad = newRecord.load
            val lastCpuRecord = prevRecords.findLast { it is ConferenceLogRecord.Cpu } as? ConferenceLogRecord.Cpu
            // The first CPU record has no earlier one to compare with, so it never fires this
            // trigger.
            if(lastCpuRecord == null) return false
            val diffInPercent = currentLoad.percentDifference(lastCpuRecord.load)
            abs(diffInPercent) >= percent
        } else {
            false
        }
    }
}
