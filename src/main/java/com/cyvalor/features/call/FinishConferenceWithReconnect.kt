/*
 * Ends the conference on the view model. If a network loss or change was flagged, it tries to
 * reconnect instead; otherwise it shows a long toast and posts Finish.
 */
package com.cyvalor.features.call

import com.cyvalor.R
import com.cyvalor.core.util.appevents.EventsProducer

internal suspend fun ActiveCallViewModel.finishConferenceAction(msgId: Int) {
    if (networkLostDetected || networkChanged) {
        tryReconnect()
    } else {
        // P2P calls always show the fixed call-ended text; other calls show msgId, which the log
        // line records either way.
        val msgIdTemporary = if (isP2PCall()) {
            R.string.active_call_fragment_p2p_call_ended_message
        } else {
            msgId
        }

        EventsProducer.d("ActiveCallViewModel", "finishConference Finish $msgId")
        showToastLong(resources.getString(msgIdTemporary))
        _callUiCommand.value = ActiveCallViewModel.CallUiCommand.Finish
    }
}
