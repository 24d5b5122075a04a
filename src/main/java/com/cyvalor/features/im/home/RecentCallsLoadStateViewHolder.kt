/*
 * Load-state row holder: create inflates the layout, the retry callback is wired once per holder,
 * and bind shows either a spinner or an error message with a retry button, depending on the load
 * state.
 */
package com.cyvalor.features.im.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.databinding.ItemRecentCallsLoadStateBinding

class RecentCallsLoadStateViewHolder(
    private val binding: ItemRecentCallsLoadStateBinding,
    retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.retryButton.setOnClickListener { retry.invoke() }
    }

    /**
     * NotLoading hides all three views; an earlier error text stays in place but hidden.
     */
    fun bind(loadState: LoadState) {
        if (loadState is LoadState.Error) {
            binding.errorMsg.text = loadState.error.localizedMessage
        }
        binding.progressBar.isVisible = loadState is LoadState.Loading
        binding.retryButton.isVisible = loadState is LoadState.Error
        binding.errorMsg.isVisible = loadState is LoadState.Error
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): RecentCallsLoadStateViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recent_calls_load_state, parent, false)
            val binding = ItemRecentCallsLoadStateBinding.bind(view)
            return RecentCallsLoadStateViewHolder(
                binding,
                retry
            )
        }
    }
}
