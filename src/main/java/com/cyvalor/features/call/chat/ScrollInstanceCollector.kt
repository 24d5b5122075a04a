/*
 * Forwards only values that are ChatUiAction.Scroll to the wrapped collector; nulls and every
 * other type are dropped silently.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollInstanceCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is ChatUiAction.Scroll) {
            collector.emit(value)
        }
    }
}
