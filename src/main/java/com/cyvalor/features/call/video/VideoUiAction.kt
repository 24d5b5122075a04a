/*
 * Sealed set of video UI commands, so a `when` over VideoUiAction can cover every case without an
 * else branch.
 */
package com.cyvalor.features.call.video

import android.graphics.Rect
import android.view.ViewGroup

sealed class VideoUiAction {
    data class SetActive(val videoParticipant: VideoParticipant) : VideoUiAction()
    data class RequestActiveVideo(val id: String) : VideoUiAction()
    data class RequestVideos(val ids: List<String>) : VideoUiAction()

    /**
     * isStayOnTop defaults to false and index to 0, so a caller binding one view can pass only id
     * and view.
     */
    data class BindVideo(
        val id: String,
        val view: ViewGroup,
        val isStayOnTop: Boolean = false,
        val index: Int = 0,
    ): VideoUiAction()

    data class UpdateRenderer(
        val id: String,
        val rect: Rect,
        val index: Int = 0,
    ): VideoUiAction()
}
