/*
 * Streams screen sharing track ids from the video manager into this producer's channel.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.webrtc.VideoManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<String>.screenSharingEvents(
    manager: VideoManager
) {
    val listener = manager.addScreenSharingListener(ScreenSharingListener(this))
    // Suspends until the channel closes, then removes the listener the manager returned.
    awaitClose(ScreenSharingUnsubscriber(manager, listener))
}
