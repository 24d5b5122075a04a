/*
 * Holds the pre-join camera, microphone and sound toggles and exposes them as a StateFlow of
 * UiState. setArguments must be called first: it stores the JoinCallParams and seeds the toggles
 * from them. onAcceptSettings publishes a copy of those params that carries the current toggles.
 * onJoinCompleted sets that value back to null once the join has been acted on.
 */
package com.cyvalor.features.im.meetings.enter

import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class WaitingRoomViewModel @Inject constructor() : BaseViewModel() {

    /**
     * joinAcceptedWithParams is non-null only between onAcceptSettings and onJoinCompleted.
     */
    data class UiState(
        val cameraEnabled: Boolean,
        val micEnabled: Boolean,
        val soundEnabled: Boolean,
        val joinAcceptedWithParams: JoinCallParams?
    )

    /**
     * All toggles start as true until setArguments replaces them.
     */
    private val _uiState = MutableStateFlow(getDefaultUiState())
    val uiState: StateFlow<UiState> get() = _uiState

    /**
     * Reading this before setArguments throws UninitializedPropertyAccessException, so
     * onAcceptSettings depends on setArguments having run.
     */
    private lateinit var joinCallParams: JoinCallParams

    fun onAcceptSettings() {
        // update reads all three toggles from one state snapshot. For example, with params that
        // are all true, toggleMic followed by this call yields params with initialMicState false
        // and the other two true.
        _uiState.update {
            it.copy(
                joinAcceptedWithParams = joinCallParams.copy(
                    initialSoundState = it.soundEnabled,
                    initialCameraState = it.cameraEnabled,
                    initialMicState = it.micEnabled
                ),
            )
        }
    }

    fun onJoinCompleted() {
        _uiState.update {
            it.copy(joinAcceptedWithParams = null)
        }
    }

    fun setArguments(joinCallParams: JoinCallParams) {
        // Calling setArguments again overwrites any toggles the user changed, but leaves
        // joinAcceptedWithParams untouched.
        this.joinCallParams = joinCallParams
        _uiState.update {
            it.copy(
                cameraEnabled = joinCallParams.initialCameraState,
                micEnabled = joinCallParams.initialMicState,
                soundEnabled = joinCallParams.initialSoundState
            )
        }
    }

    fun toggleCamera() {
        _uiState.update { it.copy(cameraEnabled = !it.cameraEnabled) }
    }

    fun toggleMic() {
        _uiState.update { it.copy(micEnabled = !it.micEnabled) }
    }

    fun toggleSound() {
        _uiState.update { it.copy(soundEnabled = !it.soundEnabled) }
    }

    private fun getDefaultUiState(): UiState = UiState(
        cameraEnabled = true,
        micEnabled = true,
        soundEnabled = true,
        joinAcceptedWithParams = null
    )
}
