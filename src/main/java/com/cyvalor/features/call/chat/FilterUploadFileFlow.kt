/*
 * Flow that yields only the UploadFile actions of its source flow, collecting it through
 * FilterUploadFileCollector.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterUploadFileFlow(private val flow: Flow<ChatUiAction>) : Flow<ChatUiAction.UploadFile> {

    override suspend fun collect(collector: FlowCollector<ChatUiAction.UploadFile>) {
        flow.collect(FilterUploadFileCollector(collector))
    }

}
