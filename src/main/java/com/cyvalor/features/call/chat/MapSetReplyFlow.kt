/*
 * Flow of CallChatUiState built from a flow of pairs, one state per pair, through
 * MapSetReplyCollector.
 */
package com.cyvalor.features.call.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapSetReplyFlow(private val flow: Flow<Pair<*, ChatUiAction.SetReply>>) : Flow<CallChatUiState> {

    override suspend fun collect(collector: FlowCollector<CallChatUiState>) {
        flow.collect(MapSetReplyCollector(collector))
    }

}
