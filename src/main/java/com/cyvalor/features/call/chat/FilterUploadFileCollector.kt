/*
 * Collector that forwards only UploadFile actions to the wrapped collector and drops every other
 * action.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.FlowCollector

internal class FilterUploadFileCollector(private val collector: FlowCollector<ChatUiAction.UploadFile>) :
    FlowCollector<ChatUiAction> {

    override suspend fun emit(value: ChatUiAction) {
        if (value is ChatUiAction.UploadFile) {
            collector.emit(value)
        }
    }

}
