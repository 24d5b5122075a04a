/*
 * Sends each video participant list from the manager callback to the producer channel; trySend
 * returns at once rather than suspending.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.features.call.video.VideoParticipant
import kotlinx.coroutines.channels.ProducerScope

internal class VideosForwarder(
    private val scope: ProducerScope<List<VideoParticipant>>,
) : (List<VideoParticipant>) -> Unit {
    override fun invoke(videos: List<VideoParticipant>) {
        scope.trySend(videos)
    }
}
