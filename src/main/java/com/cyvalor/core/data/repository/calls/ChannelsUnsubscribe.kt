/*
 * Detaches a visible-party-channels listener, keyed by its event class, from whichever call the
 * repository holds when invoked; no call means no effect.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.sdk.Events

internal class ChannelsUnsubscribe(
    private val repository: WebRtcRepository,
    private val clazz: Class<Events.OnUpdateVisiblePartyChannelsListener.OnUpdateVisiblePartyChannelsEvent>,
    private val listener: Events.OnUpdateVisiblePartyChannelsListener,
) : () -> Unit {
    override fun invoke() {
        repository.call?.off(clazz, listener)
    }
}
