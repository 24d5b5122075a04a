/*
 * Keeps a conference call's video state and tells listeners when it changes. setCall stores the
 * call and registers this object for seven SDK event types. Until then, the methods that need the
 * call do nothing. Join, leave and visible-list events, plus party changes to a hidden party, are
 * debounced into one handleVisible run. That run rebuilds the participant list, stores it in
 * videos and notifies videoChangedListeners. Active-speaker and screen-sharing events update the
 * matching inherited fields and call their listeners directly. Renderers are made by addRenderer
 * and then adjusted by updateRenderer, both on the main thread, and are kept in renderersMap.
 */
package com.cyvalor.core.data.datasource.webrtc

import android.graphics.Rect
import android.util.Size
import android.view.ViewGroup

import com.cyvalor.core.data.datasource.BaseVideoManager
import com.cyvalor.core.domain.model.conference.ConferenceType
import com.cyvalor.core.extension.addIndividualRenderer
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.call.video.VideoParticipant
import com.cyvalor.sdk.Events
import com.cyvalor.sdk.IndividualRender
import com.cyvalor.sdk.VMConferenceCall
import com.cyvalor.sdk.VisibleParticipantInfo
import com.cyvalor.sdk.call.Channel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoManager(val conferenceType: ConferenceType) : BaseVideoManager(),
    Events.OnUpdateVisiblePartyListListener,
    Events.OnSharingStartedListener,
    Events.OnActiveSpeakerChangedListener,
    Events.OnPartyChangeListener,
    Events.OnPartyLeaveListener,
    Events.OnPartyJoinListener,
    Events.OnUpdateVisiblePartyChannelsListener {

    companion object {
        private const val TAG = "VideoManager"
        private val ACTIVE_SPEAKER =
            Events.OnActiveSpeakerChangedListener.OnActiveSpeakerChangedEvent::class.java
        private val UPDATE_VISIBLE =
            Events.OnUpdateVisiblePartyListListener.OnUpdateVisiblePartyListEvent::class.java
        private val UPDATE_VISIBLE_CHANNELS =
            Events.OnUpdateVisiblePartyChannelsListener.OnUpdateVisiblePartyChannelsEvent::class.java
        private val SHARING_SCREEN =
            Events.OnSharingStartedListener.OnSharingStartedEvent::class.java
        private val PARTY_JOIN = Events.OnPartyJoinListener.OnPartyJoinEvent::class.java
        private val PARTY_LEAVE = Events.OnPartyLeaveListener.OnPartyLeaveEvent::class.java
        private val PARTY_CHANGED = Events.OnPartyChangeListener.OnPartyChangeEvent::class.java
    }

    /**
     * Null until setCall is called; while null, handleVisible, addRenderer and onPartyChange
     * return without doing anything.
     */
    private var activeCall: VMConferenceCall? = null

    /**
     * The pending debounced refresh; each new visibility event cancels it and replaces it.
     */
    private var handleVideosJob: Job? = null

    /**
     * The latest visible-party list, with null entries removed; handleVisible reads only its width
     * and height for each party.
     */
    private var currentVisible: Array<VisibleParticipantInfo> = emptyArray()

    /**
     * Keyed by party id with the slot index appended, so id "p7" at index 2 is stored under "p72".
     */
    private val renderersMap: HashMap<String, IndividualRender> = hashMapOf()

    /**
     * Builds a fresh map from the call's participants, applies the conference-type filter, then
     * adds video sizes from currentVisible.
     */
    private fun handleVisible() {
        activeCall?.let { call ->
            val resultMap = HashMap<String, VideoParticipant>()
            call.participants.forEach { info ->
                // In a SOVESCHANIE conference only presenters and visible participants are shown
                if (conferenceType == ConferenceType.SOVESCHANIE) {
                    if (info.isPresenter || info.isVisible) resultMap[info.id] = VideoParticipant(
                        info.id,
                        info.name
                    )
                } else {
                    resultMap[info.id] = VideoParticipant(info.id, info.name)
                }
            }
            // Only ids already in resultMap get a size, so visible entries for filtered-out or
            // unknown parties are ignored. For example, an entry for p1 at 640x360 sets p1's
            // videoSize to Size(640, 360); other participants keep the size VideoParticipant is
            // built with.
            currentVisible.forEach {
                if (resultMap.containsKey(it.partyId)) {
                    resultMap[it.partyId] = resultMap[it.partyId]!!.copy(
                        videoSize = Size(
                            it.width, it.height
                        )
                    )
                }
            }
            // The whole list is replaced, and each listener receives the same new list.
            videos = resultMap.values.toList()
            videoChangedListeners.forEach { listener -> listener.invoke(videos) }
        }
    }

    private fun removeRendererForId(id: String) {
        renderersMap.entries.iterator().let {
            while (it.hasNext()) {
                val key = it.next().key
                if (key.startsWith(id)) {
                    it.remove()
                }
            }
        }
    }

    // Debounces visibility updates: only the last one within 300 ms is handled
    private fun updateVisiblePartyJob() {
        // A join at 0 ms followed by a leave at 100 ms cancels the first job, so handleVisible
        // runs once, at about 400 ms.
        handleVideosJob?.cancel()
        // With no dispatcher given, GlobalScope runs on Dispatchers.Default, so handleVisible and
        // its listeners run off the main thread.
        handleVideosJob = GlobalScope.launch {
            delay(300L)
            handleVisible()
        }
    }

    fun addRenderer(
        id: String,
        index: Int,
        container: ViewGroup,
        stayOnTop: Boolean
    ) {
        // Runs on the main thread whatever thread the caller is on; if addIndividualRenderer gives
        // null, nothing is stored, and later updateRenderer calls for that key are ignored.
        GlobalScope.launch(Dispatchers.Main) {
            activeCall?.let { call ->
                call.addIndividualRenderer(
                    id, container, stayOnTop
                )?.let { renderersMap["$id$index"] = it }
            }
        }
    }

    override fun onActiveSpeakerChanged(partyId: String?) {
        EventsProducer.d(TAG, "onActiveSpeakerChanged $partyId")
        activeSpeaker = partyId
        activeSpeakerChangedListeners.forEach { listener -> listener.invoke(activeSpeaker) }
    }

    override fun onPartyChange(id: String?) {
        activeCall?.getParticipantInfo(id)?.let {
            EventsProducer.d(TAG, "onPartyChange $id : ${it.name} : ${it.isVisible}")
            // Only a party that is now not visible schedules a refresh; other changes are only
            // logged.
            if (!it.isVisible) {
                updateVisiblePartyJob()
            }
        }
    }

    override fun onPartyJoin(id: String) {
        updateVisiblePartyJob()
    }

    override fun onPartyLeave(id: String) {
        updateVisiblePartyJob()
    }

    override fun onSharingStarted(id: String?, isOn: Boolean) {
        EventsProducer.d(TAG, "onSharedScreen $id : $isOn : ${activeCall?.myInfo?.id}")
        // Sharing events for the local user's own id are ignored, so they never change
        // screenSharing.
        if (activeCall?.myInfo?.id != id) {
            // Any stop event, or a start without an id, clears screenSharing to an empty string;
            // listeners are told before onSharedScreen runs.
            screenSharing = if (isOn && id != null) id else ""
            screenSharingListeners.forEach { listener -> listener.invoke(screenSharing) }
            onSharedScreen(screenSharing)
        }
    }

    override fun onUpdateVisiblePartyList(vararg parties: VisibleParticipantInfo) {
        EventsProducer.d(TAG, "onUpdateVisiblePartyList parties[${parties.size}]")
        // Stored before the debounce so that the delayed handleVisible uses this latest list.
        currentVisible = parties.filterNotNull().toTypedArray()
        updateVisiblePartyJob()
    }

    override fun onUpdateVisiblePartyList(channels: MutableList<Channel>) {
    }

    fun setCall(call: VMConferenceCall) {
        // Stored before subscribing, so handlers that read activeCall already see this call.
        activeCall = call
        call.apply {
            on(ACTIVE_SPEAKER, this@VideoManager)
            on(UPDATE_VISIBLE, this@VideoManager)
            on(UPDATE_VISIBLE_CHANNELS, this@VideoManager)
            on(SHARING_SCREEN, this@VideoManager)
            on(PARTY_CHANGED, this@VideoManager)
            on(PARTY_JOIN, this@VideoManager)
            on(PARTY_LEAVE, this@VideoManager)
        }
    }

    fun updateRenderer(
        partyId: String,
        index: Int,
        rect: Rect,
        stayOnTop: Boolean,
        mirrored: Boolean
    ) {
        GlobalScope.launch(Dispatchers.Main) {

            // Looks up the same id-plus-index key that addRenderer used; with no renderer under
            // that key, the rect, stay-on-top and mirror settings are dropped.
            renderersMap["$partyId$index"]?.let {
                it.setRect(rect)
                it.setStayOnTop(stayOnTop)
                it.setMirrored(mirrored)
            }
        }
    }

    fun freeRenderers() {
        // Only forgets the stored renderers; the call and its listeners stay registered.
        renderersMap.clear()
    }
}
