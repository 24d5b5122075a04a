/*
 * A cold flow: each collect call collects the upstream again, passing values through a
 * ScrollFilterCollector that wraps the downstream collector.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollFilterFlow(private val upstream: Flow<ChatUiAction.Scroll>) : Flow<ChatUiAction.Scroll> {

    override suspend fun collect(collector: FlowCollector<ChatUiAction.Scroll>) {
        upstream.collect(ScrollFilterCollector(collector))
    }
}
