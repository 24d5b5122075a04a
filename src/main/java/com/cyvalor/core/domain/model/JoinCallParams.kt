/*
 * Parcelable call-join settings that can be passed between Android components, with helpers that
 * derive the chat id and the call kind.
 */
package com.cyvalor.core.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class JoinCallParams(
    val serverHost: String,
    val confId: String,
    val confPass: String,
    val displayName: String,
    val initialSoundState: Boolean = true,
    val initialCameraState: Boolean = false,
    val initialMicState: Boolean = true,
    val p2pJid: String? = null,
    val soundOnly: Boolean = false
) : Parcelable {
    /**
     * Uses p2pJid when set; otherwise strips "group_" from confId, so "group_abc" gives "abc"; any
     * other confId gives an empty string.
     */
    fun chatJID(): String = p2pJid
        ?: if (confId.startsWith("group_")) confId.replace("group_", "")
        else ""

    fun isP2PCall() = p2pJid != null
}
