package com.cyvalor.core.data.repository.recents_chats.datasource.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The server's list of the user's chats, newest first.
 */
data class RecentChatsApiEntity(
    @SerializedName("Chats")
    val list: List<RecentChatApiEntity>,
)
