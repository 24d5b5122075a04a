/*
 * A horizontal staggered grid that starts with one span. After each item change it moves the span
 * count by one step, based on how far the last fully visible item is from the end. The new count
 * is posted to the main looper rather than set inside the callback.
 */
package com.cyvalor.features.im.groups

import android.content.Context
import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cyvalor.core.util.appevents.EventsProducer

class GridAutoFitStaggeredLayoutManager(context: Context) :
    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL) {

    private var mContext: Context? = context

    private fun queueSetSpanCountUpdate(newSpanCount: Int) {
        if (mContext != null) {
            val handler = Handler(mContext!!.mainLooper)
            handler.post {
                // Keeps the span count at no less than 1.
                spanCount = if (newSpanCount < 1) 1 else newSpanCount
            }
        }
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        // Takes the highest last fully visible position across all spans, or -1 when none is
        // found.
        val pos = findLastCompletelyVisibleItemPositions(null).maxOrNull() ?: -1
        EventsProducer.d("GridAuto", "onItemsChanged $pos")

        EventsProducer.d("GridAuto", "onItemsChanged $itemCount -> $pos")
        // Example with itemCount 10: pos 7 or less (including -1) gives +1, pos 8 or 9 gives 0,
        // and -1 only when pos is past the last index.
        val isOverScrolling = when {
            itemCount - 2 > pos -> 1
            itemCount - 1 >= pos -> 0
            else -> -1
        }
        EventsProducer.d("GridAuto", "onItemsChanged $isOverScrolling")
        queueSetSpanCountUpdate(spanCount + isOverScrolling)
    }

    companion object{
        private fun setInitialSpanCount(context: Context?, columnWidthDivider: Int): Int {
            val displayMetrics = context?.resources?.displayMetrics
            val screenWidth = displayMetrics?.widthPixels ?: columnWidthDivider
            // Example: a width of 1080 px with divider 270 gives 4. With no context, the width
            // falls back to the divider itself, giving 1.
            return screenWidth / columnWidthDivider
        }
    }
}
