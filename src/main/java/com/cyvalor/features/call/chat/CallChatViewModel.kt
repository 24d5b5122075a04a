/*
 * Backs the in-call chat screen by merging three use-case streams (chat messages, changes to the
 * current user, and the participant list) into one immutable UiState exposed as a StateFlow. Each
 * stream is collected in its own viewModelScope coroutine started from init, and every write goes
 * through _uiState.update so each emission replaces only its own fields. New messages from others
 * trigger a mark-all-read call, and a shrinking participant list can clear the chosen recipient.
 */
package com.cyvalor.features.call.chat

import androidx.lifecycle.viewModelScope

import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.ChatMessage
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.usecase.calls.chat.MarkCallChatAllMessagesAsReadUseCase
import com.cyvalor.core.domain.usecase.calls.chat.SendCallChatMessageUseCase
import com.cyvalor.core.domain.usecase.calls.chat.SubscribeCallChatMessagesUseCase
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUserChangesUseCase
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUsersChangesUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.appevents.EventsProducer

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CallChatViewModel @Inject constructor(
    private val subscribeCallChatMessagesUseCase: SubscribeCallChatMessagesUseCase,
    private val subscribeCallUserChangesUseCase: SubscribeCallUserChangesUseCase,
    private val subscribeCallUsersChangesUseCase: SubscribeCallUsersChangesUseCase,
    private val sendCallChatMessageUseCase: SendCallChatMessageUseCase,
    private val markCallChatAllMessagesAsReadUseCase: MarkCallChatAllMessagesAsReadUseCase,
    private val settings: SettingsRepository,
    private val sessionManager: SessionManager
) : BaseViewModel() {
    /**
     * Seeded from settings and the session at construction; the lists stay empty until each stream
     * first emits.
     */
    private val _uiState = MutableStateFlow(getDefaultUiState())

    val uiState: StateFlow<UiState>
        get() = _uiState.asStateFlow()

    /**
     * Must stay below _uiState, since initializers run in textual order and the collectors write
     * to it.
     */
    init {
        EventsProducer.d(TAG, "init")
        subscribeChatMessages()
        subscribeUserChanges()
        subscribeUsersListChanges()
    }

    private fun getDefaultUiState(): UiState =
        UiState(
            chatMessages = emptyList(),
            callParticipants = emptyList(),
            sendButtonEnabled = false,
            chatNotificationsEnabled = settings.inCallChatNotifications,
            sendTo = null,
            activeHost = sessionManager.getActiveHost()
        )

    private fun markAllChatMessagesAsReadIfNeed(messages: List<ChatMessage>) {
        // Keeps every message not sent by the current user; of those, only ones flagged isNew
        // count, e.g. two incoming with one new gives true.
        val unreadMessages = messages.filter { !it.isMyMessage }
        val hasUnreadMessages = unreadMessages.count { it.isNew } > 0
        if (hasUnreadMessages) {
            // Every emission that still holds a new incoming message launches another call.
            viewModelScope.launch {
                markCallChatAllMessagesAsReadUseCase()
                    .onFailure(::handleFailure)
            }
        }
    }

    // Clears the selected recipient once no other participants remain in the call
    private fun resetSentToIfNoParticipants(usersList: List<CallUser>) {
        // Self is excluded, so a list with only the current user, or an empty list, counts as
        // zero.
        fun participantsCount(): Int = usersList.count { !it.isSelf }

        if (_uiState.value.sendTo != null && participantsCount() == 0) {
            _uiState.update { it.copy(sendTo = null) }
        }
    }

    fun changeChatNotificationsSettings(enabled: Boolean) {
        // Persisted first, then mirrored into state so the toggle updates without re-reading
        // settings.
        settings.inCallChatNotifications = enabled
        _uiState.update { it.copy(chatNotificationsEnabled = enabled) }
    }

    fun sendMessage(message: String, sendToUser: CallUser?) {
        viewModelScope.launch {
            // Only the empty string is rejected; whitespace-only text is still sent.
            if (message.isEmpty()) return@launch
            // A null recipient is passed as an empty list.
            val users = sendToUser?.let { listOf(it) } ?: emptyList()
            sendCallChatMessageUseCase(users, message)
                .onFailure(::handleFailure)
        }
    }

    fun setSendTo(sendTo: CallUser?) {
        _uiState.update { it.copy(sendTo = sendTo) }
    }

    private fun subscribeChatMessages() {
        viewModelScope.launch {
            // On failure the error goes to handleFailure, getOrNull yields null, and this stream
            // is never collected or retried.
            subscribeCallChatMessagesUseCase()
                .onFailure(::handleFailure)
                .getOrNull()?.collectLatest { messages ->
                    _uiState.update { it.copy(chatMessages = messages) }
                    // Runs after the state update, so the screen receives the list with its isNew
                    // flags intact.
                    markAllChatMessagesAsReadIfNeed(messages)
                }
        }
    }

    private fun subscribeUserChanges() {
        viewModelScope.launch {
            subscribeCallUserChangesUseCase()
                .onFailure(::handleFailure)
                .getOrNull()?.collectLatest { callUser ->
                    _uiState.update { state ->
                        state.copy(sendButtonEnabled = callUser.isWriter)
                    }
                }
        }
    }

    private fun subscribeUsersListChanges() {
        viewModelScope.launch {
            subscribeCallUsersChangesUseCase()
                .onFailure(::handleFailure)
                .getOrNull()?.collectLatest { usersList ->
                    resetSentToIfNoParticipants(usersList)
                    _uiState.update { it.copy(callParticipants = usersList) }
                }
        }
    }

    /**
     * Replaced as a whole through copy; no field is mutated in place.
     */
    data class UiState(
        val chatMessages: List<ChatMessage>,
        val callParticipants: List<CallUser>,
        val sendButtonEnabled: Boolean,
        val chatNotificationsEnabled: Boolean,
        val sendTo: CallUser?,
        val activeHost: String
    )

    companion object {
        private const val TAG = "CallChatViewModel v"
    }
}
