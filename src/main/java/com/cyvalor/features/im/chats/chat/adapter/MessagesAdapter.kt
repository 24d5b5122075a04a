/*
 * Shows a chat's list of ChatItem rows through three adapter delegates, two of which share the
 * same click callbacks for rows, downloads, contacts and locations. Replacing the list reports the
 * old and new lists to a listener and then redraws every row.
 */
package com.cyvalor.features.im.chats.chat.adapter

import android.annotation.SuppressLint
import android.location.Location
import android.view.View

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.domain.model.SharedContact
import com.cyvalor.features.im.chats.chat.adapter.items.ChatItem

class MessagesAdapter(
    itemClickedListener: (View, DisplayChatMessage) -> Unit,
    clickDownload: (ChatFile) -> Unit,
    clickContact: (SharedContact) -> Unit,
    clickLocation: (Location) -> Unit
) : ListDelegationAdapter<List<ChatItem>>(
    callAdapterDelegate {},
    inMessageAdapterDelegateNew(itemClickedListener, clickDownload,clickContact, clickLocation),
    outMessageAdapterDelegateNew(itemClickedListener, clickDownload, clickContact, clickLocation)
) {
    // Defaults to a no-op, so setItems works before any listener is set; either argument may be
    // null.
    var onCurrentListChangedListener: (old: List<ChatItem>?, new: List<ChatItem>?) -> Unit = { _, _ -> }


    @SuppressLint("NotifyDataSetChanged")
    override fun setItems(items: List<ChatItem>?) {
        // Read before super.setItems replaces it, so the listener gets the previous list, not the
        // new one.
        val current = this.items
        super.setItems(items)
        onCurrentListChangedListener(current, items)
        // Full refresh with no diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }
}
