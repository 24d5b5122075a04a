/*
 * Turns meeting params into confinfo[key] form fields. It starts with the topic and the start and
 * finish times as epoch seconds, then adds the repeat fields and advancedOptions. A later entry
 * overwrites an earlier one that has the same key.
 */
package com.cyvalor.core.data.repository.meetings.mapper

import com.cyvalor.core.domain.model.MeetingParams
import java.time.ZoneId

fun MeetingParams.toRequestParams(): Map<String, String> {
    val repeatParams = meetingRepeat.toParams()
    val startUtc = dateStart.toInstant().atZone(ZoneId.of("UTC"))
    val endUtc = dateEnd.toInstant().atZone(ZoneId.of("UTC"))

    val others = hashMapOf<String, Any>(
        "topic" to topic,
        "startUTime" to startUtc.toEpochSecond(),
        "finishUTime" to endUtc.toEpochSecond(),
        )

    if (repeatParams.isNotEmpty()) {
        others.putAll(repeatParams)
    }

    if (advancedOptions.isNotEmpty()) {
        others.putAll(advancedOptions)
    }

    // Every value goes through toString, so epoch seconds and the Int flags become digit strings.
    return others.map {
        Pair(String.format("confinfo[%s]", it.key), it.value.toString())
    }.toMap()

}
