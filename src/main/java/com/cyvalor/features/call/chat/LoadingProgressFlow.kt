/*
 * Builds a loading-progress Boolean flow from the chat-state flow. Each collect starts a new
 * collection of the source, with states passed through LoadingProgressCollector.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingProgressFlow(private val source: Flow<CallChatMessagesState>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(LoadingProgressCollector<Boolean>(collector))
    }
}
