/*
 * Detaches a call-started listener from whichever call the repository holds at invocation time; if
 * none is held, nothing happens.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.webrtc.CallEvent
import com.cyvalor.core.extension.off
import com.cyvalor.sdk.Events

internal class CallStartUnsubscribe(
    private val repository: WebRtcRepository,
    private val listener: CallEvent<Events.OnCallStartedListener>,
) : () -> Unit {
    override fun invoke() {
        repository.call?.off(listener)
    }
}
