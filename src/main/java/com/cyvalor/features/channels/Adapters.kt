/*
 * Builds two RecyclerView adapter delegates with the AdapterDelegates view-binding DSL, one for
 * incoming channel messages and one for channel list rows. Each delegate inflates its binding,
 * claims items by a type check, and fills the views in its bind block. Message rows hand all
 * drawing to ChatMessageViewHolder. Channel rows attach their click handlers once per holder, then
 * on each bind choose between an initials avatar and a loaded image.
 */
package com.cyvalor.features.channels

import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.domain.model.DisplayChatMessageBase
import com.cyvalor.core.extension.firstLetters
import com.cyvalor.core.extension.toColor
import com.cyvalor.databinding.ItemChannelBinding
import com.cyvalor.databinding.ItemChatMessageOtherImBinding
import com.cyvalor.features.im.chats.chat.adapter.ChatMessageViewHolder
import com.cyvalor.features.im.chats.chat.adapter.items.ChatBlockPosition
import com.cyvalor.sdk.chat.channels.Channel

fun channelMessageAdapterDelegate(itemClickedListener: (View, DisplayChatMessage) -> Unit, clickDownload: ((ChatFile) -> Unit))
    : AdapterDelegate<List<DisplayChatMessage>> {
    // Only DisplayChatMessageBase.In items are claimed here, so other message kinds need another
    // delegate in the same manager.
    return adapterDelegateViewBinding<DisplayChatMessageBase.In, DisplayChatMessage, ItemChatMessageOtherImBinding>(
        { layoutInflater, root -> ItemChatMessageOtherImBinding.inflate(layoutInflater, root, false) },
        { item, items, position -> item is DisplayChatMessageBase.In }
    ) {
        bind {
            // Every message is bound with NONE, so rows are never drawn as part of a grouped
            // block.
            val position = ChatBlockPosition.NONE
            ChatMessageViewHolder(binding).bind(item, position, itemClickedListener, clickDownload)
        }
    }
}

fun channelsAdapterDelegate(clickListener: (Channel) -> Unit,
                            onLongClick: (View, Channel) -> Unit = { _, _ -> },
                            buttonClick: ((Channel) -> Unit)? = null): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<Channel, Any, ItemChannelBinding>(
        { layoutInflater, root -> ItemChannelBinding.inflate(layoutInflater, root, false) },
        { item, items, position -> item is Channel }
    ) {

        // These listeners are set once when the holder is created, but they read item when
        // clicked, so they act on the channel currently bound.
        itemView.setOnClickListener { clickListener(item) }
        itemView.setOnLongClickListener { onLongClick(it, item); true }

        bind {
            // A null buttonClick hides the subscribe button, so callers choose per list whether it
            // appears.
            if (buttonClick != null) {
                with(binding.buttonSubscribe) {
                    visibility = View.VISIBLE
                    setOnClickListener { buttonClick(item) }
                }
            } else {
                binding.buttonSubscribe.visibility = View.GONE
            }
            // Both avatar views are reset first because holders are recycled, and a reused row
            // would otherwise keep showing the previous channel's avatar.
            binding.imageAvatar.visibility = View.INVISIBLE
            binding.textAvatar.visibility = View.INVISIBLE

            // A null or empty URL falls back to the title's initials.
            if (item.avatarurl.isNullOrEmpty()) {
                binding.textAvatar.visibility = View.VISIBLE
                binding.textAvatar.text = item.title.firstLetters()

                val color = item.nodeid.toColor()
                with(binding.textAvatar) {
                    // The background is mutated and wrapped before tinting so DrawableCompat can tint
                    // this row alone. The colour comes from nodeid, so a channel keeps the same colour across binds.
                    DrawableCompat.setTint(DrawableCompat.wrap(background.mutate()), color)
                }
            } else {
                binding.imageAvatar.visibility = View.VISIBLE
                Glide.with(itemView)
                    .asBitmap()
                    .load(item.avatarurl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .into(binding.imageAvatar)
            }

            // For example, a subcount of 12 gives "12 subscribers".
            binding.tvSubscribers.text = "%s subscribers".format(item.subcount)
            binding.tvName.text = item.title
            binding.tvText.text = item.nodeid

        }
    }
}
