/*
 * Narrows an untyped upstream to scroll actions by applying a ScrollInstanceCollector on each
 * collection; the output type stays Any?.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollInstanceFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ScrollInstanceCollector(collector))
    }
}
