/*
 * Holds one channel record, with every field a string except the optional avatar URL, and derives
 * the creator's login from the creator JID.
 */
package com.cyvalor.sdk.chat.channels

import com.cyvalor.core.extension.toLogin
import tigase.jaxmpp.core.client.JID

data class Channel(
    val nodeid: String,
    val title: String,
    val description: String,
    val creator: String,
    val subcount: String,
    val realm: String,
    val status: String,
    val avatarurl: String?,
    val pinitem: String,
) {
    /**
     * Returns "invalid" when toLogin yields null for the parsed creator JID.
     */
    fun creatorLogin(): String = JID.jidInstance(creator).toLogin() ?: "invalid"

    override fun toString(): String =
        "Channel(nodeid='$nodeid', title='$title', description='$description', creator='$creator', " +
            "subcount='$subcount', realm='$realm', status='$status', avatarurl='$avatarurl', pinitem='$pinitem')"
}
