/*
 * Supplies at most one footer row, built from item_home_more, and reports taps on it through a
 * callback. Callers set count, and every change redraws the list. The footer appears only when
 * count is above 8.
 */
package com.cyvalor.features.im.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class HomeFooterAdapter @Inject constructor() : RecyclerView.Adapter<HomeFooterAdapter.ViewHolder>() {

    /**
     * Starts at 1, so the footer stays hidden until a larger count is set. For example, count = 9
     * gives one row and count = 8 gives none.
     */
    var count: Int by Delegates.observable(1) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal var clickListener: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.fromParent(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The lambda reads clickListener when the row is tapped, so a listener assigned after
        // binding still receives the tap.
        holder.itemView.setOnClickListener { clickListener() }
    }

    // The footer is shown only when there are more than 8 items
    override fun getItemCount(): Int {
        return if (count > 8) 1 else 0
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun fromParent(parent: ViewGroup): ViewHolder {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_home_more, parent, false)
                return ViewHolder(view)
            }
        }
    }
}
