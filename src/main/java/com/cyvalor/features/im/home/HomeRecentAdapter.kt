/*
 * Shows a whole list of recent calls as rows with an avatar, a call-direction icon and the contact
 * name. Assigning collection replaces the data and redraws every row. Each bind hands
 * clickListener to the holder, so a tap reports that row's RecentCallItem. ViewHolder.fromView
 * inflates the row layout, and bind fills it.
 */
package com.cyvalor.features.im.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.databinding.ItemHomeRecentCallBinding
import com.cyvalor.features.im.contacts.recent.RecentCallItem
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class HomeRecentAdapter @Inject constructor() : RecyclerView.Adapter<HomeRecentAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows are shown until a list is assigned.
     */
    internal var collection: List<RecentCallItem> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }
    var clickListener: (RecentCallItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.fromView(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position], clickListener)
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    class ViewHolder(val binding: ItemHomeRecentCallBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(recentCall: RecentCallItem, click: (RecentCallItem) -> Unit) {
            itemView.setOnClickListener { click(recentCall) }

            binding.imageAvatar.setImageBitmap(recentCall.contact.avatar)

            binding.imageCallDirection.also {
                // Incoming calls get the inbound icon and all other calls the outbound one.
                it.setImageResource(when (recentCall.incoming) {
                    true -> R.drawable.ic_call_in
                    false -> R.drawable.ic_call_out
                })

                val color = if (recentCall.successful) Color.BLACK else Color.RED
                // mutate() keeps this tint on this view's background, so other views that share
                // the drawable are not changed. Black marks a successful call and red a failed
                // one.
                DrawableCompat.setTint(DrawableCompat.wrap(it.background.mutate()), color)
            }

            // Only the first space becomes a line break. For example, "Ann Marie Lee" shows as
            // "Ann" on one line and "Marie Lee" on the next.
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
        private const val TAG = "HomeRecentAdapter"
    }
}
