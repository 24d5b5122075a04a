/*
 * Shows each display type as a white-tinted square icon in a RecyclerView and passes the tapped
 * item's type to clickListener. Assigning collection redraws the whole list.
 */
package com.cyvalor.features.common.widgets.conference

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class DisplayTypeAdapter : RecyclerView.Adapter<DisplayTypeAdapter.ViewHolder>() {

    /**
     * Any assignment, even of an equal list, triggers a full notifyDataSetChanged, and item
     * changes are not diffed.
     */
    internal var collection by Delegates.observable(listOf<DisplayTypeItem>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal var clickListener: (ConfDisplayType) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 28dp converted to pixels
        val size = (28 * parent.context.resources.displayMetrics.density + 0.5f).toInt()
        val view = ImageView(parent.context).apply {
            setColorFilter(Color.argb(255, 255, 255, 255))
            layoutParams = ViewGroup.LayoutParams(size, size)
        }
        return ViewHolder(view)
    }

    override fun getItemCount() = collection.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position], clickListener)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: DisplayTypeItem, clickListener: (ConfDisplayType) -> Unit) {
            val itemView = itemView as ImageView
            itemView.setImageResource(item.type.getImageRes())
            // Captures the clickListener passed at bind time, so a listener assigned later reaches
            // only views bound after that assignment.
            itemView.setOnClickListener { clickListener(item.type) }
        }

    }

}
