/*
 * Re-emits each list from the upstream flow after running it through the repository's chat message
 * name fixer.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.domain.model.ChatMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChatMessageNameFixFlow(
    private val upstream: Flow<List<ChatMessage>>,
    private val repository: WebRtcRepository
) : Flow<List<ChatMessage>> {

    override suspend fun collect(collector: FlowCollector<List<ChatMessage>>) {
        // Each collection starts a fresh upstream collection, and a slow collector suspends
        // upstream.
        upstream.collect { messages ->
            collector.emit(repository.chatMessageNameFixer(messages))
        }
    }
}
