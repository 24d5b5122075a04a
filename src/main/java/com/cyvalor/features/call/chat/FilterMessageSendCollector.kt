/*
 * Collector that forwards only MessageSend actions to the wrapped collector and drops every other
 * action.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.FlowCollector

internal class FilterMessageSendCollector(private val collector: FlowCollector<ChatUiAction.MessageSend>) : FlowCollector<ChatUiAction> {

    override suspend fun emit(value: ChatUiAction) {
        if (value is ChatUiAction.MessageSend) {
            collector.emit(value)
        }
    }

}
