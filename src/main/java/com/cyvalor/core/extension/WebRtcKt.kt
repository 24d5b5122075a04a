/*
 * Adapters between app event wrappers and the SDK call and client objects. Each wrapper is
 * unpacked into its type and handler for the SDK's on and off. Renderers are added by participant
 * id.
 */
package com.cyvalor.core.extension

import android.view.ViewGroup
import com.cyvalor.core.data.datasource.webrtc.CallEvent
import com.cyvalor.core.data.datasource.webrtc.ClientEvent
import com.cyvalor.sdk.Events
import com.cyvalor.sdk.IndividualRender
import com.cyvalor.sdk.VMClient
import com.cyvalor.sdk.VMConferenceCall

fun <T : Events.EventListener> VMConferenceCall.on(callEvent: CallEvent<T>) {
    on(callEvent.type, callEvent.handler)
}

fun <T : Events.EventListener> VMConferenceCall.off(callEvent: CallEvent<T>) {
    // The same type and handler pair is passed as in on, so the CallEvent used to register is the
    // one to pass here.
    off(callEvent.type, callEvent.handler)
}

fun <T : Events.EventListener> VMClient.on(clientEvent: ClientEvent<T>) {
    on(clientEvent.type, clientEvent.handler)
}

fun VMConferenceCall.addIndividualRenderer(
    id: String,
    container: ViewGroup,
    stayOnTop: Boolean = false
): IndividualRender? {
    // Only the literal "self_id" selects the local renderer. Any other id is treated as a remote
    // participant.
    val individualRender = when (id) {
        "self_id" -> addLocalRenderer(container, stayOnTop)
        else -> addIndividualRendererFor(id, container)
    }
    // stayOnTop is applied to both kinds of renderer, and a null renderer is returned as is.
    individualRender?.setStayOnTop(stayOnTop)
    return individualRender
}
