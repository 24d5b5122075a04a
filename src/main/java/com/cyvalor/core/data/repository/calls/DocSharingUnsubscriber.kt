/*
 * Callback that, when invoked, logs and then detaches a doc sharing listener from the repository's
 * current call.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.Events

internal class DocSharingUnsubscriber(
    private val repository: WebRtcRepository,
    private val listener: Events.OnDocSharingListener
) : () -> Unit {

    override fun invoke() {
        EventsProducer.d("WebRtcRepository", "subscribe doc sharing 3")
        // If no call is set, only the log line runs.
        repository.call?.off(Events.OnDocSharingListener.OnDocSharingEvent::class.java, listener)
    }
}
