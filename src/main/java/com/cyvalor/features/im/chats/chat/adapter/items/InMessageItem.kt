/*
 * Pairs a message with its block position, and takes its id, time and content from the message.
 */
package com.cyvalor.features.im.chats.chat.adapter.items

import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.presentation.delegate_adapter.DelegateAdapterItem

import java.util.Date

/**
 * A plain class, so equality is by identity, unlike OutMessageItem.
 */
class InMessageItem(
    val message: DisplayChatMessage,
    val chatBlockPosition: ChatBlockPosition
) : DelegateAdapterItem, ChatItem {

    override fun id() = message.id
    override fun time() :Date= message.time

    override fun content(): Any = message
}
