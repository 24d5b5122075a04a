/*
 * Participant moderation flags as integer values; from OWNER up each is one bit (4 through 16384),
 * while BANNED is 3.
 */
package com.cyvalor.core.data.datasource.webrtc

enum class ModerationAttributes(val value: Int) {
	BANNED(3),
	OWNER(1 shl 2),
	MODERATOR(1 shl 3),
	HIDDEN(1 shl 4),
	SPEAKER(1 shl 5),
	VISIBLE(1 shl 6),
	PRESENTER(1 shl 7),
	WANT_SHARE(1 shl 8),
	WANT_SPEAK(1 shl 9),
	WRITER(1 shl 10),
	READER(1 shl 11),
	REMOTE_ACCESS(1 shl 12),
	VISIBLE_FOR_CASCADE(1 shl 13),
	IS_CASCADED(1 shl 14);

	override fun toString() = "[${this.name}, $value]"
}
