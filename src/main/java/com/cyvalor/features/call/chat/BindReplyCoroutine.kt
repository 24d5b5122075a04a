/*
 * Drives the reply preview from UI state: ReplyMapFlow takes the reply out of each state, and
 * ReplyCollector shows or hides the reply views.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.databinding.FragmentChatCallBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class BindReplyCoroutine(
    private val uiState: StateFlow<CallChatUiState>,
    private val binding: FragmentChatCallBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val source = ReplyMapFlow(uiState)
        val collector = ReplyCollector(binding)
        // distinctUntilChanged skips states whose reply equals the previous one, so other state
        // changes don't rewrite the reply views.
        source.distinctUntilChanged().collect(collector)
    }
}
