/*
 * Call chat UI state holding the message being replied to, or null.
 */
package com.cyvalor.features.call.chat

import com.cyvalor.core.domain.model.DisplayChatMessage

data class CallChatUiState(
    val reply: DisplayChatMessage? = null,
)
