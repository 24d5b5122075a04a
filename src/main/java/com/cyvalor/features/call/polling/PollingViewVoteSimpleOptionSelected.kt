/*
 * Renders each polling answer as a radio-button row for single selection, backed by a MutableState
 * that the caller owns. Tapping a row puts that answer into the state, and each row compares
 * itself to that value with equals to decide whether it shows as selected.
 */
package com.cyvalor.features.call.polling

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.cyvalor.core.domain.model.polling.PollingAnswer

internal fun LazyListScope.PollingViewVoteSimpleItem(
    items: List<PollingAnswer>,
    selectedOption: MutableState<PollingAnswer>,
) = items(items) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = selectedOption.value == it,
                onClick = { selectedOption.value = it },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick is null, so the radio button does not handle taps itself; the row's selectable
        // modifier makes the whole row the click target.
        RadioButton(selected = selectedOption.value == it, onClick = null)
        Text(text = it.text)
    }
}
