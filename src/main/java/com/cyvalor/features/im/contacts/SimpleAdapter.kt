/*
 * Lists plain strings, one per row, in the platform's simple_list_item_1 layout. Assigning
 * collection triggers a full redraw through the observable delegate, and each bind writes the
 * string at that position into the layout's text1 view.
 */
package com.cyvalor.features.im.contacts

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.core.extension.inflate
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class SimpleAdapter @Inject constructor(
) : RecyclerView.Adapter<SimpleAdapter.ViewHolder>() {

    /**
     * Only assigning a new list redraws; items are read by position on each bind.
     */
    internal var collection: List<String> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(android.R.layout.simple_list_item_1))
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            s: String
        ) {
            // The view is looked up on every bind, since the holder keeps no reference to it.
            itemView.findViewById<TextView>(android.R.id.text1).text = s
        }
    }
}
