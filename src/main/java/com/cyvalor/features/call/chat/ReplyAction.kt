/*
 * Callback that, when run, sends a SetReply action for the message it was built with to the given
 * handler.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.DisplayChatMessage

internal class ReplyAction(
    private val uiActions: (ChatUiAction) -> Unit,
    private val chatMessage: DisplayChatMessage
) : () -> Unit {

    override fun invoke() {
        uiActions(ChatUiAction.SetReply(chatMessage))
    }
}
