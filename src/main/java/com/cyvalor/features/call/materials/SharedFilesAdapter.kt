/*
 * Displays a list of shared files in a RecyclerView, one row per item, showing each file's name
 * and formatted size. Assigning collection redraws every row, and the three listener properties
 * are handed to each ViewHolder as it binds, wiring the view, download and long-press actions to
 * that row's item.
 */
package com.cyvalor.features.call.materials

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.core.extension.bytesToString
import com.cyvalor.databinding.ItemSharedFileBinding
import javax.inject.Inject
import kotlin.properties.Delegates

@Suppress("RedundantVisibilityModifier")
@SuppressLint("NotifyDataSetChanged")
class SharedFilesAdapter @Inject constructor() : RecyclerView.Adapter<SharedFilesAdapter.ViewHolder>() {
    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged and rebinds all rows
     * with no diffing; only reassignment triggers this, not changes made inside a mutable list
     * that was assigned.
     */
    internal var collection: List<SharedFileItem> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    internal var longClickListener: (view: View, item: SharedFileItem) -> Unit = { _, _ -> }

    internal var clickViewListener: (item: SharedFileItem) -> Unit = { }
    internal var clickDownloadListener: (item: SharedFileItem) -> Unit = { }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Listeners are captured when a row binds, so replacing one only affects rows bound
        // afterwards.
        holder.bind(collection[position], clickViewListener, clickDownloadListener, longClickListener)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSharedFileBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = collection.size

    class ViewHolder(val binding: ItemSharedFileBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
                sharedItem: SharedFileItem,
                onClickView: (item: SharedFileItem) -> Unit,
                onClickDownload: (item: SharedFileItem) -> Unit,
                onLongClick: (view: View, item: SharedFileItem) -> Unit
        ) {

            // Returning true consumes the long press, so it does not also count as a click on the
            // row.
            binding.root.setOnLongClickListener { onLongClick.invoke(it, sharedItem); true }
            with(binding) {
                textFileName.text = sharedItem.name
                textSize.text = itemView.context.bytesToString(sharedItem.size, true)
                buttonView.setOnClickListener { onClickView.invoke(sharedItem) }
                buttonDownload.setOnClickListener { onClickDownload.invoke(sharedItem) }
            }
        }
    }
}
