/*
 * Flow that yields only the DownloadFile actions of its source flow, by collecting it through
 * FilterDownloadFileCollector.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterDownloadFileFlow(private val flow: Flow<ChatUiAction>) : Flow<ChatUiAction.DownloadFile> {

    override suspend fun collect(collector: FlowCollector<ChatUiAction.DownloadFile>) {
        flow.collect(FilterDownloadFileCollector(collector))
    }

}
