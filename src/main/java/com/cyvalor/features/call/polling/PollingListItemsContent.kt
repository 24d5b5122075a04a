/*
 * Renders the lazy-list item at an index: it looks up the poll and passes it, the view model and a
 * navigation wrapper to PollingListItem.
 */
package com.cyvalor.features.call.polling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cyvalor.core.domain.model.polling.Polling

private class PollingListItemsContent(
    private val items: List<Polling>,
    private val viewModel: PollingViewModel,
    private val onNavigateToPolling: (Polling) -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val poll = items[index]
        // Remembered, so the same wrapper is reused across recompositions until
        // onNavigateToPolling changes.
        val onClick = remember(onNavigateToPolling) { PollingListNavigateLambda(onNavigateToPolling) }
        PollingListItem(poll, viewModel, onClick)
    }
}
