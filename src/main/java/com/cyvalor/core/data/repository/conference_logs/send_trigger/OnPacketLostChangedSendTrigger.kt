/*
 * Fires a log send when a Channel record's video packet loss differs from the latest earlier
 * Channel record's by at least the configured percentage, up or down.
 */
package com.cyvalor.core.data.repository.conference_logs.send_trigger

import com.cyvalor.core.domain.model.conference.ConferenceLogRecord
import com.cyvalor.core.extension.percentDifference
import kotlin.math.abs

/**
 * Триггер при изменении количества потерянных пакетов в видеопоток больше чем на указанное количество процентов
 */
internal class OnPacketLostChangedSendTrigger(
    private val percent: Int
) : SendTrigger {
    override fun check(
        lastSendTimeMs: Long?,
        currentTimeMs: Long,
        prevRecords: List<ConferenceLogRecord>,
        newRecord: ConferenceLogRecord
    ): Boolean {
        return if(newRecord is ConferenceLogRecord.Channel) {
            // A Channel record without video data cannot be compared, so it returns false at once.
            val currentVideo = newRecord.video ?: return false
            val currentLostPackets = currentVideo.packetsLost
            val lastChannelRecord =
                prevRecords.findLast { it is ConferenceLogRecord.Channel } as? ConferenceLogRecord.Channel

            // Only the latest Channel record is used; if it lacks video, no send fires even when
            // older records have it.
            val lastLostPackets = lastChannelRecord?.video?.packetsLost
            if(lastLostPackets == null) return false
            val diffInPercent = currentLostPackets.percentDifference(lastLostPackets)
            abs(diffInPercent) >= percent
        } else {
            false
        }
    }
}
