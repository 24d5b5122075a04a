/*
 * Turns a poll list response into domain Polling objects, one per entry, deriving each poll's
 * state, type, voted flag and answers from raw fields. Only map is public, and it drives the
 * private helpers for each poll and its choices.
 */
package com.cyvalor.core.data.datasource.api.mapper

import com.cyvalor.core.data.datasource.api.PollingChoiceResponse
import com.cyvalor.core.data.datasource.api.PollingListResponse
import com.cyvalor.core.data.datasource.api.PollingResponse
import com.cyvalor.core.domain.model.polling.Polling
import com.cyvalor.core.domain.model.polling.PollingAnswer
import com.cyvalor.core.domain.model.polling.PollingState
import com.cyvalor.core.domain.model.polling.PollingType
import javax.inject.Inject

class PollingMapper @Inject constructor() {

    /**
     * voted is true only for a non-empty string other than "0", so "" and "0" give false and "3"
     * gives true.
     */
    private fun mapPolling(response: PollingResponse): Polling {
        return Polling(
            id = response.id,
            name = response.question,
            state = mapPollingState(response),
            pollingType = mapPollingType(response),
            voted = response.voted.length > 0 && response.voted != "0",
            questions = response.choices.map { mapPollingAnswer(it) }
        )
    }

    private fun mapPollingState(r: PollingResponse): PollingState {
        // Finished wins over open, so a poll with both flags set to 1 is FINISHED, and a poll with
        // neither flag set is PENDING.
        when {
            r.finished == 1 -> return PollingState.FINISHED
            r.open == 1 -> return PollingState.STARTED
            else -> return PollingState.PENDING
        }
    }

    private fun mapPollingType(r: PollingResponse): PollingType {
        return when (r.type) {
            "rating" -> PollingType.RATING
            "simple" -> PollingType.SIMPLE
            "multi" -> PollingType.MULTI
            else -> PollingType.UNKNOWN
        }
    }

    fun map(response: PollingListResponse): List<Polling> {
        return response.pollings.map { r: PollingResponse ->
            mapPolling(r)
        }
    }

    /**
     * A rating that isn't an integer string, such as "", becomes 0, and a null percent becomes 0f.
     */
    private fun mapPollingAnswer(r: PollingChoiceResponse): PollingAnswer {
        return PollingAnswer(
            id = r.id,
            text = r.text,
            rating = r.rating.toIntOrNull() ?: 0,
            percent = r.percent ?: 0f
        )
    }

}
