/*
 * Collects lists of video participants for the call and logs the size of each list under the
 * ActiveCallViewModel tag.
 */
package com.cyvalor.features.call

import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.call.video.VideoParticipant
import kotlinx.coroutines.flow.Flow

internal suspend fun ActiveCallViewModel.handleVideosAction(videos: Flow<List<VideoParticipant>>) {
    videos.collect { videos ->
        EventsProducer.d("ActiveCallViewModel", "handleVideos ${videos.size}")
        if (isP2PCall()) {
            videos.isEmpty()
        }
    }
}
