/*
 * Read-only view of a chat message's sender, recipient, time, text, attachments and id.
 */
package com.cyvalor.sdk.chat

import com.cyvalor.core.domain.model.ChatFile
import java.util.Date

interface ChatMessage {
	fun from(): String
	fun to(): String
	val time: Date
	val text: String
	fun attachment(): List<ChatFile>
	val id: String
}
