/*
 * Callback that, when run, sends a MessageDelete action for the message it was built with to the
 * given handler.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.DisplayChatMessage

internal class DeleteAction(
    private val uiActions: (ChatUiAction) -> Unit,
    private val chatMessage: DisplayChatMessage
) : () -> Unit {

    override fun invoke() {
        uiActions(ChatUiAction.MessageDelete(chatMessage))
    }
}
