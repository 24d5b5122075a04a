/*
 * A suspendable function object that hands the pairing of a scroll action with a reply action to
 * CallChatNewViewModel.pairScrollWithReply.
 */
package com.cyvalor.features.call.chat

internal object ScrollReplyPairer {
    suspend operator fun invoke(scroll: ChatUiAction.Scroll, reply: ChatUiAction.SetReply): Pair<ChatUiAction.Scroll, ChatUiAction.SetReply> {
        return CallChatNewViewModel.pairScrollWithReply(scroll, reply)
    }
}
