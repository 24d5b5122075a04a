/*
 * Builds the navigation actions that start from the chat screen. Three private data classes pack
 * the arguments for a call out, the attachment viewer and the group call's waiting room into a new
 * Bundle each time arguments is read. The companion exposes them only as NavDirections. The chat,
 * contact info and group details actions are forwarded unchanged to ImNavigationDirections.
 */
package com.cyvalor.features.im.chats.chat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyvalor.ImNavigationDirections
import com.cyvalor.R
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.JoinCallParams

/**
 * Actions from the chat screen: the messenger's global ones, and a call out, an attachment
 * and the waiting room of the chat's group call.
 */
class ChatCommonFragmentDirections private constructor() {
    /**
     * As data classes, two directions built with the same arguments are equal.
     */
    private data class ActionNavChatToNavCallingOut(
        val name: String,
        val login: String,
        val isVideoCall: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_chat_to_nav_calling_out

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("name", name)
                putString("login", login)
                // The key is "isVideoCall", the same key the contact card's call action writes
                // from its isVideo flag.
                putBoolean("isVideoCall", isVideoCall)
            }
    }

    private data class ActionNavChatToAttachmentViewer(val chatFile: ChatFile) : NavDirections {
        override val actionId: Int = R.id.action_nav_chat_to_attachment_viewer

        /**
         * putParcelable requires ChatFile to be Parcelable, so the file travels inside the Bundle
         * itself.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("chatFile", chatFile) }
    }

    private data class ActionNavChatToWaitingRoom(val joinCallParams: JoinCallParams) : NavDirections {
        override val actionId: Int = R.id.action_nav_chat_to_waiting_room

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("joinCallParams", joinCallParams) }
    }

    /**
     * The factories return NavDirections, so the data classes stay private and callers cannot
     * depend on them.
     */
    companion object {
        fun actionNavChatToNavCallingOut(name: String, login: String, isVideoCall: Boolean): NavDirections =
            ActionNavChatToNavCallingOut(name, login, isVideoCall)

        fun actionNavChatToAttachmentViewer(chatFile: ChatFile): NavDirections =
            ActionNavChatToAttachmentViewer(chatFile)

        fun actionNavChatToWaitingRoom(joinCallParams: JoinCallParams): NavDirections =
            ActionNavChatToWaitingRoom(joinCallParams)

        fun actionChat(name: String, address: String, isGroup: Boolean): NavDirections =
            ImNavigationDirections.actionChat(name, address, isGroup)

        /**
         * The address comes first and the name second, and both are forwarded to the global action
         * unchanged.
         */
        fun actionContactInfo(address: String, name: String): NavDirections =
            ImNavigationDirections.actionContactInfo(address, name)

        fun actionGroupDetails(address: String): NavDirections =
            ImNavigationDirections.actionGroupDetails(address)
    }
}
