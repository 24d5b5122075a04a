/*
 * Chat row holding only a date, used as its content and time; its id is the date's string form.
 */
package com.cyvalor.features.im.chats.chat.adapter.items

import com.cyvalor.core.presentation.delegate_adapter.DelegateAdapterItem

import java.util.Date

class DateItem(val date: Date) : ChatItem, DelegateAdapterItem {
    override fun content() = date

    override fun id() = date.toString()
    override fun time() = date
}
