/*
 * Applies each emitted chat list to the adapter, then checks whether the list is at its bottom. If
 * it is, a scroll to position 0 is scheduled after a 100 ms delay.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentChatCallBinding
import com.cyvalor.features.im.chats.chat.adapter.MessagesAdapterAsync
import com.cyvalor.features.im.chats.chat.adapter.items.ChatItem

internal class BindMessagesCollector(
    private val messagesAdapter: MessagesAdapterAsync,
    private val fragment: CallChatNewFragment,
    private val binding: FragmentChatCallBinding
) : suspend (List<ChatItem>) -> Unit {

    override suspend fun invoke(value: List<ChatItem>) {
        EventsProducer.d("CallChatNewFragment", "handleMessages ${value.size}")
        messagesAdapter.setItems(value)
        // isRecyclerAtBottom is an extension on the binding that is defined inside the fragment,
        // so it is reached through run with the fragment as receiver. The check runs after
        // setItems.
        if (fragment.run { this@BindMessagesCollector.binding.isRecyclerAtBottom() }) {
            // The scroll is posted, not done at once, so it runs after this call returns.
            binding.recyclerChat.postDelayed({
                binding.recyclerChat.scrollToPosition(0)
            }, 100)
        }
    }
}
