/*
 * A view model for a video call test screen that starts each call operation (binding or unbinding
 * a party's video to a ViewGroup, setting the local view, removing renderers) in viewModelScope
 * and passes any failure to handleFailure. subscribe starts two collectors: one pushes the
 * participant list into listUsers and the other pushes the incoming sharing value into
 * videoSharing. listVideos is kept only here; addUserVideo and removeUserVideo copy it, change the
 * copy and publish the new list. All launched work stops when viewModelScope is cancelled.
 */
package com.cyvalor.features.call.video.test

import android.graphics.Rect
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.usecase.calls.BindVideoToViewRawUseCase
import com.cyvalor.core.domain.usecase.calls.SetViewUseCase
import com.cyvalor.core.domain.usecase.calls.SubscribeVideosUseCase
import com.cyvalor.core.domain.usecase.calls.UnbindVideoFromViewRawUseCase
import com.cyvalor.core.domain.usecase.calls.call.RemoveRenderersForUseCase
import com.cyvalor.core.domain.usecase.calls.screen_sharing.SubscribeIncomingSharing
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.call.video.VideoParticipant
import javax.inject.Inject
import kotlinx.coroutines.launch

class VideoTestViewModel @Inject constructor(
    private val setViewUseCase: SetViewUseCase,
    private val bindVideoRawUseCase: BindVideoToViewRawUseCase,
    private val unBindVideoRawUseCase: UnbindVideoFromViewRawUseCase,
    private val subscribeIncomingSharing: SubscribeIncomingSharing,
    private val subscribeVideosUseCase: SubscribeVideosUseCase,
    private val removeRenderersUseCase: RemoveRenderersForUseCase
) : BaseViewModel() {
    /**
     * Replaced whole on each emission collected in subscribeVideos and starts as an empty list.
     */
    val listUsers = LiveDataField<List<VideoParticipant>>(listOf())
    val listVideos = LiveDataField<List<VideoParticipant>>(listOf())
    /**
     * Holds the latest value emitted by the incoming sharing flow.
     */
    val videoSharing = LiveDataField("")


    fun addUserVideo(videoParticipant: VideoParticipant) {
        // The double bang throws if value() returns null. Copying, editing and setting a new list
        // means observers always receive a fresh instance.
        val list = listVideos.value()!!.toMutableList()
        list.add(videoParticipant)
        listVideos.setValue(list.toList())
    }

    /**
     * isStayOnTop and rect go to the use case unchanged, and rect is null unless a caller gives
     * one.
     */
    fun bindVideo(view: ViewGroup, partyId: String, isStayOnTop: Boolean = false, rect: Rect? = null) {
        viewModelScope.launch {
            bindVideoRawUseCase.invoke(view, partyId, isStayOnTop, rect)
                .onFailure(::handleFailure)
        }
    }

    fun removeRenderersFor(partyId: String) {
        viewModelScope.launch { removeRenderersUseCase.invoke(partyId) }
    }

    fun removeUserVideo(view: ViewGroup, videoParticipant: VideoParticipant) {
        // The unbind runs in a launched coroutine, so the list below is updated before unbinding
        // finishes.
        unBindVideo(view, videoParticipant.id)
        val list = listVideos.value()!!.toMutableList()
        // Drops only the first element equal to videoParticipant. If no element matches, the same
        // contents are published again.
        list.remove(videoParticipant)
        listVideos.setValue(list.toList())
    }

    fun setView(localView: ViewGroup) {
        viewModelScope.launch {
            setViewUseCase.invoke(localView, null)
                .onFailure(::handleFailure)
        }
    }

    /**
     * Each call starts two new collectors, and any earlier ones keep running.
     */
    fun subscribe() {
        subscribeVideos()
        subscribeSharing()
    }

    fun subscribeVideos() {
        EventsProducer.d(TAG, "subscribeVideos")
        viewModelScope.launch {
            // On failure the flow is never collected. On success, collect suspends this coroutine
            // until the flow completes or the scope is cancelled.
            subscribeVideosUseCase.invoke()
                .onFailure(::handleFailure)
                .onSuccess { flow ->
                    flow.collect { items ->
                        EventsProducer.d(TAG, "handleVideos collect ${items.size}")
                        listUsers.setValue(items)
                    }
                }
        }
    }

    fun unBindVideo(view: ViewGroup, partyId: String) {
        viewModelScope.launch {
            unBindVideoRawUseCase.invoke(view, partyId)
                .onFailure(::handleFailure)
        }
    }

    private fun subscribeSharing() {
        viewModelScope.launch {
            subscribeIncomingSharing.invoke()
                .onFailure(::handleFailure)
                .onSuccess { flow ->
                    flow.collect {
                        videoSharing.setValue(it)
                    }
                }
        }
    }

    companion object {
        private const val TAG = "VideoTestViewModel"
    }
}
