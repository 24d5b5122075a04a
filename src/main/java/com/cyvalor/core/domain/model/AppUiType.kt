/*
 * Closed set of three singleton UI states, which a when expression can match exhaustively.
 */
package com.cyvalor.core.domain.model

sealed class AppUiType {

	object MessengerEnabled : AppUiType()
	object MessengerDisabled : AppUiType()
	object Unknown : AppUiType()
}
