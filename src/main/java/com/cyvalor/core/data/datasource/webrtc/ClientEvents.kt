/*
 * Builds ClientEvent pairs for login, login failure and logout. Each one wraps a plain Kotlin
 * callback in the matching SDK listener interface, so a caller gets a ready type-and-handler pair
 * without implementing the interface. The login-failure callback receives the reason string the
 * listener is given.
 */
package com.cyvalor.core.data.datasource.webrtc

import com.cyvalor.sdk.Events

object ClientEvents {

	fun login(
		handler: () -> Unit,
	): ClientEvent<Events.OnLoginListener> =
		ClientEvent(
			type = Events.OnLoginListener.OnLoginEvent::class.java,
			handler = Events.OnLoginListener {
				handler()
			}
		)

	fun loginFailed(
		handler: (String) -> Unit,
	): ClientEvent<Events.OnLoginFailedListener> =
		ClientEvent(
			type = Events.OnLoginFailedListener.OnLoginFailedEvent::class.java,
			handler = Events.OnLoginFailedListener { handler(it) }
		)

	fun logout(
		handler: () -> Unit,
	): ClientEvent<Events.OnLogoutListener> =
		ClientEvent(
			type = Events.OnLogoutListener.OnLogoutEvent::class.java,
			handler = Events.OnLogoutListener { handler() }
		)
}
