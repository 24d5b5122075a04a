/*
 * Holds a call's video participant list, active speaker id and screen-sharing value, each with its
 * own listener list. Every add method replays the current value to the new listener before storing
 * it. It returns the same lambda so the caller can hand it back to the matching remove method.
 * Assigning the fields does not by itself call any listener.
 */
package com.cyvalor.core.data.datasource

import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.call.video.VideoParticipant

@Suppress("unused")
abstract class BaseVideoManager {
    var videos = listOf<VideoParticipant>()
    var activeSpeaker: String? = null
    var screenSharing = ""
    internal var onSharedScreen = { _: String -> Unit }
    val activeSpeakerChangedListeners = mutableListOf<(String?) -> Unit>()
    val videoChangedListeners = mutableListOf<(List<VideoParticipant>) -> Unit>()
    val screenSharingListeners = mutableListOf<(String) -> Unit>()

    fun addActiveSpeakerChangedListener(listener: (String?) -> Unit): (String?) -> Unit {
        // A null speaker is not replayed, so the listener waits for the next change.
        activeSpeaker?.let(listener::invoke)
        activeSpeakerChangedListeners.add(listener)
        return listener
    }

    fun addVideoChangedListener(listener: (List<VideoParticipant>) -> Unit): (List<VideoParticipant>) -> Unit {
        if (videos.isNotEmpty()) listener.invoke(videos)
        videoChangedListeners.add(listener)
        return listener
    }

    fun removeActiveSpeakerListener(listener: (String?) -> Unit) {
        EventsProducer.d("BaseVideoManager", "removeActiveSpeakerListener")
        activeSpeakerChangedListeners.remove(listener)
    }

    fun removeListener(listener: (List<VideoParticipant>) -> Unit) {
        EventsProducer.d("BaseVideoManager", "removeListener")
        videoChangedListeners.remove(listener)
    }

    fun addScreenSharingListener(listener: (String) -> Unit): (String) -> Unit {
        // Unlike the other two add methods, this replays unconditionally, even before any sharing
        // value has been set.
        listener.invoke(screenSharing)
        screenSharingListeners.add(listener)
        return listener
    }

    fun removeSharingListener(listener: (String) -> Unit) {
        screenSharingListeners.remove(listener)
    }
}
