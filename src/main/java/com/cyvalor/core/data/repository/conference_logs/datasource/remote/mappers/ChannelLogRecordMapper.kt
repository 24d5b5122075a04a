/*
 * Turns a Channel record into a "channel" entity whose t field is a JSON-like object of bandwidth
 * and video statistics.
 */
package com.cyvalor.core.data.repository.conference_logs.datasource.remote.mappers

import com.cyvalor.core.data.repository.conference_logs.datasource.remote.model.LogRecordApiEntity
import com.cyvalor.core.domain.model.conference.ConferenceLogRecord

internal class ChannelLogRecordMapper : LogRecordMapper {

    private fun toApiLogRecord(record: ConferenceLogRecord.Channel): LogRecordApiEntity {
        // Each bandwidth pair ends with a comma and the last video pair does not. Joining the two
        // strings inside braces therefore gives {"Bandwidth.receive":"…",…,"video.height":"…"}
        // with no trailing comma.
        val bandwidth = buildString {
            append("\"Bandwidth.receive\":\"${record.bandwidth.receive}\",")
            append("\"Bandwidth.send\":\"${record.bandwidth.send}\",")
        }
        val video = buildString {
            append("\"video.packetsSent\":\"${record.video.packetsSent}\",")
            append("\"video.packetsLost\":\"${record.video.packetsLost}\",")
            append("\"video.rtt\":\"${record.video.rtt}\",")
            append("\"video.codec\":\"${record.video.codec}\",")
            append("\"video.width\":\"${record.video.width}\",")
            append("\"video.height\":\"${record.video.height}\"")
        }
        return LogRecordApiEntity(
            type = "channel",
            t = "{$bandwidth$video}",
            confid = record.confId,
            timeSec = record.timeMs / 1000,
        )
    }

    /**
     * Returns null for any record that is not a Channel, so the caller tries the next mapper.
     */
    override fun tryMap(logRecord: ConferenceLogRecord): LogRecordApiEntity? {
        return (logRecord as? ConferenceLogRecord.Channel)?.let {
            toApiLogRecord(it)
        }
    }
}
