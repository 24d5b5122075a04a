/*
 * Renders each polling answer as a row with a checkbox for multiple selection and reports every
 * toggle to the caller through selectAnswer. Checked state lives only inside each item and starts
 * as false, so the caller must build its own set of choices from the (answer, checked) callbacks.
 */
package com.cyvalor.features.call.polling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cyvalor.core.domain.model.polling.PollingAnswer

internal fun LazyListScope.PollingViewVoteMultiItem(
    items: List<PollingAnswer>, selectAnswer: (PollingAnswer, Boolean) -> Unit
) = items(items) { item ->
    val checkedState = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .selectable(
                selected = checkedState.value,
                onClick = {
                    checkedState.value = !checkedState.value
                    selectAnswer(item, checkedState.value)
                },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox repeats the row's toggle, so tapping either one flips the same state first
        // and then sends the new value, e.g. false becomes true and (item, true) is passed on.
        Checkbox(
            checked = checkedState.value, onCheckedChange = {
                checkedState.value = !checkedState.value
                selectAnswer(item, checkedState.value)
            }, enabled = true
        )
        Text(text = item.text)
    }
}
