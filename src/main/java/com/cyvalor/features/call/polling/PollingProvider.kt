/*
 * Supplies one sample Polling as a sequence, through PreviewParameterProvider, for Compose
 * previews of the polling UI.
 */
package com.cyvalor.features.call.polling

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cyvalor.core.domain.model.polling.Polling
import com.cyvalor.core.domain.model.polling.PollingAnswer
import com.cyvalor.core.domain.model.polling.PollingState
import com.cyvalor.core.domain.model.polling.PollingType

class PollingProvider : PreviewParameterProvider<Polling> {

    /**
     * Preview data: one started poll, not yet voted in, with 21 answers, since 0..20 includes both
     * ends.
     */
    override val values = listOf(
        Polling(
            id = "id",
            name = "Тестовый опрос",
            state = PollingState.STARTED,
            pollingType = PollingType.SIMPLE,
            voted = false,
            questions = (0..20).map {
                // Each answer takes its id and its label from the range index. For example, index
                // 3 gives id "3". Every answer has the same fixed rating of 5 and percent of 50.
                PollingAnswer(
                    id = it.toString(),
                    text = "Выбор $it",
                    rating = 5,
                    percent = 50F
                )
            }
        )
    ).asSequence()
}
