/*
 * Forwards only ChatEvent.Message values to the wrapped collector and drops every other emitted
 * value, including null.
 */
package com.cyvalor.features.call

import com.cyvalor.core.domain.model.ChatEvent
import kotlinx.coroutines.flow.FlowCollector

class HandleChatMessagesNewFilter<T>(private val collector: FlowCollector<@UnsafeVariance Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is ChatEvent.Message -> collector.emit(value)
        }
    }
}
