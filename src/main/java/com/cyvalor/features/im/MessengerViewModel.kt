package com.cyvalor.features.im

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.ContactStatus
import com.cyvalor.core.domain.usecase.GetJaxmppUseCase
import com.cyvalor.core.domain.usecase.RunUpdaterJobUseCase
import com.cyvalor.core.domain.usecase.SubscribeAllUnreadEventsCountUseCase
import com.cyvalor.core.domain.usecase.auth.LogoutUseCase
import com.cyvalor.core.domain.usecase.chats.SetMyStatusUseCase
import com.cyvalor.core.domain.usecase.contacts.SubscribeContactRequestsUseCase
import com.cyvalor.core.domain.usecase.groups.GetInviteEventsUseCase
import com.cyvalor.core.domain.usecase.groups.JoinToGroupUseCase
import com.cyvalor.core.presentation.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The messenger's session behind DrawerActivity: connects XMPP, then keeps the stored chats up to
 * date, counts incoming contact requests and unread events for the badges and joins the groups the
 * user is invited to. It also sets the user's own presence and signs out.
 */
class MessengerViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val getJaxmppUseCase: GetJaxmppUseCase,
    private val subscribeContactRequestsUseCase: SubscribeContactRequestsUseCase,
    private val subscribeAllUnreadEventsCountUseCase: SubscribeAllUnreadEventsCountUseCase,
    private val runUpdaterJobUseCase: RunUpdaterJobUseCase,
    private val joinToGroupUseCase: JoinToGroupUseCase,
    private val getInviteEventsUseCase: GetInviteEventsUseCase,
    private val setMyStatusUseCase: SetMyStatusUseCase,
) : BaseViewModel() {

    private val _connected = MutableStateFlow(false)
    val connected: StateFlow<Boolean> get() = _connected

    private val _contactRequestsCount = MutableStateFlow(0)
    val contactRequestsCount: StateFlow<Int> get() = _contactRequestsCount

    private val _unreadEventsCount = MutableStateFlow(0)
    val unreadEventsCount: StateFlow<Int> get() = _unreadEventsCount

    private val _myStatus = MutableStateFlow(ContactStatus.AVAILABLE)
    val myStatus: StateFlow<ContactStatus> get() = _myStatus

    private var sessionJob: Job? = null

    init {
        connect()
    }

    /**
     * Does nothing while connected; a failed connection is reported and can be tried again.
     */
    fun connect() {
        if (_connected.value) return
        viewModelScope.launch {
            getJaxmppUseCase()
                .onSuccess {
                    _connected.value = true
                    startSession()
                }
                .onFailure(::handleFailure)
        }
    }

    private fun startSession() {
        sessionJob = viewModelScope.launch {
            launch { runUpdaterJobUseCase().onFailure(::handleFailure) }
            launch {
                subscribeContactRequestsUseCase()
                    .onSuccess { flow ->
                        flow.collect { requests -> _contactRequestsCount.value = requests.count { it.incoming } }
                    }
                    .onFailure(::handleFailure)
            }
            launch {
                subscribeAllUnreadEventsCountUseCase()
                    .onSuccess { flow -> flow.collect { _unreadEventsCount.value = it } }
                    .onFailure(::handleFailure)
            }
            launch {
                getInviteEventsUseCase()
                    .onSuccess { flow ->
                        flow.collect { invite -> joinToGroupUseCase(invite.roomId).onFailure(::handleFailure) }
                    }
                    .onFailure(::handleFailure)
            }
        }
    }

    /**
     * The shown presence changes only once the server has taken it.
     */
    fun setMyStatus(status: ContactStatus) {
        viewModelScope.launch {
            setMyStatusUseCase(status)
                .onSuccess { _myStatus.value = status }
                .onFailure(::handleFailure)
        }
    }

    /**
     * Stops the session's jobs; LogoutUseCase then signs out and leaves for the launcher.
     */
    fun logout() {
        sessionJob?.cancel()
        sessionJob = null
        _connected.value = false
        viewModelScope.launch {
            logoutUseCase().onFailure(::handleFailure)
        }
    }
}
