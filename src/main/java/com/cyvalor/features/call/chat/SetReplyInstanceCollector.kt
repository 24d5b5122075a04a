/*
 * Passes on only ChatUiAction.SetReply values to the wrapped collector, silently dropping nulls
 * and any other type.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.FlowCollector

internal class SetReplyInstanceCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is ChatUiAction.SetReply) {
            collector.emit(value)
        }
    }
}
