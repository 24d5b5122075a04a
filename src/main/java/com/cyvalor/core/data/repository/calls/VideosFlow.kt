/*
 * Streams video participant lists into a flow producer: a forwarder is registered first, and
 * awaitClose removes its returned listener when the channel closes.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.webrtc.VideoManager
import com.cyvalor.features.call.video.VideoParticipant
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<VideoParticipant>>.collectVideos(
    manager: VideoManager,
) {
    val listener = manager.addVideoChangedListener(VideosForwarder(this))
    awaitClose(VideosRemoval(manager, listener))
}
