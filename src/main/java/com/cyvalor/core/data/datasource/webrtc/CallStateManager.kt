/*
 * Turns SDK client and conference-call events into call states emitted on the inherited _callState
 * flow. Login failure is subscribed from the client at construction. Call start and termination
 * are subscribed only when setCall hands over a conference call, so those two states can appear
 * only after setCall. A login failure and a termination both end as CallState.Ended, each with its
 * own string resource.
 */
package com.cyvalor.core.data.datasource.webrtc

import android.annotation.SuppressLint
import com.cyvalor.R
import com.cyvalor.core.data.datasource.BaseCallStateManager
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.Events
import com.cyvalor.sdk.SignalingManagerBase
import com.cyvalor.sdk.VMClient
import com.cyvalor.sdk.VMConferenceCall
import com.cyvalor.sdk.call.CallSettings
import com.cyvalor.sdk.call.VMBaseCall

@SuppressLint("LogNotTimber")
class CallStateManager(
	vmClient: VMClient?
) : BaseCallStateManager(),
	Events.OnLoginFailedListener,
	Events.OnCallStartedListener,
	Events.OnCallTerminatedListener {

	private var activeCall: VMConferenceCall? = null

	init {
		// With a null client no login-failure subscription is made, so a failed login never
		// reaches _callState.
		vmClient?.on(LOGIN_FAILED, this)
	}

	override fun onLoginFailed(reason: String?) {
		EventsProducer.d(TAG, "onLoginFailed $reason")
		_callState.tryEmit(CallState.Ended(R.string.o_conf_auth_failed))
	}

	override fun onCallStarted(connection: VMConferenceCall?) {
		EventsProducer.d(TAG, "onCallStarted")
		_callState.tryEmit(CallState.Started)
	}

	override fun onCallTerminated(connection: VMBaseCall<out SignalingManagerBase<*>, out CallSettings>?) {
		EventsProducer.d(TAG, "onCallTerminated")
		_callState.tryEmit(CallState.Ended(R.string.o_conf_all_end))
	}

	fun setCall(call: VMConferenceCall) {
		// This logs the info of the call being replaced, read before activeCall is overwritten; it
		// is null on the first call.
		EventsProducer.d(TAG, "setCall ${activeCall?.myInfo}")
		activeCall = call
		call.on(CALL_STARTED, this)
		call.on(CALL_TERMINATED, this)
	}

	private companion object {

		private const val TAG = "CallStateManager"

		/**
		 * These event classes are the keys passed to on(), which decide which listener callback
		 * the SDK invokes.
		 */
		private val LOGIN_FAILED = Events.OnLoginFailedListener.OnLoginFailedEvent::class.java

		private val CALL_STARTED = Events.OnCallStartedListener.OnCallStartedEvent::class.java
		private val CALL_TERMINATED =
			Events.OnCallTerminatedListener.OnCallTerminatedEvent::class.java
	}
}
