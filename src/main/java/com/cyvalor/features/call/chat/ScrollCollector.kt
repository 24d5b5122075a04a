package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollCollector(
    private val model: CallChatNewViewModel
) : FlowCollector<ChatUiAction.Scroll> {

    override suspend fun emit(scroll: ChatUiAction.Scroll) {
        // Fetch more history unless the same request has already been made.
        if (model.prevRequest == 0 || model.prevRequest != scroll.shouldFetchMoreIndicator) {
            model.fetchChatHistory(1)
            // Saved after fetching, so only a repeat of the same indicator is skipped, while 0
            // always fetches.
            model.prevRequest = scroll.shouldFetchMoreIndicator
        }
    }
}
