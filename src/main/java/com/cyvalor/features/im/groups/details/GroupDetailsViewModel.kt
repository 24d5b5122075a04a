/*
 * Backs a group details screen by loading one group by id into a cached flow, running delete,
 * leave, member add and remove, and favorite actions through use cases, and building call
 * parameters. setArguments must run before group is first collected or any action is called,
 * because groupId is lateinit and every one of them reads it. Member and favorite changes trigger
 * a reload by emitting on a shared flow, which restarts the load. Delete, leave and call start
 * instead set flags in UiState for the screen to observe. Failures are passed to handleFailure.
 */
package com.cyvalor.features.im.groups.details

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.VmGroup
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.usecase.groups.AddMembersUseCase
import com.cyvalor.core.domain.usecase.groups.GetGroupByIdUseCase
import com.cyvalor.core.domain.usecase.groups.LeaveGroupUseCase
import com.cyvalor.core.domain.usecase.groups.RemoveGroupUseCase
import com.cyvalor.core.domain.usecase.groups.RemoveMembersUseCase
import com.cyvalor.core.domain.usecase.groups.SetGroupFavUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.AsyncData
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GroupDetailsViewModel @Inject constructor(
    private val settings: SettingsRepository,
    private val sessionManager: SessionManager,
    private val getGroupByIdUseCase: GetGroupByIdUseCase,
    private val removeGroupUseCase: RemoveGroupUseCase,
    private val leaveGroupUseCase: LeaveGroupUseCase,
    private val addMembersUseCase: AddMembersUseCase,
    private val removeMembersUseCase: RemoveMembersUseCase,
    private val setGroupFavUseCase: SetGroupFavUseCase,
) : BaseViewModel() {

    /**
     * One-shot flags for the screen; this class only ever sets them to true and never resets them.
     */
    data class UiState(
        val groupDeleted: Boolean = false,
        val leavedFromGroup: Boolean = false,
        val callStarted: Boolean = false,
        val joinCallParams: JoinCallParams? = null
    )

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState>
        get() = _uiState.asStateFlow()

    /**
     * Reading this before setArguments throws UninitializedPropertyAccessException, in the first
     * load of group as well as in any action.
     */
    private lateinit var groupId: String

    /**
     * Has no replay and no buffer, so a reload signal emitted while nothing collects group is
     * dropped.
     */
    private val updateGroup = MutableSharedFlow<Unit>()
    /**
     * onStart supplies the first trigger, so subscribing loads at once. transformLatest cancels a
     * load still running when a new trigger arrives. SharingStarted.Lazily starts the chain on the
     * first subscriber and keeps it alive for viewModelScope, with Loading as the initial value.
     */
    val group = updateGroup
        .onStart { emit(Unit) }
        .transformLatest { emitAll(getGroupById(groupId)) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Lazily, AsyncData.Loading)

    fun setArguments(groupId: String) {
        this.groupId = groupId
    }

    /**
     * Each run emits Loading and then either Failed or Success. On failure the error is both
     * emitted to the UI and passed to handleFailure.
     */
    private fun getGroupById(groupId: String): Flow<AsyncData<VmGroup>> = flow {
        emit(AsyncData.Loading)
        getGroupByIdUseCase(groupId)
            .onFailure {
                emit(AsyncData.Failed(it))
                handleFailure(it)
            }.onSuccess { vmGroup ->
                EventsProducer.d(TAG, "handleGroup $vmGroup")
                emit(AsyncData.Success(vmGroup))
            }
    }

    /**
     * Feeds the group chain, which emits Loading again before the fresh result.
     */
    private suspend fun updateGroup() = updateGroup.emit(Unit)

    fun deleteGroup() {
        viewModelScope.launch {
            removeGroupUseCase(groupId)
                .onFailure { handleFailure(it) }
                .onSuccess { _uiState.update { it.copy(groupDeleted = true) } }
        }
    }

    fun leaveGroup() {
        viewModelScope.launch {
            leaveGroupUseCase(groupId)
                .onFailure { handleFailure(it) }
                .onSuccess { _uiState.update { it.copy(leavedFromGroup = true) } }
        }
    }

    /**
     * On success the group is reloaded so the member list reflects the change.
     */
    fun addMembers(userLogins: List<String>) {
        viewModelScope.launch {
            addMembersUseCase(
                groupId = groupId,
                userLogins = userLogins
            ).onFailure { handleFailure(it) }
            .onSuccess {
                EventsProducer.d(TAG, "handleMembersAdded")
                updateGroup()
            }
        }
    }

    /**
     * Sends a one-element list to the same bulk-removal use case.
     */
    fun removeMember(userLogin: String) {
        viewModelScope.launch {
            removeMembersUseCase(
                groupId = groupId,
                userLogins = listOf(userLogin)
            ).onFailure { handleFailure(it) }
            .onSuccess {
                EventsProducer.d(TAG, "handleMembersAdded")
                updateGroup()
            }
        }
    }

    fun startCall(withVideo: Boolean) {
        val serverId = settings.activeServerName
        // For example, groupId "abc" gives the conference id "group_abc".
        val callName = "group_%s".format(groupId)
        // Uses the participant name from settings when the session display name is empty.
        val displayName = sessionManager.displayName().ifEmpty { settings.participantName }
        val params = JoinCallParams(
            serverHost = serverId,
            confId = callName,
            confPass = "",
            displayName = displayName,
            soundOnly = !withVideo
        )

        // No call is joined here; the parameters are only published through uiState together with
        // the callStarted flag.
        _uiState.update {
            it.copy(
                callStarted = true,
                joinCallParams = params
            )
        }
    }

    fun setFavorite(checked: Boolean) {
        viewModelScope.launch {
            setGroupFavUseCase(groupId, checked).onFailure { handleFailure(it) }
                .onSuccess { updateGroup() }
        }
    }

    companion object {
        private const val TAG = "GroupDetailsViewModel"
    }
}
