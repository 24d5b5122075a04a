/*
 * Three-valued setting, declared in the order NEVER, ALWAYS, FROM_CONFERENCE.
 */
package com.cyvalor.core.domain.model

enum class AutoAcceptSharing {
	NEVER,
	ALWAYS,
	FROM_CONFERENCE
}
