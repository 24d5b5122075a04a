/*
 * Shows recent calls loaded page by page, drawing each row the same way as HomeRecentAdapter.
 * PagingDataAdapter supplies the rows and uses ITEM_COMPARATOR to work out which rows changed
 * between successive lists. Positions whose page has not loaded yet bind as null and are shown
 * blank. clickListener is handed to each holder at bind time, so a tap reports that row's
 * RecentCallItem.
 */
package com.cyvalor.features.im.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.databinding.ItemHomeRecentCallBinding
import com.cyvalor.features.im.contacts.recent.RecentCallItem
import javax.inject.Inject

class HomeRecentCallsPagingAdapter @Inject constructor() :
    PagingDataAdapter<RecentCallItem, HomeRecentCallsPagingAdapter.ViewHolder>(ITEM_COMPARATOR) {

    var clickListener: (RecentCallItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.fromView(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a position whose page has not loaded yet, and bind handles
        // that case.
        holder.bind(getItem(position), clickListener)
    }

    class ViewHolder(val binding: ItemHomeRecentCallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(recentCall: RecentCallItem?, click: (RecentCallItem) -> Unit) {
            // A null item clears the holder until its page is loaded.
            if (recentCall == null) {
                // Clearing the listener and every view stops a recycled holder from showing, or
                // reporting on tap, the call it held before.
                itemView.setOnClickListener(null)
                binding.imageAvatar.setImageDrawable(null)
                binding.imageCallDirection.setImageDrawable(null)
                binding.textName.text = null
                return
            }

            itemView.setOnClickListener { click(recentCall) }

            // A new item replaces anything left on the holder by the blank state or an earlier
            // call.
            binding.imageAvatar.setImageBitmap(recentCall.contact.avatar)

            binding.imageCallDirection.also {
                it.setImageResource(
                    when (recentCall.incoming) {
                        true -> R.drawable.ic_call_in
                        false -> R.drawable.ic_call_out
                    }
                )

                val color = if (recentCall.successful) Color.BLACK else Color.RED
                // mutate() keeps the tint on this background alone, so other views that share the
                // drawable are not changed. Black marks a successful call and red a failed one.
                DrawableCompat.setTint(DrawableCompat.wrap(it.background.mutate()), color)
            }

            // Only the first space becomes a line break, so "Ann Marie Lee" shows as "Ann" above
            // "Marie Lee".
            val editedName = recentCall.contact.name.replaceFirst(" ", "\n")
            binding.textName.text = editedName
        }

        companion object {
            fun fromView(parent: ViewGroup): ViewHolder {
                val binding = ItemHomeRecentCallBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<RecentCallItem>() {
            // Rows are matched by date alone, so two calls with equal dates count as the same row.
            override fun areItemsTheSame(oldItem: RecentCallItem, newItem: RecentCallItem): Boolean =
                oldItem.date == newItem.date

            // Full equality then decides whether a matched row needs to be bound again.
            override fun areContentsTheSame(oldItem: RecentCallItem, newItem: RecentCallItem): Boolean =
                oldItem == newItem
        }
    }
}
