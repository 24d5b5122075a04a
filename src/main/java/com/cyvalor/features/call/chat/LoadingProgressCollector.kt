/*
 * Turns each chat state into a Boolean that says whether the loading progress should show.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.FlowCollector

class LoadingProgressCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<CallChatMessagesState> {
    override suspend fun emit(value: CallChatMessagesState) {
        // True only while loading with no messages yet, so loading over an existing list emits
        // false.
        collector.emit(value.isLoading && value.messages.isEmpty())
    }

}
