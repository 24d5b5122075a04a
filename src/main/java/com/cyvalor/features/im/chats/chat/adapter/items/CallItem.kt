/*
 * Wraps a recent call as a chat row whose id, content and time all come from that call.
 */
package com.cyvalor.features.im.chats.chat.adapter.items

import com.cyvalor.core.domain.model.RecentCall
import com.cyvalor.core.presentation.delegate_adapter.DelegateAdapterItem

import java.util.Date

data class CallItem(val call: RecentCall) : DelegateAdapterItem, ChatItem {
    override fun id() = call.id
    override fun content(): Any = call
    override fun time() :Date= call.date
}
