/*
 * Shows the empty-chat greeting while the Boolean flow emits true and hides it with GONE on false.
 */
package com.cyvalor.features.call.chat

import android.view.View
import com.cyvalor.databinding.FragmentChatCallBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FragmentChatCallBinding.collectGreetingVisibility(showGreeting: Flow<Boolean>) {
    // Suspends for as long as the flow keeps emitting.
    showGreeting.collectLatest { visible ->
        chatEmptyGreeting.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
