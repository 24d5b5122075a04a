/*
 * Builds the navigation actions that start from the contact card. Two private data classes pack a
 * call out and the chat files screen into a new Bundle on each read, and the chat action is
 * forwarded to ImNavigationDirections. The companion returns all three only as NavDirections.
 */
package com.cyvalor.features.im.contacts.info

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyvalor.ImNavigationDirections
import com.cyvalor.R

/**
 * Actions from the contact card: a call out, the chat with the contact and the files shared in it.
 */
class ContactInfoFragmentDirections private constructor() {
    /**
     * The isVideo property is written under the key "isVideoCall", the same key the chat screen's
     * call action uses.
     */
    private data class ActionNavContactInfoToNavCallingOut(
        val name: String,
        val login: String,
        val isVideo: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_contact_info_to_nav_calling_out

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("name", name)
                putString("login", login)
                putBoolean("isVideoCall", isVideo)
            }
    }

    /**
     * The boolean goes under the key "group", with the contact's login alongside it.
     */
    private data class ActionChatFiles(val login: String, val group: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_chat_files

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("login", login)
                putBoolean("group", group)
            }
    }

    companion object {
        fun actionNavContactInfoToNavCallingOut(name: String, login: String, isVideo: Boolean): NavDirections =
            ActionNavContactInfoToNavCallingOut(name, login, isVideo)

        /**
         * The title fills the name parameter of the global chat action.
         */
        fun actionChat(title: String, login: String, isGroup: Boolean): NavDirections =
            ImNavigationDirections.actionChat(title, login, isGroup)

        fun actionChatFiles(login: String, group: Boolean): NavDirections = ActionChatFiles(login, group)
    }
}
