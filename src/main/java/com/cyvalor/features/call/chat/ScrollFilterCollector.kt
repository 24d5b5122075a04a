package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the scroll events that should trigger loading more history.
internal class ScrollFilterCollector(
    private val collector: FlowCollector<ChatUiAction.Scroll>
) : FlowCollector<ChatUiAction.Scroll> {

    override suspend fun emit(value: ChatUiAction.Scroll) {
        // Events without shouldFetchMore are dropped and never reach the wrapped collector.
        if (value.shouldFetchMore) {
            collector.emit(value)
        }
    }
}
