/*
 * Keeps the call's participant list and the local user's own entry in step with SDK party events.
 * setCall stores the conference call and subscribes to call-start, join, leave and change events.
 * Until then no events arrive and every activeCall lookup yields null. The local user is
 * recognised by exact equality with myId. updateSelf publishes that user both through selfUser and
 * the inherited user list. Every other participant is converted with toCallUser(false).
 */
package com.cyvalor.core.data.datasource.webrtc

import android.annotation.SuppressLint
import com.cyvalor.core.data.datasource.BaseUsersManager
import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.extension.toCallUser
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.Events
import com.cyvalor.sdk.ParticipantInfo
import com.cyvalor.sdk.VMConferenceCall
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@SuppressLint("LogNotTimber")
class UsersManager(private val myId: String) :
	BaseUsersManager(), Events.OnPartyJoinListener, Events.OnPartyLeaveListener,
	Events.OnCallStartedListener, Events.OnPartyChangeListener {

	private var activeCall: VMConferenceCall? = null

	/**
	 * Stays null until call start or a change event for the local id makes updateSelf find myInfo.
	 */
	private val _selfUser = MutableStateFlow<CallUser?>(null)
	val selfUser: StateFlow<CallUser?> = _selfUser.asStateFlow()

	override fun onCallStarted(connection: VMConferenceCall?) {
		EventsProducer.d(TAG, "onCallStarted myId $myId")
		updateSelf()
	}

	override fun onPartyChange(id: String?) {
		EventsProducer.d(TAG, "onPartyChange $id")

		if (id != null) {
			// A change to the local user refreshes only the self entry. A change to anyone else
			// passes the whole current participant list to addUsersList.
			if (checkSelf(id)) updateSelf() else addUsersList(members())
		}
	}

	override fun onPartyJoin(id: String?) {
		EventsProducer.d(TAG, "onPartyJoin $id")

		if (id == null) return

		val isSelf = checkSelf(id)

		// The local user's info is read from myInfo; getParticipantInfo is used only for other
		// ids.
		val participant: ParticipantInfo? = if (isSelf) {
			activeCall?.myInfo
		} else {
			activeCall?.getParticipantInfo(id)
		}

		if (participant != null) {
			// If conversion throws, the error is logged and that participant is not added.
			try {
				val user = participant.toCallUser(isSelf)
				EventsProducer.d(TAG, "onPartyJoin $user")
				addUser(user)
			} catch (e: Exception) {
				e.printStackTrace()
				EventsProducer.d(TAG, "onPartyJoin invalid participant $participant")
			}
		}
	}

	override fun onPartyLeave(id: String?) {
		EventsProducer.d(TAG, "onPartyLeave $id ${activeCall?.participants?.size}")

		// The member ids are captured before removeUser and are used only for the log line.
		val members = activeCall?.members?.joinToString { it }

		id?.let { removeUser(id) }

		EventsProducer.d(TAG, "onPartyLeave members $members")
	}

	/**
	 * Converts all current participants as non-self users; the result is empty when there is no
	 * call or no participant list.
	 */
	private fun members(): List<CallUser> =
		activeCall?.participants
			?.mapNotNull { user ->
				EventsProducer.d(TAG, "map user: id ${user.id}, cam ${user.isCameraEnabled}, mic ${user.isMicrophoneEnabled}")
				user.toCallUser(false)
			}.orEmpty()

	/**
	 * Returns the raw myInfo, or null when there is no call or no info, in which case nothing is
	 * emitted or added.
	 */
	private fun updateSelf(): ParticipantInfo? =
		activeCall?.myInfo?.let { info ->
			info.toCallUser(true)
				.also { user ->
					_selfUser.tryEmit(user)
					addUser(user)
				}
			info
		}

	private fun checkSelf(id: String): Boolean = id == myId

	override fun setUserAttr(id: Int, attr: String, value: String) {
		TODO("Not yet implemented")
	}

	fun setCall(call: VMConferenceCall) {
		// This logs the previous call's info, since activeCall is replaced only on the next line.
		EventsProducer.d(TAG, "setCall ${activeCall?.myInfo}")
		activeCall = call
		call.on(CALL_STARTED, this)
		call.on(PARTY_JOIN, this)
		call.on(PARTY_LEAVE, this)
		call.on(PARTY_CHANGED, this)
	}

	private companion object {

		private const val TAG = "UsersManager"

		private val PARTY_JOIN = Events.OnPartyJoinListener.OnPartyJoinEvent::class.java
		private val PARTY_LEAVE = Events.OnPartyLeaveListener.OnPartyLeaveEvent::class.java
		private val PARTY_CHANGED = Events.OnPartyChangeListener.OnPartyChangeEvent::class.java
		private val CALL_STARTED = Events.OnCallStartedListener.OnCallStartedEvent::class.java
	}
}
