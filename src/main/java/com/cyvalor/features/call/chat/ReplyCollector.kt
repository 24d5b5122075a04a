/*
 * Flow collector that mirrors the current reply message into the reply container views.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.extension.setGone
import com.cyvalor.core.extension.setVisible
import com.cyvalor.databinding.FragmentChatCallBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ReplyCollector(
    private val binding: FragmentChatCallBinding
) : FlowCollector<DisplayChatMessage?> {

    override suspend fun emit(value: DisplayChatMessage?) {
        when (value) {
            // Null means no reply is set. The container is hidden, and the previous name and text
            // stay in the views.
            null -> {
                binding.containerReply.setGone()
            }

            else -> {
                // A non-null reply shows the container and writes its name and plain message text
                // into the views.
                binding.containerReply.setVisible()
                binding.textReplyName.text = value.name
                binding.textReplyMessage.text = value.vmText.simpleText
            }
        }
    }
}
