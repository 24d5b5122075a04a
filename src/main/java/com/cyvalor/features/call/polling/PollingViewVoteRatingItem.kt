/*
 * Renders each polling answer as a labelled slider for a 0 to 10 rating and writes the chosen
 * value into the caller's answers map under the answer id. The position is remembered per item and
 * starts at 0. The map is written only when the slider moves, so an untouched answer has no entry
 * even though it shows 0.
 */
package com.cyvalor.features.call.polling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.cyvalor.core.domain.model.polling.PollingAnswer

internal fun LazyListScope.PollingViewVoteRatingItem(
    items: List<PollingAnswer>, answers: MutableMap<String, String>
) = items(items) { item ->
    val sliderPosition = remember { mutableStateOf(0f) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(text = item.text)
            Spacer(modifier = Modifier.weight(1f))
            Text(text = sliderPosition.value.toInt().toString())
        }
        // Nine steps split 0..10 into eleven stops one apart, so toInt gives the exact stop, e.g.
        // 7f is stored as "7".
        Slider(value = sliderPosition.value, onValueChange = {
            sliderPosition.value = it
            answers[item.id] = it.toInt().toString()
        }, valueRange = 0f..10f, steps = 9)
    }
}
