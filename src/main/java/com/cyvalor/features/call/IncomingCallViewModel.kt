/*
 * Drives the incoming-call screen. setArguments must store the call parameters before onCreate
 * runs, or the lateinit read fails. onCreate publishes the caller name and a description chosen
 * from the call type. For non-group calls it also watches the active peer-to-peer call, so that a
 * cancellation closes the screen. The accept and reject clicks run their use cases in
 * viewModelScope, and a Close navigation command is emitted when accepting fails or rejecting
 * succeeds.
 */
package com.cyvalor.features.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.R
import com.cyvalor.core.domain.model.IncomingCallParams
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.calls.call.AcceptP2PCallUseCase
import com.cyvalor.core.domain.usecase.calls.call.GetActiveP2PCallUseCase
import com.cyvalor.core.domain.usecase.calls.call.RejectP2PCallUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.SingleLiveEvent
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.launch

class IncomingCallViewModel @Inject constructor(
    private val getActiveP2PCallUseCase: GetActiveP2PCallUseCase,
    private val acceptP2PCallUseCase: AcceptP2PCallUseCase,
    private val rejectP2PCallUseCase: RejectP2PCallUseCase,
    private val resources: ResourcesProvider,
) : BaseViewModel() {

    sealed class NavigationCommands {
        object Close : NavigationCommands()
    }

    /**
     * Set only by setArguments; onCreate, onAcceptClick and onEndCallClick all read it, so calling
     * any of them first throws UninitializedPropertyAccessException.
     */
    private lateinit var incomingCallParams: IncomingCallParams

    private val _navigationCommands = SingleLiveEvent<NavigationCommands>()

    private val _callerName = MutableLiveData<String>()
    private val _callDescription = MutableLiveData<String>()

    val callDescription: LiveData<String> get() = _callDescription
    val callerName: LiveData<String> get() = _callerName

    val navigationCommands: LiveData<NavigationCommands> get() = _navigationCommands

    private fun getIncomingCallDescription(
        incomingCallParams: IncomingCallParams
    ): String {
        // The group flag is checked before the video flag. A group video call uses the
        // notification title string, a group audio call the group description, and one-to-one
        // calls pick video or plain by isVideoCall.
        val idString = if (incomingCallParams.isGroup) {
            if (incomingCallParams.isVideoCall) {
                R.string.notification_incoming_group_video_call_title
            } else {
                R.string.incoming_call_fragment_group_call_description
            }
        } else if (incomingCallParams.isVideoCall) {
            R.string.incoming_call_fragment_video_call_description
        } else {
            R.string.incoming_call_fragment_call_description
        }

        return resources.getString(idString)
    }

    /**
     * Runs once for each value emitted by the active call's canceled flow, so repeated emissions
     * set Close again.
     */
    internal fun onCallRetracted() {
        EventsProducer.d(TAG, "p2PCall.canceled")
        closeCallScreen()
    }

    fun onCreate() {
        _callDescription.value = getIncomingCallDescription(incomingCallParams)
        _callerName.value = incomingCallParams.callerName
        // Group calls get no cancellation subscription, so a retracted group call does not close
        // the screen from here.
        if (!incomingCallParams.isGroup) {
            subscribeCall()
        }
    }

    fun setArguments(incomingCallParams: IncomingCallParams) {
        this.incomingCallParams = incomingCallParams
    }

    private fun closeCallScreen() {
        _navigationCommands.value = NavigationCommands.Close
    }

    private fun subscribeCall() {
        viewModelScope.launch {
            // A failure goes to handleFailure. A success holding a null call skips collection.
            // Otherwise collect keeps this coroutine suspended until the flow ends or
            // viewModelScope is cancelled.
            getActiveP2PCallUseCase().also { result ->
                result.exceptionOrNull()?.let { handleFailure(it) }

                result.onSuccess { call ->
                    EventsProducer.d(TAG, "handleCall $call")
                    call?.canceledFlow()
                        ?.collect { onCallRetracted() }
                }
            }
        }
    }

    fun onAcceptClick() {
        viewModelScope.launch {
            // A failed accept closes the screen after handleFailure. A successful accept leaves it
            // open from this method.
            acceptP2PCallUseCase(incomingCallParams).also { result ->
                result.exceptionOrNull()?.let {
                    handleFailure(it)
                    closeCallScreen()
                }

                result.onSuccess {
                    EventsProducer.d(TAG, "handleP2PCallAccepted")
                }
            }
        }
    }

    fun onEndCallClick() {
        viewModelScope.launch {
            // Unlike accepting, a failed reject leaves the screen open; only a successful reject
            // emits Close.
            rejectP2PCallUseCase(incomingCallParams).also { result ->
                result.exceptionOrNull()?.let { handleFailure(it) }

                result.onSuccess {
                    EventsProducer.d(TAG, "handleCallRejected")
                    closeCallScreen()
                }
            }
        }
    }

    companion object {
        private const val TAG = "IncomingCallViewModel"
    }
}
