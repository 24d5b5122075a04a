/*
 * Feeds active-speaker changes from the video manager into a producer channel until that channel
 * closes.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.webrtc.VideoManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<String>.activeSpeakerFlow(videoManager: VideoManager) {
    val listener = videoManager.addActiveSpeakerChangedListener {
        // A null speaker is sent as an empty string, so the channel only carries non-null values.
        trySend(it ?: "")
    }
    awaitClose {
        videoManager.removeActiveSpeakerListener(listener)
    }
}
