/*
 * Drives a screen that starts a meeting. On creation it loads the personal meeting settings into
 * conferenceInfo and shows their id in a StateFlow, alongside camera, mic and sound flags that the
 * screen toggles. A start request first fetches the server version, and for versions beginning
 * with "9" also checks for a login on another device. It then either builds JoinCallParams from
 * the stored conferenceInfo or creates a quick conference. Share, start and warning commands go
 * out through a SingleLiveEvent, and progressVisible is set while the settings load or a quick
 * conference is created.
 */
package com.cyvalor.features.im.meetings.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.R
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.conference.ConferenceInfo
import com.cyvalor.core.domain.model.conference.ConferenceStartParams
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.usecase.GetServerVersionUseCase
import com.cyvalor.core.domain.usecase.conference.CreateConferenceQuickUseCase
import com.cyvalor.core.domain.usecase.meetings.CheckConfServerLoggedInUseCase
import com.cyvalor.core.domain.usecase.meetings.GetPmiSettingsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.SingleLiveEvent
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StartMeetingViewModel @Inject constructor(
    private val settings: SettingsRepository,
    private val sessionManager: SessionManager,
    private val resources: ResourcesProvider,
    private val getPmiSettingsUseCase: GetPmiSettingsUseCase,
    private val createConferenceQuickUseCase: CreateConferenceQuickUseCase,
    private val checkAnotherDevice: CheckConfServerLoggedInUseCase,
    private val getServerVersionUseCase: GetServerVersionUseCase,
) : BaseViewModel() {

    /**
     * Stays null until getPmi succeeds; while null, onShareClick does nothing and a PMI start
     * posts a warning instead.
     */
    private var conferenceInfo: ConferenceInfo? = null
    private val _uiState: MutableStateFlow<UiState>
    private val _uiCommands: SingleLiveEvent<UiCommands>

    init {
        // Assigned before getPmi is called, because getPmi's coroutine updates _uiState through
        // showProgress and the success callback.
        _uiState = MutableStateFlow(getDefaultUiState())
        _uiCommands = SingleLiveEvent()
        getPmi()
    }

    val uiCommands: LiveData<UiCommands>
        get() = _uiCommands

    val uiState: StateFlow<UiState>
        get() = _uiState

    fun onShareClick() {
        conferenceInfo?.let {
            // An empty active server name drops the share click with no command and no feedback.
            settings.activeServerName.let { serverName ->
                if (serverName.isNotEmpty()) {
                    _uiCommands.value = UiCommands.ShareText(
                        text = it.getInviteLink(serverName)
                    )
                }
            }
        }
    }

    fun toggleCamera() {
        _uiState.update { it.copy(cameraEnabled = it.cameraEnabled.not()) }
    }

    fun toggleMic() {
        _uiState.update { it.copy(micEnabled = it.micEnabled.not()) }
    }

    fun toggleSound() {
        _uiState.update { it.copy(soundEnabled = it.soundEnabled.not()) }
    }

    /**
     * A failure in either the version or the device check goes to handleFailure, and return@launch
     * ends the coroutine so no conference starts. Example: version "9.2" runs the device check,
     * and a true result posts the another-device warning; "10.0" does not start with "9", so it
     * starts directly.
     */
    fun onStartClick(isPmiChecked: Boolean) {
        viewModelScope.launch {
            val version = getServerVersionUseCase()
                .onFailure { handleFailure(it) }
                .onSuccess { EventsProducer.d(TAG, "onStartClick version $it") }
                .getOrElse { return@launch }

            // Only servers of version 9 are asked whether the user is logged in on another device
            if (version.startsWith("9")) {
                val anotherDevice = checkAnotherDevice()
                    .onFailure { handleFailure(it) }
                    .onSuccess { EventsProducer.d(TAG, "onStartClick checkAnotherDevice $it") }
                    .getOrElse { return@launch }

                if (!anotherDevice) {
                    startConference(isPmiChecked)
                } else {
                    notifyWarning(resources.getString(R.string.error_another_device))
                }
            } else {
                startConference(isPmiChecked)
            }
        }
    }

    /**
     * When isPmiChecked is true, the cached conferenceInfo and the active server are used, and the
     * display name falls back to participantName if the session name is empty. When it is false, a
     * new quick conference is created instead.
     */
    private fun startConference(isPmiChecked: Boolean) {
        if (isPmiChecked) {
            conferenceInfo?.let {
                val joinCallParams = JoinCallParams(
                    serverHost = settings.activeServerName,
                    confId = it.confId,
                    confPass = it.password,
                    displayName = sessionManager.displayName().ifEmpty { settings.participantName },
                    initialSoundState = _uiState.value.soundEnabled,
                    initialCameraState = _uiState.value.cameraEnabled,
                    initialMicState = _uiState.value.micEnabled,
                )
                _uiCommands.value = UiCommands.StartMeeting(joinCallParams)
            } ?: run {
                EventsProducer.e(TAG, "onStartClick, conferenceInfo is null")
                // Unlike the another-device warning, this text is a literal, not a string
                // resource.
                notifyWarning("Start PMI Error")
            }
        } else {
            startQuickConference()
        }
    }

    private fun getPmi() {
        viewModelScope.launch {
            // onFailure and onSuccess both return the result without leaving the block, so
            // hideProgress runs after either outcome.
            showProgress()
            getPmiSettingsUseCase()
                .onFailure { handleFailure(it) }
                .onSuccess {
                    EventsProducer.d(TAG, "handlePmi $it")
                    conferenceInfo = it
                    _uiState.update { state -> state.copy(pmiId = it.confId) }
                }
            hideProgress()
        }
    }

    private fun startQuickConference() {
        viewModelScope.launch {
            // Progress stays visible until the create call returns, whether it succeeds or fails.
            showProgress()
            createConferenceQuickUseCase()
                .onFailure { handleFailure(it) }
                .onSuccess {
                    // Server, id, password and name come from the created conference rather than
                    // from settings. The media flags are read from the current state at the moment
                    // the call succeeds.
                    val joinCallParams = JoinCallParams(
                        serverHost = it.server,
                        confId = it.confId,
                        confPass = it.confPassword,
                        displayName = it.userName,
                        initialSoundState = _uiState.value.soundEnabled,
                        initialCameraState = _uiState.value.cameraEnabled,
                        initialMicState = _uiState.value.micEnabled,
                    )
                    _uiCommands.value = UiCommands.StartMeeting(joinCallParams)
                }
            hideProgress()
        }
    }

    private fun notifyWarning(message: String) {
        _uiCommands.value = UiCommands.NotifyWarning(message)
    }

    /**
     * All media start enabled, and pmiId is empty until the settings load.
     */
    private fun getDefaultUiState(): UiState {
        return UiState(
            pmiId = "",
            cameraEnabled = true,
            micEnabled = true,
            soundEnabled = true,
            progressVisible = false
        )
    }

    private fun showProgress() {
        _uiState.update { it.copy(progressVisible = true) }
    }

    private fun hideProgress() {
        _uiState.update { it.copy(progressVisible = false) }
    }

    sealed class UiCommands {
        /**
         * title defaults to null, and this class never sets it.
         */
        class ShareText(val text: String, val title: String? = null) : UiCommands()
        class StartMeeting(val joinCallParams: JoinCallParams) : UiCommands()
        class NotifyWarning(val text: String) : UiCommands()
    }

    /**
     * pmiId holds the confId of the loaded settings.
     */
    data class UiState(
        val pmiId: String,
        val cameraEnabled: Boolean,
        val micEnabled: Boolean,
        val soundEnabled: Boolean,
        val progressVisible: Boolean,
    )

    companion object {
        private const val TAG = "StartMeetingViewModel"
    }

}
