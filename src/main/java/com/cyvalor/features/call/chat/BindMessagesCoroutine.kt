/*
 * Collects the message flow into a BindMessagesCollector for as long as the calling coroutine
 * stays active.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.databinding.FragmentChatCallBinding
import com.cyvalor.features.im.chats.chat.adapter.MessagesAdapterAsync
import com.cyvalor.features.im.chats.chat.adapter.items.ChatItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class BindMessagesCoroutine(
    private val messages: Flow<List<ChatItem>>,
    private val messagesAdapter: MessagesAdapterAsync,
    private val fragment: CallChatNewFragment,
    private val binding: FragmentChatCallBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector =
            BindMessagesCollector(messagesAdapter, fragment, binding)
        // collectLatest cancels an unfinished collector call when a newer list arrives, so a stale
        // setItems or bottom check is dropped. A scroll already posted to the view is not
        // cancelled and still runs.
        messages.collectLatest(collector)
    }
}
