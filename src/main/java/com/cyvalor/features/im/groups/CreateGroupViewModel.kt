/*
 * Creates a chat group in two steps: setGroupName stores the name, then setInvites starts creation
 * with that name and the chosen contacts. The use case runs in viewModelScope. Its success
 * replaces the state behind getUiState with GroupCreated. setGroupName must come first, or the
 * field's initial value is sent as the name.
 */
package com.cyvalor.features.im.groups

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.usecase.groups.CreateGroupUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateGroupViewModel @Inject constructor(
    private val createGroupUseCase: CreateGroupUseCase,
) : BaseViewModel() {

    companion object {
        private const val TAG = "CreateGroupViewModel"
    }

    /**
     * Idle is the start state; GroupCreated carries the id returned by the use case together with
     * the name that was sent.
     */
    sealed class UiState {
        object Idle : UiState()
        data class GroupCreated(val groupId: String, val groupName: String) : UiState()
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)

    private var groupName: String = ""

    private fun createGroup(name: String, users: List<ContactUser>) {
        EventsProducer.d(TAG, "createGroup")
        viewModelScope.launch {
            // Only each contact's login is passed on. A failure goes to the base class's
            // handleFailure and leaves the state unchanged.
            createGroupUseCase.invoke(name, users.map { it.login })
                .onFailure { handleFailure(it) }
                .onSuccess { id ->
                    EventsProducer.d(TAG, "handleGroupCreated $id")
                    // Uses the name captured when the call started, even if setGroupName changed
                    // the field while the request was running.
                    _uiState.update { UiState.GroupCreated(id, name) }
                }
        }
    }

    fun setGroupName(groupName: String) {
        this.groupName = groupName
    }

    /**
     * Every call starts a new, separate creation request.
     */
    fun setInvites(list: List<ContactUser>) {
        createGroup(groupName, list)
    }

    fun getUiState(): StateFlow<UiState> = _uiState.asStateFlow()
}
