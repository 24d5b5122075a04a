/*
 * Drives a call's video screen. subscribeVideos loads the self participant and then collects the
 * remote video list. Each list emission rebuilds partiesMap with self first, picks the active
 * participant and publishes the list. UI actions arrive through accept: binding and renderer
 * updates go straight to use cases, while on-screen id changes trigger a video request.
 * subscribeActiveSpeaker feeds speaker ids that either switch the active participant or move that
 * speaker to the front of the request; the speaker is only prioritised once selfParticipant has
 * been set by subscribeVideos.
 */
package com.cyvalor.features.call.video

import android.graphics.Rect
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.BindVideoParams
import com.cyvalor.core.domain.usecase.calls.BindVideoToViewUseCase
import com.cyvalor.core.domain.usecase.calls.GetSelfParticipantUseCase
import com.cyvalor.core.domain.usecase.calls.RequestVideoUseCase
import com.cyvalor.core.domain.usecase.calls.SubscribeActiveSpeakerUseCase
import com.cyvalor.core.domain.usecase.calls.SubscribeVideosUseCase
import com.cyvalor.core.domain.usecase.calls.UpdateRendererUseCase
import com.cyvalor.core.extension.notifyObserver
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LastJobExecutor
import com.cyvalor.core.util.OneJobExecutor
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.call.Channel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class VideoViewModel @Inject constructor(
    private val getSelfParticipantUseCase: GetSelfParticipantUseCase,
    private val requestVideoUseCase: RequestVideoUseCase,
    private val subscribeVideosUseCase: SubscribeVideosUseCase,
    private val subscribeActiveSpeakerUseCase: SubscribeActiveSpeakerUseCase,
    private val bindVideoUseCase: BindVideoToViewUseCase,
    private val updateRendererUseCase: UpdateRendererUseCase,
) : BaseViewModel() {

    /**
     * RequestVideos replaces the whole on-screen id list, and RequestActiveVideo sets the single
     * focused id. Both then call requestVideosOnScreen, which merges the two.
     */
    val accept: (VideoUiAction) -> Unit = {
        when (it) {
            is VideoUiAction.BindVideo -> bindVideo(it)
            is VideoUiAction.UpdateRenderer -> updateRenderer(it)
            is VideoUiAction.RequestVideos -> {
                usersOnScreen = it.ids
                requestVideosOnScreen()
            }

            is VideoUiAction.RequestActiveVideo -> {
                userOnScreen = it.id
                requestVideosOnScreen()
            }

            is VideoUiAction.SetActive -> setActiveVideoParticipant(it.videoParticipant)
        }
    }

    /**
     * Used only by handleActiveSpeaker, with the key "handleActiveSpeaker" and the value 1000.
     */
    private val executor = OneJobExecutor(viewModelScope)

    private fun bindVideo(action: VideoUiAction.BindVideo) = with(action) {
        bindVideo(view, id, isStayOnTop, index)
    }

    private fun updateRenderer(action: VideoUiAction.UpdateRenderer) = with(action) {
        updateRenderer(id, rect, index)
    }

    fun bindVideo(
        view: ViewGroup,
        partyId: String,
        isStayOnTop: Boolean = false,
        index: Int = 0
    ) {
        viewModelScope.launch {
            EventsProducer.d("VideoViewModel", "bindVideo $partyId : $index")
            BindVideoParams(
                view,
                partyId,
                isStayOnTop,
                index
            ).let { bindVideoUseCase(it) }
                .onFailure { handleFailure(it) }
        }
    }

    fun updateRenderer(
        id: String,
        rect: Rect,
        index: Int = 0
    ) {
        viewModelScope.launch {
            updateRendererUseCase(
                id,
                index,
                rect
            )
                .onFailure { handleFailure(it) }
                .onSuccess {
                    EventsProducer.d("VideoViewModel", "handleRendererUpdated")
                }
        }
    }

    /**
     * Each speaker id goes through executor. The video request runs only when checkActiveSpeaker
     * did not switch the active participant: the speaker is unknown, already active or has no
     * videoSize.
     */
    private fun handleActiveSpeaker(speakerFlow: Flow<String>) =
        viewModelScope.launch {
            speakerFlow.collect { id ->
                EventsProducer.d("VideoViewModel", "handleActiveSpeaker $id")
                executor.execute("handleActiveSpeaker", 1000) {
                    userOnScreen = id
                    if (!checkActiveSpeaker()) {
                        requestVideosOnScreen()
                    }
                }
            }
        }

    /**
     * Runs every requestVideosOnScreen body under the key "requestVideos" with the value 100.
     */
    private val requestVideoJobExecutor = LastJobExecutor(viewModelScope)

    private lateinit var selfParticipant: VideoParticipant
    private var usersOnScreen: List<String> = emptyList()
    /**
     * Empty means there is no focused user, and requestVideosOnScreen then leaves the order of
     * usersOnScreen as it is.
     */
    private var userOnScreen: String = ""
    private val _activeVideoParticipant: MutableLiveData<VideoParticipant> = MutableLiveData()
    private val _videoParticipants: MutableLiveData<List<VideoParticipant>> = MutableLiveData()

    /**
     * Rebuilt on each video list emission, keyed by id, with self included.
     */
    private var partiesMap: Map<String, VideoParticipant> = emptyMap()

    /**
     * Returns true only when it changed the active participant. The speaker must be in partiesMap,
     * must differ from the current active id, and must have a non-null videoSize. Example:
     * userOnScreen "b", active "a", and b has a videoSize, so active becomes b and the result is
     * true. If b's videoSize is null, the result is false.
     */
    private fun checkActiveSpeaker(): Boolean {
        val speaker = partiesMap[userOnScreen]
        val active = _activeVideoParticipant.value?.id
        if (speaker != null && speaker.id != active && speaker.videoSize != null) {
            setActiveVideoParticipant(speaker)
            return true
        }
        return false
    }

    private val _channels: MutableLiveData<List<Channel>> = MutableLiveData(emptyList())

    val activeVideoParticipant: LiveData<VideoParticipant> get() = _activeVideoParticipant

    fun getChannels(): LiveData<List<Channel>> = _channels

    val videoParticipants: LiveData<List<VideoParticipant>> get() = _videoParticipants

    companion object {
        private const val TAG = "VideoViewModel"
    }

    /**
     * Self becomes active only if nothing is active yet. The list is published with just self
     * before the remote subscription starts. handleVideos reads selfParticipant, so it must be set
     * first.
     */
    private suspend fun handleSelfParticipant(selfParticipant: VideoParticipant) {
        this.selfParticipant = selfParticipant
        if (_activeVideoParticipant.value == null) setActiveVideoParticipant(this.selfParticipant)
        _videoParticipants.value = listOf(this.selfParticipant)
        subscribeVideosUseCase()
            .onFailure { handleFailure(it) }
            .onSuccess { handleVideos(it) }
    }

    /**
     * Null is ignored. A participant with the current id is not stored even if its other fields
     * differ, so observers fire only on an id change.
     */
    private fun setActiveVideoParticipant(videoParticipant: VideoParticipant?) {
        videoParticipant?.let {
            if (_activeVideoParticipant.value?.id != it.id) {
                _activeVideoParticipant.value = it
            }
        }
    }

    fun notifyActiveChange() {
        _activeVideoParticipant.notifyObserver()
    }

    private fun handleVideos(videosFlow: Flow<List<VideoParticipant>>) = viewModelScope.launch {
        videosFlow.collect {
            EventsProducer.d("VideoViewModel", "handleVideos ${it.size}")
            // Self is always at index 0, so updatedVideos[1] is the first remote participant.
            val updatedVideos: MutableList<VideoParticipant> = mutableListOf(selfParticipant)
            updatedVideos.addAll(it)
            partiesMap = updatedVideos.associateBy { it.id }
            val currentSetValue = _activeVideoParticipant.value
            // containsKey(null) is false, so needReset is also true when nothing is active; the
            // null branch is checked first anyway. Both branches prefer the first remote
            // participant, else self. Example: self s, remotes [r1, r2], and the active r3 has
            // left, so r1 becomes active.
            val needReset = partiesMap.containsKey(currentSetValue?.id).not()
            when {
                currentSetValue == null -> if (updatedVideos.size > 1) setActiveVideoParticipant(
                    updatedVideos[1]
                ) else setActiveVideoParticipant(updatedVideos.first())

                needReset -> if (updatedVideos.size > 1) setActiveVideoParticipant(updatedVideos[1]) else setActiveVideoParticipant(
                    updatedVideos.first()
                )
            }

            // Runs after the fallback so a known speaker with video can override it.
            checkActiveSpeaker()

            if (usersOnScreen.isEmpty()) {
                // Only when nothing has been requested yet. Here `it` is the emitted remote list,
                // so self is excluded, and at most six ids are taken: three remotes give three
                // ids.
                usersOnScreen = (0..5).mapNotNull { index -> it.getOrNull(index)?.id }
                requestVideosOnScreen()
            }

            // Published last, so the active participant is already settled when observers see the
            // list.
            _videoParticipants.value = updatedVideos
        }
    }

    /**
     * Builds the request list from usersOnScreen and then moves userOnScreen to the front.
     * Example: [a, b, c] with userOnScreen c gives [c, a, b]. An empty list sends no request.
     */
    private fun requestVideosOnScreen() {
        requestVideoJobExecutor.execute("requestVideos", 100) {
            val listId = ArrayList<String>()
            if (usersOnScreen.isNotEmpty()) listId.addAll(
                usersOnScreen
            )
            // The focused id is skipped when it is empty or self's own id, or while
            // selfParticipant is not yet set.
            if (userOnScreen.isNotEmpty() && ::selfParticipant.isInitialized && userOnScreen != selfParticipant.id) {
                if (!listId.contains(userOnScreen)) {
                    listId.add(0, userOnScreen)
                } else {
                    listId.remove(userOnScreen)
                    listId.add(0, userOnScreen)
                }
            }
            if (!listId.isEmpty()) {
                EventsProducer.d("VideoViewModel", "requestVideos $listId")
                viewModelScope.launch { requestVideoUseCase(listId) }
            }
        }
    }

    /**
     * The speaker flow is collected in its own coroutine started by handleActiveSpeaker.
     */
    fun subscribeActiveSpeaker() {
        viewModelScope.launch {
            subscribeActiveSpeakerUseCase()
                .onSuccess { handleActiveSpeaker(it) }
                .onFailure { handleFailure(it) }
        }
    }

    /**
     * Entry point. If getting self fails, the video subscription is never started.
     */
    fun subscribeVideos() {
        viewModelScope.launch {
            EventsProducer.d("VideoViewModel", "subscribeVideos")
            getSelfParticipantUseCase()
                .onFailure { handleFailure(it) }
                .onSuccess { handleSelfParticipant(it) }
        }
    }

}
