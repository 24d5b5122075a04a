package com.cyvalor.features.im.home

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * The recent calls' footer: progress while a page loads, the error and a retry when one fails.
 */
class RecentCallsLoadStateAdapter(
    private val retry: () -> Unit,
) : LoadStateAdapter<RecentCallsLoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        RecentCallsLoadStateViewHolder.create(parent, retry)

    override fun onBindViewHolder(holder: RecentCallsLoadStateViewHolder, loadState: LoadState) =
        holder.bind(loadState)
}
