/*
 * Builds a greeting-visibility Boolean flow from the chat-state flow. Each collect starts a new
 * collection of the source, with states passed through GreetingVisibilityCollector.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GreetingVisibilityFlow(private val source: Flow<CallChatMessagesState>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(GreetingVisibilityCollector<Boolean>(collector))
    }
}
