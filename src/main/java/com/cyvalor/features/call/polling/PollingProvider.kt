package com.cyvalor.features.call.polling

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cyvalor.core.domain.model.polling.Polling
import com.cyvalor.core.domain.model.polling.PollingAnswer
import com.cyvalor.core.domain.model.polling.PollingState
import com.cyvalor.core.domain.model.polling.PollingType

class PollingProvider : PreviewParameterProvider<Polling> {

    /**
     * Preview data: one started, non-anonymous poll with 21 answers, since 0..20 includes both
     * ends.
     */
    override val values = listOf(
        Polling(
            id = "id",
            title = "Тестовый опрос",
            status = PollingState.STARTED,
            array_type = PollingType.SIMPLE,
            is_anonymous = false,
            list_items = (0..20).map {
                // Each answer id is its index as text, "0" to "20".
                PollingAnswer(
                    id = it.toString(),
                    title = "Выбор $it",
                    percentAnswer= 5,
                    percentPart= 50F
                )
            }
        )
    ).asSequence()
}
