/*
 * Same shape as InMessageItem: it pairs a message with its block position and takes its id, time
 * and content from the message.
 */
package com.cyvalor.features.im.chats.chat.adapter.items

import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.presentation.delegate_adapter.DelegateAdapterItem

import java.util.Date

/**
 * A data class, so equality compares both the message and the position.
 */
data class OutMessageItem(
    val message: DisplayChatMessage,
    val chatBlockPosition: ChatBlockPosition
) : DelegateAdapterItem, ChatItem {
    override fun id() = message.id
    override fun time() :Date= message.time

    override fun content(): Any = message
}
