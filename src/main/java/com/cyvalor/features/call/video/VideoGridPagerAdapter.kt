/*
 * Splits a video grid across ViewPager2 pages, each page a child fragment showing up to display
 * tiles starting at its offset. setData stores the tile total and the page size, and refreshes the
 * pager only when one of them changes. getItemCount derives the page count from those two values,
 * while getItemId and containsItem let the pager match pages to kept fragments by offset.
 */
package com.cyvalor.features.call.video

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvalor.core.util.appevents.EventsProducer
import kotlin.math.ceil

class VideoGridPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    companion object {
        private const val TAG = "VideoGridPagerAdapter"
    }

    private var total: Float = 0F
    private var display: Float = 4F

    private val fragmentIds = mutableListOf<Long>()

    override fun createFragment(position: Int): Fragment {
        // Page start in the tile list: page 2 with display 4 gives offset 8. Count stays display
        // even on a last page that is only partly filled.
        val offset = (position * display).toInt()
        val count = display.toInt()
        EventsProducer.d(TAG, "createFragment $position : $offset : $count : $itemCount")
        return VideoGridChildFragment.instance(offset, count)
    }

    override fun getItemId(position: Int): Long {
        // The page's offset doubles as its stable id and is recorded so containsItem can report
        // it.
        val id = (position * display).toLong()
        if (!fragmentIds.contains(id)) {
            fragmentIds.add((position * display).toLong())
        }
        return id
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(total: Int, display: Int = 4) {
        if (this.total != total.toFloat() || this.display != display.toFloat()) {
            this.total = total.toFloat()
            this.display = display.toFloat()
            EventsProducer.d(TAG, "setData $total/$display=${total / display})")
            notifyDataSetChanged()
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmentIds.contains(itemId)
    }

    override fun getItemCount(): Int {
        // Rounds up so a partial page still counts: 10 tiles at 4 per page give ceil(2.5) = 3
        // pages, and a total of 0 gives 0 pages.
        return ceil(total / display).toInt()
    }
}
