/*
 * Reports upward scrolls of the chat list as a Scroll action that carries the visible child count,
 * the last visible position and the item count.
 */
package com.cyvalor.features.call.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ChatScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val onScrollChanged: (ChatUiAction.Scroll) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Only dy < 0, a scroll toward the top, is reported. Downward and purely horizontal
        // scrolls send nothing.
        if (dy < 0) {
            val itemCount = layoutManager.itemCount
            val childCount = layoutManager.childCount
            val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()


            // Sent on every upward onScrolled call, so one gesture can send many actions. For
            // example, 20 visible children ending at position 45 of 60 items gives Scroll(20, 45,
            // 60).
            onScrollChanged(ChatUiAction.Scroll(childCount, findLastVisibleItemPosition, itemCount))
        }
    }
}
