/*
 * Cleanup callback that removes a screen sharing listener from the video manager when invoked, as
 * passed to awaitClose.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.webrtc.VideoManager

internal class ScreenSharingUnsubscriber(
    private val manager: VideoManager,
    private val listener: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        manager.removeSharingListener(listener)
    }
}
