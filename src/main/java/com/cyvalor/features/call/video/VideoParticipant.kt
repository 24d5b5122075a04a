/*
 * Describes a call participant; width and height read 0 while no video size is set, and a fixed id
 * marks the local user.
 */
package com.cyvalor.features.call.video

import android.util.Size

data class VideoParticipant(
    val id: String,
    val displayName: String,
    val videoSize: Size? = null,
) {
    val videoWidth: Int get() = videoSize?.width ?: 0
    val videoHeight: Int get() = videoSize?.height ?: 0

    val isMySelf = id == SELF_ID

    companion object {
        const val SELF_ID = "self_id"
    }
}
