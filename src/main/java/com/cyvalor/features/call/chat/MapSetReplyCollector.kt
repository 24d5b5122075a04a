/*
 * Collector that turns each pair's SetReply into a CallChatUiState with that reply, ignoring the
 * first element.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.FlowCollector

internal class MapSetReplyCollector(private val collector: FlowCollector<CallChatUiState>) :
    FlowCollector<Pair<*, ChatUiAction.SetReply>> {

    override suspend fun emit(value: Pair<*, ChatUiAction.SetReply>) {
        collector.emit(CallChatUiState(reply = value.second.reply))
    }

}
