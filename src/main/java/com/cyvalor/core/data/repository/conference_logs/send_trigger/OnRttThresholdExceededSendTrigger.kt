/*
 * Fires a log send when a Channel record's video RTT rises above the threshold from below it,
 * judged against the latest earlier Channel record; records without video never fire.
 */
package com.cyvalor.core.data.repository.conference_logs.send_trigger

import com.cyvalor.core.domain.model.conference.ConferenceLogRecord

/**
 * Триггер при превышении порогового значения RTT
 */
internal class OnRttThresholdExceededSendTrigger(
    private val rttThreshold: Int
) : SendTrigger {
    override fun check(
        lastSendTimeMs: Long?,
        currentTimeMs: Long,
        prevRecords: List<ConferenceLogRecord>,
        newRecord: ConferenceLogRecord
    ): Boolean {
        return if(newRecord is ConferenceLogRecord.Channel) {
            val currentVideo = newRecord.video ?: return false
            val currentRtt = currentVideo.rtt
            val lastChannelRecord =
                prevRecords.findLast { it is ConferenceLogRecord.Channel } as? ConferenceLogRecord.Channel
            // A missing earlier Channel record or video counts as RTT 0, so the first reading
            // above the threshold fires; a last RTT equal to the threshold never does.
            val lastRtt = lastChannelRecord?.video?.rtt ?: 0
            lastRtt < rttThreshold && currentRtt > rttThreshold
        } else {
            false
        }
    }
}
