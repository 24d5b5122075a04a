/*
 * Collector adapter that forwards only the reply field of each UI state to the wrapped collector,
 * so a state with a null reply emits null.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.DisplayChatMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ReplyMapCollector(
    private val collector: FlowCollector<DisplayChatMessage?>
) : FlowCollector<CallChatUiState> {

    override suspend fun emit(value: CallChatUiState) {
        collector.emit(value.reply)
    }
}
