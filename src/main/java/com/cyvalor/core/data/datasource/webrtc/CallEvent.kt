/*
 * Pairs an SDK event class with a listener of the matching type to handle it.
 */
package com.cyvalor.core.data.datasource.webrtc

import com.cyvalor.sdk.Events

data class CallEvent<T: Events.EventListener>(val type: Class<out Events.Event<T>>, val handler: T)
