package com.cyvalor.features.im.chats

import androidx.recyclerview.widget.DiffUtil

/**
 * A row stays the same item while its chat does; it changes whenever anything it draws does.
 */
class RecentChatsDiffUtilCallback(
    private val oldList: List<RecentChatItem>,
    private val newList: List<RecentChatItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.chatId == new.chatId && old.isGroup == new.isGroup
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
