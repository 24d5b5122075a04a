/*
 * Turns a Start record into a "conf" entity whose t field is a JSON-like object of user name, app
 * version, OS, microphone and camera. Each value is escaped before it is quoted.
 */
package com.cyvalor.core.data.repository.conference_logs.datasource.remote.mappers

import com.cyvalor.core.data.repository.conference_logs.datasource.remote.model.LogRecordApiEntity
import com.cyvalor.core.domain.model.conference.ConferenceLogRecord

internal class StartLogRecordMapper : LogRecordMapper {

    private fun toLogRecord(record: ConferenceLogRecord.Start): LogRecordApiEntity {
        return with(record) {
            val tag = buildString {
                append("\"Name\":\"${jsonEscape(userName)}\",")
                append("\"Ver\":\"${jsonEscape(appVersion)}\",")
                append("\"OS\":\"${jsonEscape(os)}\",")
                append("\"Mic\":\"${jsonEscape(micName)}\",")
                append("\"Cam\":\"${jsonEscape(camName)}\"")
            }
            LogRecordApiEntity(
                type = "conf",
                t = "{$tag}",
                confid = confId,
                timeSec = timeMs / 1000
            )
        }
    }

    /**
     * Backslashes are doubled before quotes get a backslash, so the escapes added for quotes are
     * not doubled again. For example, a"b\c becomes a\"b\\c, and a null value becomes the text
     * null.
     */
    private fun jsonEscape(value: Any?): String =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"")

    override fun tryMap(logRecord: ConferenceLogRecord): LogRecordApiEntity? {
        return (logRecord as? ConferenceLogRecord.Start)?.let {
            toLogRecord(it)
        }
    }
}
