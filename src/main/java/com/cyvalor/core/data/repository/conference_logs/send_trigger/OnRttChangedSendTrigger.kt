/*
 * Fires a log send when a Channel record's video RTT differs from the latest earlier Channel
 * record's by at least the configured percentage, up or down.
 */
package com.cyvalor.core.data.repository.conference_logs.send_trigger

import com.cyvalor.core.domain.model.conference.ConferenceLogRecord
import com.cyvalor.core.extension.percentDifference
import kotlin.math.abs

/**
 * Триггер при изменении RTT больше чем на указанное количество процентов
 */
internal class OnRttChangedSendTrigger(
    private val percent: Int
) : SendTrigger {
    override fun check(
        lastSendTimeMs: Long?,
        currentTimeMs: Long,
        prevRecords: List<ConferenceLogRecord>,
        newRecord: ConferenceLogRecord
    ): Boolean {
        return if(newRecord is ConferenceLogRecord.Channel){
            val currentVideo = newRecord.video ?: return false
            val currentRtt = currentVideo.rtt
            val lastChannelRecord = prevRecords.findLast { it is ConferenceLogRecord.Channel } as? ConferenceLogRecord.Channel
            val lastRtt = lastChannelRecord?.video?.rtt
            // No earlier Channel record, or one without video, leaves nothing to compare, so it
            // returns false.
            if(lastRtt == null) return false
            val diffInPercent = currentRtt.percentDifference(lastRtt)
            // abs lets a drop count like a rise: with percent 30, a difference of -40 fires as
            // well as +40.
            abs(diffInPercent) >= percent
        } else {
            false
        }
    }
}
