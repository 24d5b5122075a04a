/*
 * Turns text messages from the active conference call into ChatMessage entries and sends outgoing
 * messages through that call. setCall must come first: it stores the call and subscribes this
 * listener to text-message events. Until then sendMessage only logs an error and sends nothing. An
 * incoming message with an empty body or an unparseable timestamp is logged and dropped. All
 * accepted messages go through addMessage with isNew set.
 */
package com.cyvalor.core.data.datasource.webrtc

import android.annotation.SuppressLint
import com.cyvalor.core.data.datasource.BaseChatManager
import com.cyvalor.core.domain.model.ChatMessage
import com.cyvalor.core.extension.toDate
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.Events
import com.cyvalor.sdk.VMConferenceCall

@SuppressLint("LogNotTimber")
class ChatManager(private val myId: String) :
	BaseChatManager(), Events.OnTextMessageListener {

	private var activeCall: VMConferenceCall? = null

	override fun onTextMessage(
		body: String?,
		fromId: String,
		nick: String,
		timeSTamp: String,
		isPrivate: Boolean
	) {
		val msgStr = buildString {
			append("onTextMessage")
			append("[")
			appendLine()
			append("fromId:")
			append(fromId)
			appendLine()
			append("nick:")
			append(nick)
			appendLine()
			append("body:")
			append(body)
			appendLine()
			append("timeSTamp:")
			append(timeSTamp)
			appendLine()
			append("isPrivate:")
			append(isPrivate)
			appendLine()
			append("]")
		}
		EventsProducer.d(TAG, msgStr)

		if (body.isNullOrEmpty()) {
			EventsProducer.e(TAG, "onTextMessage(), body is null or empty")
			return
		}

		// The !! turns a null parse result into an exception, so a null result and a thrown parse
		// error both end in the same log-and-return.
		val date = try {
			timeSTamp.toDate(MSG_DATE_FORMAT)!!
		} catch (e: Exception) {
			EventsProducer.e(TAG, "onTextMessage(), date parse error: $timeSTamp")
			return
		}

		// This is a prefix test, not equality: with myId "u1", a fromId of "u1/x" is marked as the
		// user's own message.
		val isMineMsg = fromId.startsWith(myId)

		val chatMsg = ChatMessage(
			id = fromId,
			nameTo = nick,
			date = date,
			message = body,
			isPrivate = isPrivate,
			isMyMessage = isMineMsg,
			isNew = true
		)
		addMessage(chatMsg)
	}

	fun sendMessage(recipients: List<String>, message: ChatMessage) {
		// If activeCall is null, let is skipped and the elvis branch logs the error.
		activeCall?.let { call ->
			when {
				// An empty recipient list sends one message with a null recipient and does not add
				// it locally. A non-empty list sends one copy per recipient but adds the message
				// only once.
				recipients.isEmpty() -> call.sendMessage(null, message.message)
				else -> {
					recipients.forEach { userId ->
						call.sendMessage(userId, message.message)
					}
					addMessage(message)
				}
			}
		} ?: EventsProducer.e(TAG, "sendMessage(), activeCall is null")
	}

	fun setCall(call: VMConferenceCall) {
		activeCall = call
		call.on(TEXT_MESSAGE, this)
	}

	private companion object {

		private const val TAG = "ChatManager"

		private const val MSG_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"

		private val TEXT_MESSAGE = Events.OnTextMessageListener.OnTextMessageEvent::class.java
	}
}
