/*
 * Shows pairs of strings as white-tinted square icons in a RecyclerView: the second string picks
 * the image through ConfDisplayType.fromString, and tapping a row passes its first string to
 * clickListener.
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
class DisplayTypeMixAdapter :
    RecyclerView.Adapter<DisplayTypeMixAdapter.ViewHolder>() {

    /**
     * Every assignment, even of an equal list, redraws all rows, while changes made inside the
     * current list do not.
     */
    internal var collection: List<Pair<String, String>> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Each row captures the listener when it binds, so a new listener only reaches rows bound
     * after it is set.
     */
    internal var clickListener: (String) -> Unit = { _ -> }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 28 dp in pixels, rounded to nearest: at density 2.0 this is 56.5, which truncates to 56.
        val sizeIcon = (28 * parent.context.resources.displayMetrics.density + 0.5f).toInt()
        val frameLayout = ImageView(parent.context)
        frameLayout.setColorFilter(Color.argb(255, 255, 255, 255))
        frameLayout.layoutParams = ViewGroup.LayoutParams(sizeIcon, sizeIcon)
        return ViewHolder(frameLayout)
    }

    override fun getItemCount(): Int = collection.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            item: Pair<String, String>,
            clickListener: (String) -> Unit
        ) {
            val view = itemView as ImageView
            view.setImageResource(ConfDisplayType.fromString(item.second).getImageRes())
            view.setOnClickListener { clickListener(item.first) }
        }

    }

}
