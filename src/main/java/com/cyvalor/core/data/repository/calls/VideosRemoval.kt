/*
 * Cleanup for the videos flow: awaitClose invokes it once the channel closes, and it removes the
 * video listener from the manager.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.webrtc.VideoManager
import com.cyvalor.features.call.video.VideoParticipant

internal class VideosRemoval(
    private val manager: VideoManager,
    private val listener: (List<VideoParticipant>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        manager.removeListener(listener)
    }
}
