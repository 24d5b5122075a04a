/*
 * Turns each RecentChatItem into an item_chat row. A row shows the name, a generated avatar, a
 * status dot, an unread badge, the relative time of the last event, and either a typing line or
 * the last event's text. Clicking a row hands its item to onChatClick. Holders are recycled, so
 * bind sets every view it uses on each call, so that no value is left over from a previous item.
 */
package com.cyvalor.features.im.chats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.core.domain.model.SimpleChatEvent
import com.cyvalor.core.extension.diffDate
import com.cyvalor.core.extension.toColor
import com.cyvalor.core.util.DefaultAvatarGenerator
import com.cyvalor.databinding.ItemChatBinding

/**
 * The recent chats. The owner sets [collection] and dispatches the changes itself (see
 * RecentChatsFragment.handleChats).
 */
class RecentChatsAdapter(
    private val defaultAvatarGenerator: DefaultAvatarGenerator,
    private val onChatClick: (RecentChatItem) -> Unit,
) : RecyclerView.Adapter<RecentChatsAdapter.ViewHolder>() {

    /**
     * Read by position in getItemCount and onBindViewHolder. Assigning a new list must therefore
     * be paired with matching change notifications, or the counts the RecyclerView holds will
     * disagree with this list.
     */
    var collection: List<RecentChatItem> = emptyList()

    override fun getItemCount() = collection.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(collection[position])

    inner class ViewHolder(private val binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.root) {

        // The click listener is replaced on every bind, so a reused holder reports the item it
        // currently shows rather than the one it was created for.
        fun bind(item: RecentChatItem) = with(binding) {
            val context = root.context
            root.setOnClickListener { onChatClick(item) }
            tvContactName.text = item.name
            ivAvatar.setImageBitmap(defaultAvatarGenerator.fromName(item.name, item.isGroup))
            vUserStatus.isVisible = item.status != null
            // The colour is set only when a status exists. When there is none, the dot is hidden
            // by the line above, so a colour left from an earlier item is not seen.
            item.status?.let { vUserStatus.setBackgroundColor(it.toColor(context)) }
            // The badge is hidden at zero, but its text is still set so the view stays consistent
            // with the item.
            tvNewEventsCount.isVisible = item.unreadEventsCount > 0
            tvNewEventsCount.text = item.unreadEventsCount.toString()
            // With no last event, or an event without a date, the time shows as an empty string.
            tvTimeLastMessage.text = item.lastEvent?.date?.diffDate().orEmpty()

            val typing = item.typingUsers
            // Exactly one of the typing line and the last-event text is visible at a time, so
            // typing replaces the message preview.
            tvTyping.isVisible = typing.isNotEmpty()
            tvText.isVisible = typing.isEmpty()
            // A personal chat shows a generic typing string without a name. A group with one
            // typer, typing[0], shows that user in the string. A group with two typers shows the
            // "few" string formatted with the count 2.
            tvTyping.text = when {
                typing.isEmpty() -> ""
                !item.isGroup -> context.getString(R.string.chat_status_user_typing)
                typing.size == 1 -> context.getString(R.string.group_chat_status_single_user_typing, typing[0])
                else -> context.getString(R.string.group_chat_status_few_user_typing, typing.size)
            }

            val event = item.lastEvent
            ivCall.isVisible = event is SimpleChatEvent.Call
            // In groups, incoming messages are prefixed with the sender, as in "fromName: text".
            // Outgoing messages and personal-chat messages show only the text. Calls show a string
            // picked by callText, and ivCall above is visible only for them.
            tvText.text = when (event) {
                null -> ""
                is SimpleChatEvent.Message ->
                    if (item.isGroup && event.isIncoming) "${event.fromName}: ${event.text}" else event.text
                is SimpleChatEvent.Call -> context.getString(callText(event))
            }
        }

        // Chooses by direction and outcome, each with a video or voice variant: incoming and
        // successful gives incoming, incoming otherwise gives missed, outgoing and successful
        // gives outgoing, and the rest give unanswered. The branch order matters, because the
        // second branch assumes the successful incoming case has already been taken.
        private fun callText(call: SimpleChatEvent.Call): Int = when {
            call.isIncoming && call.isSuccessful ->
                if (call.isVideoCall) R.string.incoming_video_call else R.string.incoming_voice_call
            call.isIncoming -> if (call.isVideoCall) R.string.missed_video_call else R.string.missed_voice_call
            call.isSuccessful -> if (call.isVideoCall) R.string.outgoing_video_call else R.string.outgoing_voice_call
            else -> if (call.isVideoCall) R.string.unanswered_video_call else R.string.unanswered_voice_call
        }
    }
}
