/*
 * Turns a conference call's visible-party updates into a stream of participant lists. Construction
 * registers this object for four SDK event types on the given call, so no separate setup call is
 * needed. Only visible-list updates are acted on: each one rebuilds the list from all of the
 * call's participants, with no filtering and no debounce. The list is then published through the
 * videos shared flow, which replays the latest list to new collectors.
 */
package com.cyvalor.core.data.datasource.webrtc

import android.util.Size

import com.cyvalor.features.call.video.VideoParticipant
import com.cyvalor.sdk.Events
import com.cyvalor.sdk.VMConferenceCall
import com.cyvalor.sdk.VisibleParticipantInfo

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class VideoManagerNew(val call: VMConferenceCall) :
    Events.OnUpdateVisiblePartyListListener,
    Events.OnSharingStartedListener,
    Events.OnActiveSpeakerChangedListener,
    Events.OnPartyChangeListener {

    companion object {
        private val ACTIVE_SPEAKER =
            Events.OnActiveSpeakerChangedListener.OnActiveSpeakerChangedEvent::class.java
        private val UPDATE_VISIBLE =
            Events.OnUpdateVisiblePartyListListener.OnUpdateVisiblePartyListEvent::class.java
        private val SHARING_SCREEN =
            Events.OnSharingStartedListener.OnSharingStartedEvent::class.java
        private val PARTY_CHANGED = Events.OnPartyChangeListener.OnPartyChangeEvent::class.java
    }

    init {
        call.apply {
            on(ACTIVE_SPEAKER, this@VideoManagerNew)
            on(UPDATE_VISIBLE, this@VideoManagerNew)
            on(SHARING_SCREEN, this@VideoManagerNew)
            on(PARTY_CHANGED, this@VideoManagerNew)
        }
    }

    /**
     * Replay 1 gives late collectors the latest list. tryEmit never suspends, and it always
     * succeeds; when the buffer is full the oldest pending list is dropped.
     */
    private val _videoParticipants = MutableSharedFlow<List<VideoParticipant>>(
        1, 1, BufferOverflow.DROP_OLDEST
    )
    /**
     * Read-only view, so only this class can emit.
     */
    val videos = _videoParticipants.asSharedFlow()

    override fun onActiveSpeakerChanged(party: String) {
    }

    override fun onPartyChange(id: String) {
    }

    override fun onSharingStarted(id: String, isOn: Boolean) {
    }

    override fun onUpdateVisiblePartyList(vararg parties: VisibleParticipantInfo) {
        // Builds the list from every participant; if two participants share an id, associate keeps
        // the last one.
        val resultMap = call.participants.associate { info ->
            info.id to VideoParticipant(info.id, info.name)
        }
            .toMutableMap()

        // Sizes are applied only to ids the call knows; a visible entry for p3 at 320x240 sets
        // p3's videoSize to Size(320, 240), and entries for unknown ids are skipped.
        parties.forEach {
            if (resultMap.containsKey(it.partyId)) {
                resultMap[it.partyId] = resultMap[it.partyId]!!.copy(
                    videoSize = Size(it.width, it.height)
                )
            }
        }
        _videoParticipants.tryEmit(resultMap.values.toList())
    }
}
