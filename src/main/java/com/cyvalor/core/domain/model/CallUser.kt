/*
 * Describes one call participant by id, name, self flag, camera and microphone state, and role
 * attributes. The is-prefixed properties and bannedState read straight from the nested Attributes,
 * whose flags default to false and whose ban level defaults to NONE.
 */
package com.cyvalor.core.domain.model

import com.cyvalor.sdk.CamMicState

data class CallUser(
	val id: String,
	val name: String,
	val attributes: Attributes,
	val isSelf: Boolean,
	val camMicState: CamMicState
) {

	/**
	 * Both SOFT and HARD count as banned, and only NONE does not.
	 */
	val isBanned
		get() = attributes.banLevel != Attributes.BanLevel.NONE
	val isOwner
		get() = attributes.owner
	val isModerator
		get() = attributes.moderator
	val isVisible
		get() = attributes.visible
	val isCanSpeak
		get() = attributes.canSpeak
	val isPresenter
		get() = attributes.presenter
	val isWriter
		get() = attributes.writer
	val isWantSpeak
		get() = attributes.wantSpeak
	val isWantShare
		get() = attributes.wantShare

	fun bannedState(): Attributes.BanLevel {
		return attributes.banLevel
	}

	/**
	 * Turns each literal \40 sequence back into @, so user\40host becomes user@host.
	 */
	fun escapedId(): String = id.replace("\\40", "@")

	data class Attributes(
		val banLevel: BanLevel = BanLevel.NONE,
		val owner: Boolean = false,
		val moderator: Boolean = false,
		val visible: Boolean = false,
		val canSpeak: Boolean = false,
		val presenter: Boolean = false,
		val writer: Boolean = false,
		val reader: Boolean = false,
		val wantSpeak: Boolean = false,
		val wantShare: Boolean = false
	) {
		enum class BanLevel {
			NONE, SOFT, HARD
		}
	}
}
