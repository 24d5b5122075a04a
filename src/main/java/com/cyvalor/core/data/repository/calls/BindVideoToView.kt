/*
 * Attaches either the local video or a remote party's video to a view group, logging and
 * swallowing any exception the call raises.
 */
package com.cyvalor.core.data.repository.calls

import android.graphics.Rect
import android.view.ViewGroup
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.call.Renderer

internal suspend fun WebRtcRepository.bindVideoToViewRawBlock(
    partyId: String,
    view: ViewGroup,
    stayOnTop: Boolean,
) {
    try {
        // Only the literal "self_id" selects the local renderer; every other id is treated as a
        // remote party.
        if (partyId == "self_id") {
            EventsProducer.d("WebRtcRepository", "bindVideoToViewRaw SELF")
            call?.addLocalRenderer(view, stayOnTop)
        } else {
            EventsProducer.d("WebRtcRepository", "bindVideoToViewRaw OTHER")
            // Does nothing when no call exists.
            call?.addIndividualRendererFor(
                partyId,
                view,
                Rect(0, 0, -1, -1),
                Renderer.defaultLp()
            )
        }
    } catch (e: Exception) {
        EventsProducer.d("WebRtcRepository", "bindVideoToViewRaw Exception")
        e.printStackTrace()
    }
}
