/*
 * Turns each chat state into a Boolean that says whether the empty-chat greeting should show.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.FlowCollector

class GreetingVisibilityCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<CallChatMessagesState> {
    override suspend fun emit(value: CallChatMessagesState) {
        // True only when loading is done and the message list is empty.
        collector.emit(!value.isLoading && value.messages.isEmpty())
    }
}
