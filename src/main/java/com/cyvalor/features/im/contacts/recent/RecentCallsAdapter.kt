/*
 * Shows a paged list of recent calls with at most one row expanded at a time. getItemViewType
 * compares each position with selectedPosition to choose the compact or the expanded layout, and
 * onCreateViewHolder inflates the matching holder. Tapping a compact row moves the selection and
 * notifies the old and new positions, so RecyclerView rebinds both with their new view types. Both
 * holders show the avatar, direction icon, name and time, and every button passes the contact's
 * login and name to navigator.
 */
package com.cyvalor.features.im.contacts.recent

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.core.extension.sdfDateTime
import com.cyvalor.core.extension.sdfTimeOnly
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.ItemRecentCallBinding
import com.cyvalor.databinding.ItemRecentCallFullBinding
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

@SuppressLint("NotifyDataSetChanged")
class RecentCallsAdapter @Inject constructor() :
    PagingDataAdapter<RecentCallItem, RecyclerView.ViewHolder>(CallComparator) {
    companion object {
        private const val TAG = "RecentCallsAdapter"

        private const val DEFAULT = 0
        private const val SELECTED = 1
        private const val NOTHING_SELECTED = -1
    }

    /**
     * Holds an adapter position rather than an item, and is the only state getItemViewType reads.
     */
    private var selectedPosition = NOTHING_SELECTED

    /**
     * Set by the owner after construction; while it is null, every button tap is ignored through
     * the safe calls in the holders.
     */
    var navigator: RecentCallNavigator? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        EventsProducer.d(TAG, "onBindViewHolder ${getItem(position)}")
        // Recycled holders keep their old listener, so it is cleared first; short holders get a
        // new one below, and full holders replace it with an empty one in bind.
        holder.itemView.setOnClickListener(null)
        if (holder is ViewHolderShort) {
            holder.itemView.setOnClickListener {
                // Read at click time instead of using the bound position, because paging can shift
                // rows after binding; NO_POSITION means the holder is no longer tied to an item.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The old row is notified before selectedPosition changes so it rebinds as
                // DEFAULT, and the new row after so it rebinds as SELECTED. Example: with row 3
                // expanded, tapping row 5 refreshes row 3 as compact and row 5 as expanded.
                notifyItemChanged(selectedPosition)
                selectedPosition = if (position == selectedPosition) {
                    NOTHING_SELECTED
                } else {
                    position
                }
                notifyItemChanged(selectedPosition)
            }
            holder.bind(getItem(position)!!, navigator)
        } else if (holder is ViewHolderFull) {
            holder.bind(getItem(position)!!, navigator)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        EventsProducer.d(TAG, "onCreateViewHolder $viewType")
        return if (viewType == DEFAULT) {
            ViewHolderShort.fromView(parent)
        } else {
            ViewHolderFull.fromView(parent)
        }
    }

    /**
     * Only the selected row gets SELECTED, so changing selectedPosition and notifying is enough to
     * swap layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == selectedPosition) {
            SELECTED
        } else {
            DEFAULT
        }
    }

    class ViewHolderFull(val binding: ItemRecentCallFullBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(recentCall: RecentCallItem, navigator: RecentCallNavigator?) {
            // The empty listener consumes taps on the expanded row without touching the selection,
            // so it stays open until another row is tapped.
            itemView.setOnClickListener {}
            binding.imageAvatar.setImageBitmap(recentCall.contact.avatar)
            binding.imageCallDirection.apply {
                val resId =
                    if (recentCall.incoming) R.drawable.ic_call_in else R.drawable.ic_call_out
                setImageResource(resId)
                // Black marks a successful call, red an unsuccessful one.
                imageTintList = ColorStateList
                    .valueOf(if (recentCall.successful) Color.BLACK else Color.RED)
            }
            binding.textName.text = recentCall.contact.name
            binding.textTime.text = dateToString(recentCall)
            binding.buttonCall.setOnClickListener {
                navigator?.openAudioCall(recentCall.contact.login, recentCall.contact.name)
            }
            binding.buttonCallVideo.setOnClickListener {
                navigator?.openVideoCall(recentCall.contact.login, recentCall.contact.name)
            }
            binding.buttonChat.setOnClickListener {
                navigator?.openChat(recentCall.contact.login, recentCall.contact.name)
            }
            binding.buttonContactInfo.setOnClickListener {
                navigator?.openInfo(recentCall.contact.login, recentCall.contact.name)
            }
        }

        companion object {
            fun fromView(parent: ViewGroup): ViewHolderFull {
                val binding = ItemRecentCallFullBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolderFull(binding)
            }
        }
    }

    object CallComparator : DiffUtil.ItemCallback<RecentCallItem>() {
        override fun areItemsTheSame(oldItem: RecentCallItem, newItem: RecentCallItem): Boolean {
            // Rows are matched by call date alone, so DiffUtil treats two calls with equal Date
            // values as the same row.
            return oldItem.date == newItem.date
        }

        override fun areContentsTheSame(oldItem: RecentCallItem, newItem: RecentCallItem): Boolean {
            // Data class equality, so a change in contact, count, direction or success causes a
            // rebind.
            return oldItem == newItem
        }
    }

    class ViewHolderShort(val binding: ItemRecentCallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Same fields as the expanded row, but only the audio call button.
         */
        fun bind(recentCall: RecentCallItem, navigator: RecentCallNavigator?) {
            binding.imageAvatar.setImageBitmap(recentCall.contact.avatar)
            binding.imageCallDirection.apply {
                val resId =
                    if (recentCall.incoming) R.drawable.ic_call_in else R.drawable.ic_call_out
                setImageResource(resId)
                imageTintList = ColorStateList
                    .valueOf(if (recentCall.successful) Color.BLACK else Color.RED)
            }
            binding.textName.text = recentCall.contact.name
            binding.textTime.text = dateToString(recentCall)
            binding.buttonCall.setOnClickListener {
                navigator?.openAudioCall(recentCall.contact.login, recentCall.contact.name)
            }
        }

        companion object {
            fun fromView(parent: ViewGroup): ViewHolderShort {
                val binding = ItemRecentCallBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolderShort(binding)
            }
        }
    }
}

// Calls from before today show date and time, calls from today only the time
private fun dateToString(item: RecentCallItem): String {
    // Local midnight today; the Date is converted through the system default zone so both sides
    // are compared in local time. Example: a call yesterday at 23:50 shows date and time, and one
    // today at 00:10 shows only the time.
    val compareToTime = LocalDate.now().atStartOfDay()
    val dateTime = item.date.toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
    return if (dateTime.isBefore(compareToTime)) {
        sdfDateTime.format(item.date)
    } else {
        sdfTimeOnly.format(item.date)
    }
}
