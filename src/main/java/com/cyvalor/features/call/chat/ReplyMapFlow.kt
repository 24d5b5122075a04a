/*
 * Flow that emits the reply of each UI state from the source. Each collect starts a new collection
 * of the source through a ReplyMapCollector.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.DisplayChatMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReplyMapFlow(
    private val source: Flow<CallChatUiState>
) : Flow<DisplayChatMessage?> {

    override suspend fun collect(collector: FlowCollector<DisplayChatMessage?>) {
        source.collect(ReplyMapCollector(collector))
    }
}
