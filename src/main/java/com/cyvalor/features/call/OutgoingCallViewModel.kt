/*
 * Runs an outgoing peer-to-peer call screen. tryCall starts a call to the login passed to
 * setArguments and watches that call's accepted and rejected flows, moving the UI state from Idle
 * to InProgress and then to Connected or Rejected. On acceptance it builds join parameters from
 * the active server, a display name and the call's conference credentials. setArguments must run
 * before tryCall, cancelCall or collection of contact, because calledUserLogin is lateinit and
 * isVideoCall is a notNull delegate, and both throw if read earlier. A call that is still ringing
 * when the view model is cleared is cancelled from a separate scope.
 */
package com.cyvalor.features.call

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.model.ContactUserFull
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.P2PCall
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.usecase.calls.call.CancelP2PCallUseCase
import com.cyvalor.core.domain.usecase.calls.call.StartP2PCallUseCase
import com.cyvalor.core.domain.usecase.contacts.GetContactByLoginUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.AsyncData
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OutgoingCallViewModel @Inject constructor(
    private val startP2PCallUseCase: StartP2PCallUseCase,
    private val cancelP2PCallUseCase: CancelP2PCallUseCase,
    private val getContactByLoginUseCase: GetContactByLoginUseCase,
    private val settings: SettingsRepository,
    private val sessionManager: SessionManager,
) : BaseViewModel() {

    companion object { private const val TAG = "OutgoingCallViewModel" }

    /**
     * Set only by handleCall, so it stays null if starting the call failed, and cancelCall then
     * does nothing.
     */
    private var activeCall: P2PCall? = null
    private lateinit var calledUserLogin: String

    private val _uiCallState = MutableStateFlow<UiCallState>(UiCallState.Idle)

    /**
     * Reading this before setArguments throws IllegalStateException.
     */
    private var isVideoCall by Delegates.notNull<Boolean>()

    private fun handleCall(call: P2PCall) {
        _uiCallState.update {
            UiCallState.InProgress
        }
        EventsProducer.d(TAG,"handleCall")
        activeCall = call

        // Both collectors run in viewModelScope, so they stop when the view model is cleared.
        call.acceptedFlow().onEach {
            EventsProducer.d(TAG,"onCallAccepted")
            startP2PCall(call.confId, call.confPass)
        }.launchIn(
            viewModelScope
        )

        call.rejectedFlow().onEach {
            EventsProducer.d(TAG,"onCallRejected")
            _uiCallState.update {
                UiCallState.Rejected
            }
        }.launchIn(
            viewModelScope
        )
    }

    private fun startP2PCall(confId: String, confPass: String) {
        val serverName = settings.activeServerName
        // The settings participant name is used only when the session display name is an empty
        // string.
        val displayName = sessionManager.displayName().ifEmpty { settings.participantName }

        // The arguments are positional: the sixth is isVideoCall and the ninth is its negation, so
        // a voice call passes false then true there.
        val callParams = JoinCallParams(
            serverName,
            confId,
            confPass,
            displayName,
            true,
            isVideoCall,
            true,
            calledUserLogin,
            !isVideoCall,
        )

        _uiCallState.update {
            UiCallState.Connected(
                callParams
            )
        }
    }

    override fun onCleared() {
        // viewModelScope is already cancelled here, so the cancel of a call still ringing runs in its own scope.
        val call = activeCall
        // The cancel runs only while the state is InProgress, so calls that are already Connected
        // or Rejected are left alone.
        if (call != null && _uiCallState.value == UiCallState.InProgress) {
            CoroutineScope(Dispatchers.Main).launch {
                EventsProducer.d(TAG,"cancelCall")
                cancelP2PCallUseCase.invoke(call).exceptionOrNull()?.let {
                    EventsProducer.d(TAG,"cancelCall failed: ${it.message}")
                }
            }
        }
        super.onCleared()
    }

    fun setArguments(calledUserLogin: String, isVideoCall: Boolean) {
        this.calledUserLogin = calledUserLogin
        this.isVideoCall = isVideoCall
    }

    private fun getCalledUserInfo() {
        viewModelScope.launch {
            val contact = getContactByLoginUseCase.invoke(calledUserLogin)
            contact.exceptionOrNull()?.let {
                handleFailure(it)
            }
            if (contact.isSuccess) {
                contact.getOrNull()
            }
        }
    }


    fun cancelCall() {
        viewModelScope.launch {
            EventsProducer.d(TAG,"cancelCall")
            // If no call was ever started, the coroutine returns without calling the cancel use
            // case.
            val call = activeCall ?: return@launch
            val result = cancelP2PCallUseCase.invoke(call)
            result.exceptionOrNull()?.let {
                handleFailure(it)
            }
            if (result.isSuccess) {
                result.getOrNull()?.let {
                    EventsProducer.d(TAG,"handleCallCanceled")
                }
            }
        }
    }


    /**
     * With Lazily sharing, the lookup starts on the first subscriber and its result is then kept;
     * until then the value is Loading. On failure it emits Failed and also passes the error to
     * handleFailure.
     */
    val contact = flow<AsyncData<ContactUserFull>> {
        val result = getContactByLoginUseCase.invoke(calledUserLogin)
        result.onFailure {
            emit(AsyncData.Failed(it))
            handleFailure(it)
        }.onSuccess {
            emit(AsyncData.Success(it))
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, AsyncData.Loading)

    val uiCallState: StateFlow<UiCallState>
        get() = _uiCallState.asStateFlow()

    /**
     * A failed start only reports the error, so the UI state stays Idle.
     */
    fun tryCall() {
        viewModelScope.launch {
            val result = startP2PCallUseCase.invoke(calledUserLogin, isVideoCall)
            result
                .onSuccess { call ->
                    handleCall(call)
                }
                .onFailure { error ->
                    handleFailure(error)
                }
        }
    }


    /**
     * Connected carries the join parameters the screen needs; the other states carry no data.
     */
    sealed class UiCallState {
        object Idle : UiCallState()
        object InProgress: UiCallState()
        data class Connected(val joinCallParams: JoinCallParams): UiCallState()
        object Rejected: UiCallState()
    }
}
