/*
 * Assembles the chat adapter from four row delegates and the ChatItemDiff rule. The callbacks the
 * caller supplies reach the incoming and outgoing message delegates, though onSenderClick is
 * passed only to the incoming one. The call rows get an empty click handler, so tapping them does
 * nothing.
 */
package com.cyvalor.features.im.chats.chat.adapter

import android.annotation.SuppressLint
import android.location.Location
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.domain.model.SharedContact
import com.cyvalor.core.presentation.delegate_adapter.DelegateAdapterItem
import com.cyvalor.features.im.chats.chat.adapter.items.ChatItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * The chat's rows (dates, calls, incoming and outgoing messages), diffed off the main thread: a row
 * is the same while its kind and id are, and changes when its content does.
 */
class MessagesAdapterAsync(
    messageClick: (View, DisplayChatMessage) -> Unit,
    onDownloadClick: (ChatFile) -> Unit,
    onContactClick: (SharedContact) -> Unit = {},
    onLocationClick: (Location) -> Unit = {},
    onSenderClick: (String) -> Unit = {},
) : AsyncListDifferDelegationAdapter<ChatItem>(
    ChatItemDiff,
    dateAdapterDelegate(),
    callAdapterDelegate {},
    inMessageAdapterDelegateNew(messageClick, onDownloadClick, onContactClick, onLocationClick, onSenderClick),
    outMessageAdapterDelegateNew(messageClick, onDownloadClick, onContactClick, onLocationClick),
)

/**
 * A single stateless object, shared by every adapter instance.
 */
internal object ChatItemDiff : DiffUtil.ItemCallback<ChatItem>() {

    // The class is compared first, so a date row and a message row that happen to share an id
    // still count as different items.
    override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem) =
        oldItem::class == newItem::class && oldItem.id() == newItem.id()

    // Rows that are DelegateAdapterItem compare by content(), and all others by equals. A mixed
    // pair cannot reach this method, because areItemsTheSame already requires the same class.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean =
        if (oldItem is DelegateAdapterItem && newItem is DelegateAdapterItem) oldItem.content() == newItem.content()
        else oldItem == newItem
}
