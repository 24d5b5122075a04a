package com.cyvalor.core.data.repository.recents_chats.datasource.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One chat: the peer's or the group room's JID, the name the server knows it by (may be empty)
 * and how many of its events the user has not read.
 */
data class RecentChatApiEntity(
    @SerializedName("jid")
    val jid: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("isGroup")
    val isGroup: Boolean,

    @SerializedName("unread")
    val unread: Int,
)
