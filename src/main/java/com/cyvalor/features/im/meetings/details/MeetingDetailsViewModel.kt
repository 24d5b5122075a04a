/*
 * Loads a meeting's details and participants and runs end, stop and delete requests for it,
 * exposing the results as StateFlows for the screen. Actions arrive through meetingUiAction, go
 * into one shared flow, and are split by type into three collectors started in init, each calling
 * its use case. Success messages go to notification, a successful delete goes to the navigator,
 * and every failure goes to handleFailure. fetchData fills meetingUiState with two independent
 * requests.
 */
package com.cyvalor.features.im.meetings.details

import androidx.lifecycle.viewModelScope
import com.cyvalor.R
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.model.MeetingDetails
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.conference.DeleteConferenceUseCase
import com.cyvalor.core.domain.usecase.conference.GetConferenceInfoUseCase
import com.cyvalor.core.domain.usecase.meetings.AddMeetingParticipantsUseCase
import com.cyvalor.core.domain.usecase.meetings.EndMeetingUseCase
import com.cyvalor.core.domain.usecase.meetings.GetMeetingParticipantsUseCase
import com.cyvalor.core.domain.usecase.meetings.StopMeetingUseCase
import com.cyvalor.core.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MeetingDetailsViewModel @Inject constructor(
    private val getConferenceInfoUseCase: GetConferenceInfoUseCase,
    private val getMeetingParticipantsUseCase: GetMeetingParticipantsUseCase,
    private val addMeetingParticipantsUseCase: AddMeetingParticipantsUseCase,
    private val deleteConferenceUseCase: DeleteConferenceUseCase,
    private val endMeetingUseCase: EndMeetingUseCase,
    private val stopMeetingUseCase: StopMeetingUseCase,
    private val sessionManager: SessionManager,
    private val resProvider: ResourcesProvider,
) : BaseViewModel() {

    companion object {
        @Suppress("unused")
        private const val TAG = "MeetingDetailsViewModel"
    }

    /**
     * Set from outside and may be null; a successful delete only navigates if it was set by then.
     */
    var navigator: MeetingDetailsNavigator? = null

    private val _meetingUiState = MutableStateFlow(MeetingDetailsUIState())
    val meetingUiState = _meetingUiState.asStateFlow()

    /**
     * Holds the latest success message; StateFlow skips a value equal to the current one, so
     * repeating the same message is not emitted again.
     */
    private val _notification = MutableStateFlow("")
    val notification = _notification.asStateFlow()

    val meetingUiAction: (MeetingDetailsUiAction) -> Unit

    init {
        // No replay and no buffer, so an action is delivered only to collectors already
        // subscribed; the collectors below are launched in init before any action can be sent.
        val actionStateFlow = MutableSharedFlow<MeetingDetailsUiAction>()

        // The filter splits actions by type, and distinctUntilChanged skips an action equal to the
        // previous one of the same type.
        val actionFlowEnd = actionStateFlow
            .filterIsInstance<MeetingDetailsUiAction.EndMeeting>()
            .distinctUntilChanged()

        val actionFlowStop = actionStateFlow
            .filterIsInstance<MeetingDetailsUiAction.StopMeeting>()
            .distinctUntilChanged()

        val actionFlowDelete = actionStateFlow
            .filterIsInstance<MeetingDetailsUiAction.DeleteMeeting>()
            .distinctUntilChanged()

        // Each action type has its own coroutine, so requests of one type run one after another.
        viewModelScope.launch {
            actionFlowEnd.collect { action ->
                endMeetingUseCase.invoke(action.confId).onFailure {
                    handleFailure(it)
                }.onSuccess { _ ->
                    _notification.update { resProvider.getString(R.string.meeting_end_success) }
                }
            }
        }

        viewModelScope.launch {
            actionFlowStop.collect { action ->
                stopMeetingUseCase.invoke(action.confId).onFailure {
                    handleFailure(it)
                }.onSuccess { _ ->
                    _notification.update { resProvider.getString(R.string.meeting_stop_success) }
                }
            }
        }

        viewModelScope.launch {
            actionFlowDelete.collect { action ->
                deleteConferenceUseCase.invoke(action.confId).onFailure {
                    handleFailure(it)
                }.onSuccess { _ ->
                    navigator?.meetingDeleted()
                }
            }
        }

        // Emitting inside a launched coroutine lets callers send actions without suspending.
        meetingUiAction = { action ->
            viewModelScope.launch {
                actionStateFlow.emit(action)
            }
        }

    }

    /**
     * Nothing happens on success, and meetingUiState is not reloaded here.
     */
    fun addParticipants(confId: String, logins: Array<String>) {
        viewModelScope.launch {
            addMeetingParticipantsUseCase.invoke(confId, logins).onFailure {
                handleFailure(it)
            }.onSuccess {

            }
        }
    }

    /**
     * The two requests run in separate coroutines and may finish in either order; each changes
     * only its own fields through update, so neither overwrites the other's result.
     */
    fun fetchData(meetingId: String) {
        getDetails(meetingId)
        getParticipants(meetingId)
    }

    private fun getDetails(id: String) {
        viewModelScope.launch {
            getConferenceInfoUseCase.invoke(id).onFailure {
                handleFailure(it)
            }.onSuccess { result ->
                val meetingDetails = MeetingDetails(
                    appId = result.appId,
                    owner = result.ownerLogin,
                    id = result.confId,
                    password = if (result.password.isEmpty()) "* * * *" else result.password,
                    topic = result.topic,
                    dateStart = result.startDate,
                    dateEnd = result.endDate,
                    meetingRhythm = result.meetingRhythm,
                )

                // canEdit is true only when the conference owner login equals the active session
                // login.
                val isOwner = meetingDetails.owner == sessionManager.activeLogin()
                _meetingUiState.update { currentState ->
                    currentState.copy(
                        canEdit = isOwner,
                        details = meetingDetails
                    )
                }
            }
        }
    }

    private fun getParticipants(id: String) {
        viewModelScope.launch {
            getMeetingParticipantsUseCase.invoke(id).onFailure {
                handleFailure(it)
            }.onSuccess { result ->
                _meetingUiState.update { currentState ->
                    currentState.copy(
                        participants = result
                    )
                }
            }
        }
    }
}
