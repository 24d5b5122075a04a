/*
 * Shows starred contacts as rows, each of which watches two LiveData values of its item: the
 * unread count drives a badge and the status sets the color of a status view. Assigning collection
 * redraws the whole list, and getItemCount caps the rows at MAX_SHOWN, so extra items are never
 * bound. Each ViewHolder remembers the item it observes and detaches from it in unbind. unbind
 * runs before every bind and when the row is recycled, so a row never listens to two contacts at
 * once.
 */
package com.cyvalor.features.im.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.extension.toColor
import com.cyvalor.databinding.ItemHomeStarredBinding
import kotlin.properties.Delegates

/**
 * The home screen's starred contacts, at most [MAX_SHOWN]; HomeFooterAdapter offers the rest. Each
 * row follows its contact's unread count and status for as long as [lifecycleOwner] lives.
 */
class HomeStarredAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onContactClick: (HomeStarredContactItem) -> Unit,
) : RecyclerView.Adapter<HomeStarredAdapter.ViewHolder>() {

    /**
     * Fires on every assignment, even of an equal list, and redraws all rows without diffing.
     */
    var collection: List<HomeStarredContactItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * For example, 11 starred contacts give 8 rows, and 3 give 3.
     */
    override fun getItemCount() = minOf(collection.size, MAX_SHOWN)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemHomeStarredBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(collection[position])

    override fun onViewRecycled(holder: ViewHolder) = holder.unbind()

    inner class ViewHolder(private val binding: ItemHomeStarredBinding) : RecyclerView.ViewHolder(binding.root) {

        private var item: HomeStarredContactItem? = null

        // The observers are kept as fields so unbind can remove the exact instances that bind
        // added. A count of 0 or less hides the badge; a count of 5 shows "5".
        private val countObserver = Observer<Int> { count ->
            binding.tvNewEventsCount.isVisible = count > 0
            binding.tvNewEventsCount.text = count.toString()
        }

        private val statusObserver = Observer<ContactStatus> { status ->
            binding.vUserStatus.setBackgroundColor(status.toColor(binding.root.context))
        }

        fun bind(item: HomeStarredContactItem) {
            // Drops the previous item's observers first; otherwise a rebound row would keep
            // showing the old contact's updates.
            unbind()
            this.item = item
            binding.tvUserName.text = item.contact.name
            binding.imageAvatar.setImageBitmap(item.contact.avatar)
            binding.tvNewEventsCount.isVisible = false
            binding.root.setOnClickListener { onContactClick(item) }
            item.newEventsCount.observe(lifecycleOwner, countObserver)
            item.contactStatus.observe(lifecycleOwner, statusObserver)
        }

        fun unbind() {
            item?.let {
                it.newEventsCount.removeObserver(countObserver)
                it.contactStatus.removeObserver(statusObserver)
            }
            item = null
        }
    }

    companion object {
        const val MAX_SHOWN = 8
    }
}
