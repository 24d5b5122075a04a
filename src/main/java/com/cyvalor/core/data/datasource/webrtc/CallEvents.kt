/*
 * Builds CallEvent pairs that adapt SDK listener interfaces to plain Kotlin lambdas. Each factory
 * picks one SDK event class and wraps the caller's lambda in the matching listener, passing the
 * arguments through in the same order. The generic bound on CallEvent keeps the event class and
 * the listener type in step. The call-related factories cast the SDK call object to
 * VMConferenceCall before they invoke the lambda.
 */
package com.cyvalor.core.data.datasource.webrtc

import com.cyvalor.sdk.Events
import com.cyvalor.sdk.VMConferenceCall
import com.cyvalor.sdk.VisibleParticipantInfo

object CallEvents {
    /**
     * The speaker jid may be null and is passed on as null.
     */
    fun activeSpeakerChanged(handler: (jid: String?) -> Unit) =
        CallEvent(
            Events.OnActiveSpeakerChangedListener.OnActiveSpeakerChangedEvent::class.java,
            Events.OnActiveSpeakerChangedListener { jid -> handler(jid) }
        )

    /**
     * The listener's three strings are forwarded by position as alias, key and value.
     */
    fun callCustomData(handler: (alias: String, key: String, value: String) -> Unit) =
        CallEvent(
            Events.OnCustomDataListener.OnCustomDataEvent::class.java,
            Events.OnCustomDataListener { id, n, d -> handler(id, n, d) }
        )

    /**
     * The cast throws ClassCastException if the SDK passes a call that is not a VMConferenceCall;
     * callStarted and callTerminated cast the same way.
     */
    fun callFailed(handler: (call: VMConferenceCall, error: String) -> Unit) =
        CallEvent(
            Events.OnCallFailedListener.OnCallFailedEvent::class.java,
            Events.OnCallFailedListener { call, reason -> handler(call as VMConferenceCall, reason) }
        )

    fun callStarted(handler: (call: VMConferenceCall) -> Unit) =
        CallEvent(
            Events.OnCallStartedListener.OnCallStartedEvent::class.java,
            Events.OnCallStartedListener { call -> handler(call as VMConferenceCall) }
        )

    fun callTerminated(handler: (call: VMConferenceCall) -> Unit) =
        CallEvent(
            Events.OnCallTerminatedListener.OnCallTerminatedEvent::class.java,
            Events.OnCallTerminatedListener { call -> handler(call as VMConferenceCall) }
        )

    /**
     * Subscribes to the sharing-started event class; the listener's boolean is forwarded as
     * sharingActive together with the user id.
     */
    fun sharingStateChanged(handler: (jid: String, sharingActive: Boolean) -> Unit) =
        CallEvent(
            Events.OnSharingStartedListener.OnSharingStartedEvent::class.java,
            Events.OnSharingStartedListener { userId, sharingActive -> handler(userId, sharingActive) }
        )

    /**
     * All five values pass through unchanged, including the nullable strings.
     */
    fun textMessage(handler: (conferenceId: String?, alias: String?, message: String?, format: String?, isPublic: Boolean) -> Unit) =
        CallEvent(
            Events.OnTextMessageListener.OnTextMessageEvent::class.java,
            Events.OnTextMessageListener { conferenceId, alias, message, format, isPublic -> handler(conferenceId, alias, message, format, isPublic) }
        )

    /**
     * userChange, userJoin and userLeave each pass the listener's single argument to the handler
     * as the jid.
     */
    fun userChange(handler: (jid: String) -> Unit) =
        CallEvent(
            Events.OnPartyChangeListener.OnPartyChangeEvent::class.java,
            Events.OnPartyChangeListener { handler(it) }
        )

    fun userJoin(handler: (jid: String) -> Unit) =
        CallEvent(
            Events.OnPartyJoinListener.OnPartyJoinEvent::class.java,
            Events.OnPartyJoinListener { handler(it) }
        )

    fun userLeave(handler: (jid: String) -> Unit) =
        CallEvent(
            Events.OnPartyLeaveListener.OnPartyLeaveEvent::class.java,
            Events.OnPartyLeaveListener { handler(it) }
        )

    /**
     * The array of visible participants from the listener is handed to the handler as it is.
     */
    fun videoParticipants(handler: (visibleParticipants: Array<out VisibleParticipantInfo>) -> Unit) =
        CallEvent(
            Events.OnUpdateVisiblePartyListListener.OnUpdateVisiblePartyListEvent::class.java,
            Events.OnUpdateVisiblePartyListListener { handler(it) }
        )

}
