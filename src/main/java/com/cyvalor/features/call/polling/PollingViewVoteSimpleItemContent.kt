/*
 * Renders the poll answer at a given index as one radio-button row, for use as lazy list item
 * content. Each row checks its answer against the shared selected-option state. Tapping the row or
 * the button writes that answer into the state, and the rows then show the new choice.
 */
package com.cyvalor.features.call.polling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvalor.core.domain.model.polling.PollingAnswer

class PollingViewVoteSimpleItemContent(
    private val items: List<PollingAnswer>,
    private val selectedOption: MutableState<PollingAnswer?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The list must match the item count given to the lazy list, since an index outside it
        // throws here.
        val answer = items[index]
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = (answer == selectedOption.value),
                    onClick = { selectedOption.value = answer }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Selection is decided by equality, so answers that compare equal would all show as
            // selected at once.
            RadioButton(
                selected = (answer == selectedOption.value),
                onClick = { selectedOption.value = answer },
                modifier = Modifier.padding(8.dp).align(Alignment.CenterVertically)
            )
            Text(
                text = answer.text,
                modifier = Modifier.padding(start = 16.dp).align(Alignment.CenterVertically)
            )
        }
    }
}
