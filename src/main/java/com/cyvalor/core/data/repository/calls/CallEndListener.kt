/*
 * Call-terminated callback that logs and pushes a constant 1 into a producer channel, so each
 * termination becomes one channel element.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.VMConferenceCall
import kotlinx.coroutines.channels.ProducerScope

internal class CallEndListener(
    private val scope: ProducerScope<Int>,
) : (VMConferenceCall) -> Unit {
    override fun invoke(party: VMConferenceCall) {
        EventsProducer.d("WebRtcRepository", "on callTerminated")
        scope.trySend(1)
    }
}
