/*
 * Shows a centred, full-width message as a single lazy-list item, using the text the caller
 * supplies.
 */
package com.cyvalor.features.im.meetings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** List item displaying the empty list message. */
@Composable
internal fun LazyItemScope.EmptyListItemContent(emptyText: String) {
    // Padding comes before fillMaxWidth, so the text fills the width left after the 16dp inset and
    // is centred within it.
    Text(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        text = emptyText
    )
}
