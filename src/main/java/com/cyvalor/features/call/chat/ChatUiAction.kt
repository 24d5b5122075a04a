/*
 * Defines a sealed set of user actions from the chat screen, so a `when` over ChatUiAction must
 * handle every case. Each action carries only the data that action needs, such as a Uri, a reply
 * target or scroll counts.
 */
package com.cyvalor.features.call.chat

import android.net.Uri
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.domain.model.VmText

sealed class ChatUiAction {
    data class UploadFile(val address: String, val uri: Uri) : ChatUiAction()

    data class DownloadFile(val uri: Uri, val name: String, val size: Long) : ChatUiAction()

    data class MessageDelete(val reply: DisplayChatMessage) : ChatUiAction()

    /**
     * A null reply clears the current reply target.
     */
    data class SetReply(val reply: DisplayChatMessage?) : ChatUiAction()

    /**
     * Files default to an empty list, so a text-only send needs only vmText.
     */
    data class MessageSend(
        val vmText: VmText,
        val files: List<ChatFile> = emptyList(),
    ) : ChatUiAction()

    /** No screen sends these yet; the view model only logs them. */
    object SetEdit : ChatUiAction()

    object Retry : ChatUiAction()

    object Download : ChatUiAction()

    data class Scroll(
        val visibleItemCount: Int,
        val lastVisibleItemPosition: Int,
        val totalItemCount: Int,
    ) : ChatUiAction()
}
