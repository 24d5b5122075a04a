package com.cyvalor.core.data.datasource.webrtc

import com.cyvalor.sdk.Events

/**
 * Pairs an SDK event class with the listener of the matching type T.
 */
data class ClientEvent<out T : Events.EventListener>(
	val type: Class<out Events.Event<@UnsafeVariance T>>,
	val handler: @UnsafeVariance T,
)
