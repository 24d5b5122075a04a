/*
 * Mirrors a Boolean flow onto the fragment's progress indicator: true shows it, and false hides it
 * with GONE.
 */
package com.cyvalor.features.call.chat

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CallChatNewFragment.collectLoadingProgress(isLoading: Flow<Boolean>) {
    isLoading.collectLatest { visible ->
        binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
