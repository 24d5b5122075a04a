package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.repository.calls.P2PCallModule.P2PCallAcceptedHandler
import com.cyvalor.core.data.repository.calls.P2PCallModule.P2PCallAcceptedHandler.P2PAcceptedCallEvent
import com.cyvalor.core.data.repository.calls.P2PCallModule.P2PCallIncomingCanceledHandler
import com.cyvalor.core.data.repository.calls.P2PCallModule.P2PCallIncomingCanceledHandler.P2PCallCanceledEvent
import com.cyvalor.core.data.repository.calls.P2PCallModule.P2PCallIncomingHandler
import com.cyvalor.core.data.repository.calls.P2PCallModule.P2PCallIncomingHandler.P2PIncomingCallEvent
import com.cyvalor.core.data.repository.calls.P2PCallModule.P2PCallRejectedHandler
import com.cyvalor.core.data.repository.calls.P2PCallModule.P2PCallRejectedHandler.P2PRejectedCallEvent
import com.cyvalor.core.domain.model.P2PCall
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.appevents.EventsProducer
import tigase.jaxmpp.core.client.Context
import tigase.jaxmpp.core.client.JID

/**
 * This manager controls behavior for p2p call flow
 */
class P2PCallManager(val context: Context) :
    P2PCallAcceptedHandler,
    P2PCallRejectedHandler, P2PCallIncomingHandler, P2PCallIncomingCanceledHandler {
    /**
     * An empty string means no call is active.
     */
    private var activeCallId: String = ""

    private val calls = HashMap<String, P2PCall>()

    /**
     * All four call events on this context's bus are routed to this one instance.
     */
    init {
        EventsProducer.d(TAG, "init")
        context.eventBus.addHandler(P2PAcceptedCallEvent::class.java, this)
        context.eventBus.addHandler(P2PRejectedCallEvent::class.java, this)
        context.eventBus.addHandler(P2PIncomingCallEvent::class.java, this)
        context.eventBus.addHandler(P2PCallCanceledEvent::class.java, this)
    }

    private fun removeCall(callId: String) {
        EventsProducer.d(TAG, "removeCall $callId")
        // Clearing the active id does not promote another stored call. Only the next addCall sets
        // a new one.
        if (callId == activeCallId) activeCallId = ""
        calls.remove(callId)
    }

    /**
     * Add call to the inner list
     * @param call is the new call
     */
    fun addCall(call: P2PCall) {
        EventsProducer.d(TAG, "addCall $call")
        // The first call added while none is active becomes active. Later calls are stored without
        // replacing it.
        if (activeCallId == "") {
            activeCallId = call.callId
        }
        // A call with an id already stored replaces the earlier entry.
        calls[call.callId] = call
    }

    /**
     * Get the call by call id
     * @param callId is the call id
     */
    fun getCall(callId: String): P2PCall? {
        return calls[callId]
    }

    /**
     * Callback for accepted call event.
     *
     * @param id is a call id
     */
    override fun onCallAccepted(id: String) {
        EventsProducer.d(TAG, "onCallAccepted")
        // Accepted, rejected and cancelled calls are all removed, so the map holds only pending
        // calls.
        removeCall(id)
    }

    /**
     * Callback for rejected call event.
     *
     * @param id is a call id
     */
    override fun onCallRejected(id: String) {
        EventsProducer.d(TAG, "onCallRejected")
        removeCall(id)
    }

    /**
     * New call incoming, a callback for call event
     *
     * @param id is a call id
     * @param confId is the conference id
     * @param confPass is the conference password
     * @param jidFrom is the Jid from where call was initiated
     * @param isVideoCall - if call is a video call or just audio call
     */
    @Suppress("LongParameterList")
    override fun onIncomingCall(
        id: String,
        confId: String,
        confPass: String,
        jidFrom: JID,
        isVideoCall: Boolean,
    ) {
        EventsProducer.d(TAG, "onIncomingCall")
        // The caller is stored by login, derived from the sender JID.
        val callerId = jidFrom.toLogin()

        addCall(
            P2PCall(
                interlocutorLogin = callerId,
                callId = id,
                confId = confId,
                confPass = confPass,
                context = context,
                isVideoCall = isVideoCall,
            ),
        )
    }

    /**
     * Callback for an event 'incoming call cancelled'
     *
     * @param id is a call id
     */
    override fun onIncomingCallCancelled(id: String) {
        EventsProducer.d(TAG, "onIncomingCallCancelled")
        removeCall(id)
    }

    /**
     * Current active call if exists
     */
    fun activeCall(): P2PCall? {
        // Null when no call is active or the active call was removed.
        return calls[activeCallId]
    }

    companion object {
        private const val TAG = "P2PCallManager"
    }
}
