/*
 * Detaches one party's renderer from a view on the current call, logging and swallowing any
 * exception.
 */
package com.cyvalor.core.data.repository.calls

import android.view.ViewGroup
import com.cyvalor.core.util.appevents.EventsProducer

internal suspend fun WebRtcRepository.unbindVideoFromViewRawBlock(view: ViewGroup?, partyId: String) {
    try {
        EventsProducer.d("WebRtcRepository", "unbindVideoFromViewRaw $view : $partyId")
        // Skipped when no call is active; a null view is passed on as is.
        this.call?.removeIndividualRendererFor(view, partyId)
        EventsProducer.d("WebRtcRepository", "unbindVideoFromViewRaw executed")
    } catch (e: Exception) {
        EventsProducer.d("WebRtcRepository", "unbindVideoFromViewRaw Exception")
        e.printStackTrace()
    }
}
