/*
 * Feeds a RecyclerView with showcase pages, inflating one ItemShowcaseBinding per holder and
 * binding each ShowcaseItem's title string and image resource into it. The list starts as the
 * default showcase set, and the size of collection sets the item count.
 */
package com.cyvalor.features.launch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.databinding.ItemShowcaseBinding
import javax.inject.Inject

class ShowcaseAdapter @Inject constructor(): RecyclerView.Adapter<ShowcaseAdapter.ViewHolder>() {
    internal var collection = ShowcaseItem.defaultItems()

    /**
     * ViewHolder to hold an item on the list
     */
    class ViewHolder(
        val binding: ItemShowcaseBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(showcaseItem: ShowcaseItem) {
            binding.textTitle.setText(showcaseItem.titleResId)
            binding.image.setImageResource(showcaseItem.imageResId)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemShowcaseBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Position indexes collection directly, so it must stay below getItemCount.
        viewHolder.bind(collection[position])
    }

    override fun getItemCount(): Int {
        return collection.size
    }
}
