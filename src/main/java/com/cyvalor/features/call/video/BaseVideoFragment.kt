/*
 * Base fragment that lets subclasses attach a scroll listener to the video carousel's
 * RecyclerView. While the list scrolls, the listener records the ids of the visible items plus up
 * to two past the last one. When scrolling stops, it sends one RequestVideos action with the most
 * recently recorded ids. Each call of addScrollListener creates a listener with its own state.
 */
package com.cyvalor.features.call.video

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.databinding.FragmentVideoCarouselBinding

abstract class BaseVideoFragment @JvmOverloads constructor(
    @LayoutRes contentLayoutId: Int = 0
) : BaseFragment(contentLayoutId) {

    /**
     * Reads ids at positions first through last + 2 of adapter.currentList, and getOrNull skips
     * positions out of range. For example, with size 5, first 3 and last 4, only the ids at
     * positions 3 and 4 are returned. A first of -1 contributes nothing.
     */
    private fun userIdsOnScreen(
        adapter: VideoCarouselAdapterSimple,
        first: Int,
        last: Int
    ): List<String> {
        return if (adapter.currentList.isNotEmpty()) {
            val visibleList = mutableListOf<String>()
            // Also take a couple of items past the last visible one
            for (i in first..last + 2) {
                adapter.currentList.getOrNull(i)?.let {
                    visibleList.add(it.id)
                }
            }
            visibleList
        } else {
            listOf()
        }
    }

    fun FragmentVideoCarouselBinding.addScrollListener(
        adapter: VideoCarouselAdapterSimple,
        accept: (VideoUiAction.RequestVideos) -> Unit
    ) {
        recyclerVideo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Set when onScrolled records new ids and cleared after sending, so an idle state with
            // nothing new sends no request.
            var updateRequired = false
            // Starts at -1 so the first callback with a real position always computes the ids.
            var oldFirst = -1
            var visibleList = listOf<String>()

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Sends only when the scroll settles, not on every intermediate frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (updateRequired) {
                        accept(VideoUiAction.RequestVideos(visibleList))
                        updateRequired = false
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Requires recyclerVideo to use a LinearLayoutManager or a subclass of it.
                val layoutManager = recyclerVideo.layoutManager as LinearLayoutManager

                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()

                // Only a change of the first visible position recomputes the ids; a change only in
                // the last position keeps the old list.
                if (first != oldFirst) {
                    userIdsOnScreen(adapter, first, last).let {
                        // An empty result leaves the previous list and the flag as they were.
                        if (it.isNotEmpty()) {
                            visibleList = it
                            updateRequired = true
                        }
                    }
                }

                oldFirst = first
            }
        })
    }
}
