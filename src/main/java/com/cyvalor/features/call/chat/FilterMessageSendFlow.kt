/*
 * Flow that yields only the MessageSend actions of its source flow, by collecting it through
 * FilterMessageSendCollector.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterMessageSendFlow(private val flow: Flow<ChatUiAction>) : Flow<ChatUiAction.MessageSend> {

    override suspend fun collect(collector: FlowCollector<ChatUiAction.MessageSend>) {
        flow.collect(FilterMessageSendCollector(collector))
    }

}
