/*
 * Pipes scroll actions through ScrollFilterFlow, then collects whatever passes with a
 * ScrollCollector bound to the view model.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.Flow

internal class ScrollCollectionBlock(
    private val scroll: Flow<ChatUiAction.Scroll>,
    private val model: CallChatNewViewModel,
) {
    suspend operator fun invoke() {
        ScrollFilterFlow(scroll).collect(ScrollCollector(model))
    }
}
