/*
 * Builds the AdapterDelegates delegates that draw each ChatItem subtype of the chat list: call
 * records, date headers, incoming messages and outgoing messages. Each factory pairs one item
 * class with a view binding, inflated without attaching it to the parent. Its bind block fills
 * that binding each time a row is shown or reused. Message rows pass their rendering and click
 * wiring to ChatMessageViewHolder. Callers supply the click handlers as lambdas, and most of the
 * message handlers default to doing nothing.
 */
package com.cyvalor.features.im.chats.chat.adapter

import android.graphics.Color
import android.location.Location
import android.view.Gravity
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.domain.model.SharedContact
import com.cyvalor.core.extension.dayMonthShort
import com.cyvalor.core.extension.dayMonthYearShort
import com.cyvalor.core.extension.sdfTimeOnly
import com.cyvalor.core.extension.toDescriptionAndIconRes
import com.cyvalor.core.extension.toLocal
import com.cyvalor.databinding.ItemChatCallBinding
import com.cyvalor.databinding.ItemChatDateTitleBinding
import com.cyvalor.databinding.ItemChatMessageMyImBinding
import com.cyvalor.databinding.ItemChatMessageOtherImBinding
import com.cyvalor.features.im.chats.chat.adapter.items.CallItem
import com.cyvalor.features.im.chats.chat.adapter.items.ChatItem
import com.cyvalor.features.im.chats.chat.adapter.items.DateItem
import com.cyvalor.features.im.chats.chat.adapter.items.InMessageItem
import com.cyvalor.features.im.chats.chat.adapter.items.OutMessageItem
import java.util.Calendar

fun callAdapterDelegate(
    itemClickedListener: (ChatItem) -> Unit
) = adapterDelegateViewBinding<CallItem, ChatItem, ItemChatCallBinding>(
    viewBinding = { layoutInflater, root -> ItemChatCallBinding.inflate(layoutInflater, root, false) }
) {
    // The listener is set once, when the holder is created, but it reads this.item at click time,
    // so it always reports the item currently bound to the row.
    binding.ivIcon.setOnClickListener { itemClickedListener(this.item) }

    bind {
        val call = item.call
        // Incoming calls stay at the start edge and outgoing calls are pushed to the end edge,
        // both centred vertically.
        binding.root.gravity = if (call.isIncoming) Gravity.CENTER_VERTICAL else Gravity.CENTER_VERTICAL or Gravity.END
        val content = call.toDescriptionAndIconRes(itemView.context)
        binding.tvText.text = content.first
        binding.ivIcon.setImageResource(content.second)
        val color = if (call.isSuccessful) Color.BLACK else Color.RED
        // The tint goes on the drawable that setImageResource just installed, making it black for
        // a successful call and red otherwise.
        DrawableCompat.setTint(DrawableCompat.wrap(binding.ivIcon.drawable), color)
        binding.tvDate.text = sdfTimeOnly.toLocal(call.date)
    }
}

fun dateAdapterDelegate() =
    adapterDelegateViewBinding<DateItem, ChatItem, ItemChatDateTitleBinding>(
        viewBinding = { layoutInflater, root -> ItemChatDateTitleBinding.inflate(layoutInflater, root, false) }
    ) {
        // The calendar and currentYear are captured once per created holder, so the year used for
        // comparison is the one current when the row was created.
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        bind {
            calendar.time = item.date
            // For example, a date in the current year shows only day and month, while a date from
            // an earlier year also shows the year.
            if (calendar.get(Calendar.YEAR) == currentYear) {
                binding.textName.text = item.date.dayMonthShort()
            } else {
                binding.textName.text = item.date.dayMonthYearShort()
            }
        }
    }

fun inMessageAdapterDelegateNew(
    itemClickedListener: (View, DisplayChatMessage) -> Unit,
    clickDownload: (ChatFile) -> Unit,
    clickContact: (SharedContact) -> Unit = {},
    clickLocation: (Location) -> Unit = {},
    clickSender: (String) -> Unit = {}
) = adapterDelegateViewBinding<InMessageItem, ChatItem, ItemChatMessageOtherImBinding>(
    viewBinding = { layoutInflater, root ->
        ItemChatMessageOtherImBinding.inflate(layoutInflater, root, false)
    }
) {
    bind {
        // A new ChatMessageViewHolder wraps the same binding on every bind, and the incoming row
        // also receives the sender-click callback.
        ChatMessageViewHolder(binding)
            .bind(
                item.message,
                item.chatBlockPosition,
                itemClickedListener,
                clickDownload,
                clickContact,
                clickLocation,
                clickSender
            )
    }
}

fun outMessageAdapterDelegateNew(
    itemClickedListener: (View, DisplayChatMessage) -> Unit,
    clickDownload: (ChatFile) -> Unit,
    clickContact: (SharedContact) -> Unit = {},
    clickLocation: (Location) -> Unit = {}
) = adapterDelegateViewBinding<OutMessageItem, ChatItem, ItemChatMessageMyImBinding>(
    viewBinding = { layoutInflater, root ->
        ItemChatMessageMyImBinding.inflate(layoutInflater, root, false)
    }
) {
    bind {
        // Unlike the incoming row, no sender-click callback is passed here.
        ChatMessageViewHolder(binding)
            .bind(
                item.message,
                item.chatBlockPosition,
                itemClickedListener,
                clickDownload,
                clickContact,
                clickLocation
            )
    }
}
