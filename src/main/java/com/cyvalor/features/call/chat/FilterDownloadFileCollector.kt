/*
 * Collector that forwards only DownloadFile actions to the wrapped collector and drops every other
 * action.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.FlowCollector

internal class FilterDownloadFileCollector(private val collector: FlowCollector<ChatUiAction.DownloadFile>) :
    FlowCollector<ChatUiAction> {

    override suspend fun emit(value: ChatUiAction) {
        if (value is ChatUiAction.DownloadFile) {
            collector.emit(value)
        }
    }

}
