/*
 * Chat identifier plus a group flag, turned into a JID for a given domain by the group or the
 * plain conversion.
 */
package com.cyvalor.sdk.chat

import com.cyvalor.core.extension.toGroupJid
import com.cyvalor.core.extension.toJid
import tigase.jaxmpp.core.client.JID

data class VID(
	val id: String,
	val isGroup: Boolean
) {
	fun toJid(domain: String): JID = if (isGroup) {
		this.id.toGroupJid(domain)
	} else {
		this.id.toJid(domain)
	}
}
