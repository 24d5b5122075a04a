/*
 * Declares the listener interfaces and matching event classes for login, call, party, chat and
 * sharing notifications. Each listener interface declares one method and nests an Event subclass
 * typed to that interface. A dispatcher stores a listener in the event's handler field and then
 * calls fire(), which passes the arguments captured at construction to that method. Because an
 * event holds only those arguments, one instance can be fired at several listeners in turn.
 */
package com.cyvalor.sdk;

import com.cyvalor.sdk.call.Channel;
import com.cyvalor.sdk.call.VMBaseCall;

import java.util.List;

public interface Events {

    /**
     * Marker with no methods; it bounds the listener types that event classes and the registry
     * accept.
     */
    interface EventListener {

    }

    /**
     * Base for every event; H is the listener type whose method fire() invokes.
     */
    abstract class Event<H> {
        /**
         * Starts null and must be set before fire(); firing an event that has no handler throws
         * NullPointerException.
         */
        @SuppressWarnings("NullableProblems")
        protected H handler;

        public abstract void fire();
    }

    /**
     * Login success carries no data, so its event only calls the handler.
     */
    interface OnLoginListener extends EventListener {
        class OnLoginEvent extends Event<OnLoginListener> {
            @Override
            public void fire() {
                handler.onLogin();
            }
        }

        void onLogin();
    }

    interface OnLoginFailedListener extends EventListener {
        class OnLoginFailedEvent extends Event<OnLoginFailedListener> {
            /**
             * Package-private and not final, so code in this package can change it between fire()
             * calls; it reaches onLoginFailed unchanged, null included.
             */
            String reason;

            public OnLoginFailedEvent(String reason) {
                this.reason = reason;
            }

            @Override
            public void fire() {
                handler.onLoginFailed(reason);
            }
        }

        void onLoginFailed(String reason);
    }

    interface OnLogoutListener extends EventListener {
        class OnLogoutEvent extends Event<OnLogoutListener> {
            @Override
            public void fire() {
                handler.onLogout();
            }
        }

        void onLogout();
    }

    /**
     * Carries both the call and the reason, and forwards them in constructor order.
     */
    interface OnCallFailedListener extends EventListener {
        class OnCallFailedEvent extends Event<OnCallFailedListener> {
            private final VMBaseCall call;
            private final String reason;

            public OnCallFailedEvent(VMBaseCall call, String reason) {
                this.call = call;
                this.reason = reason;
            }

            @Override
            public void fire() {
                handler.onCallFailed(call, reason);
            }
        }

        void onCallFailed(VMBaseCall call, String reason);
    }

    /**
     * Termination carries only the call object, passed through unchanged.
     */
    interface OnCallTerminatedListener extends EventListener {
        class OnCallTerminatedEvent extends Event<OnCallTerminatedListener> {
            private final VMBaseCall call;

            public OnCallTerminatedEvent(VMBaseCall call) {
                this.call = call;
            }

            @Override
            public void fire() {
                handler.onCallTerminated(call);
            }
        }

        void onCallTerminated(VMBaseCall call);
    }

    interface OnCallStartedListener extends EventListener {
        class OnCallStartedEvent extends Event<OnCallStartedListener> {
            /**
             * Holds a VMConferenceCall rather than the VMBaseCall held by the failed, terminated,
             * accepted and ringing events, so listeners receive the conference type directly.
             */
            private final VMConferenceCall call;

            public OnCallStartedEvent(VMConferenceCall call) {
                this.call = call;
            }

            @Override
            public void fire() {
                handler.onCallStarted(call);
            }
        }

        void onCallStarted(VMConferenceCall call);
    }

    /**
     * Join, leave and change events each carry one party id string and forward it unchanged.
     */
    interface OnPartyJoinListener extends EventListener {
        class OnPartyJoinEvent extends Event<OnPartyJoinListener> {
            private final String mId;

            public OnPartyJoinEvent(String mId) {
                this.mId = mId;
            }

            @Override
            public void fire() {
                handler.onPartyJoin(mId);
            }
        }

        void onPartyJoin(String id);
    }

    interface OnPartyLeaveListener extends EventListener {
        class OnPartyLeaveEvent extends Event<OnPartyLeaveListener> {
            private final String mId;

            public OnPartyLeaveEvent(String mId) {
                this.mId = mId;
            }

            @Override
            public void fire() {
                handler.onPartyLeave(mId);
            }
        }

        void onPartyLeave(String id);
    }

    interface OnPartyChangeListener extends EventListener {
        class OnPartyChangeEvent extends Event<OnPartyChangeListener> {
            private final String partyId;

            public OnPartyChangeEvent(String partyId) {
                this.partyId = partyId;
            }

            @Override
            public void fire() {
                handler.onPartyChange(partyId);
            }
        }

        void onPartyChange(String id);
    }

    interface OnUpdateVisiblePartyListListener extends EventListener {
        class OnUpdateVisiblePartyListEvent extends Event<OnUpdateVisiblePartyListListener> {
            /**
             * Stores the varargs array itself, so a caller passing an existing array gives the
             * listener that same array; with no arguments it is an empty array.
             */
            VisibleParticipantInfo[] parties;

            public OnUpdateVisiblePartyListEvent(VisibleParticipantInfo... parties) {
                this.parties = parties;
            }

            @Override
            public void fire() {
                handler.onUpdateVisiblePartyList(parties);
            }
        }

        void onUpdateVisiblePartyList(VisibleParticipantInfo... parties);
    }

    /**
     * Its method reuses the name onUpdateVisiblePartyList with a List<Channel> parameter, so a
     * class implementing both visible-party listeners gets two overloads told apart by argument
     * type.
     */
    interface OnUpdateVisiblePartyChannelsListener extends EventListener {
        class OnUpdateVisiblePartyChannelsEvent extends Event<OnUpdateVisiblePartyChannelsListener> {
            /**
             * Holds the caller's list reference, so changes made to that list before fire() are
             * what the listener sees.
             */
            List<Channel> channels;

            public OnUpdateVisiblePartyChannelsEvent(List<Channel> channels) {
                this.channels = channels;
            }

            @Override
            public void fire() {
                handler.onUpdateVisiblePartyList(channels);
            }
        }

        void onUpdateVisiblePartyList(List<Channel> channels);
    }

    interface OnActiveSpeakerChangedListener extends EventListener {
        class OnActiveSpeakerChangedEvent extends Event<OnActiveSpeakerChangedListener> {
            /**
             * Package-private and not final; its value at fire() time is what the listener
             * receives.
             */
            String partyId;

            public OnActiveSpeakerChangedEvent(String partyId) {
                this.partyId = partyId;
            }

            @Override
            public void fire() {
                handler.onActiveSpeakerChanged(partyId);
            }
        }

        void onActiveSpeakerChanged(String partyId);
    }

    /**
     * Custom data is forwarded as three strings: party id, name and data, in that order.
     */
    interface OnCustomDataListener extends EventListener {
        class OnCustomDataEvent extends Event<OnCustomDataListener> {
            String partyId;
            String name;
            String data;

            public OnCustomDataEvent(String partyId, String name, String data) {
                this.partyId = partyId;
                this.name = name;
                this.data = data;
            }

            @Override
            public void fire() {
                handler.onCustomData(partyId, name, data);
            }
        }

        void onCustomData(String partyId, String name, String data);
    }

    interface OnTextMessageListener extends EventListener {
        class OnTextMessageEvent extends Event<OnTextMessageListener> {
            private final String fromId;
            private final String body;
            private final String nick;
            private final boolean isPrivate;
            private final String timestamp;

            /**
             * Parameter order is body, fromId, nick, timestamp, isPrivate, the same order fire()
             * uses for onTextMessage; the assignments below run in another order, which has no
             * effect.
             */
            public OnTextMessageEvent(
                    String body,
                    String fromId,
                    String nick,
                    String timestamp,
                    boolean isPrivate) {
                this.fromId = fromId;
                this.body = body;
                this.nick = nick;
                this.isPrivate = isPrivate;
                this.timestamp = timestamp;
            }

            @Override
            public void fire() {
                handler.onTextMessage(body, fromId, nick, timestamp, isPrivate);
            }
        }

        void onTextMessage(String body, String fromId, String nick, String timestamp, boolean isPrivate);
    }

    interface OnSharingStartedListener extends EventListener {
        class OnSharingStartedEvent extends Event<OnSharingStartedListener> {
            private final String id;
            /**
             * Forwarded together with the id, so a listener reads the flag rather than assuming
             * from the event's name that sharing began.
             */
            private final boolean on;

            public OnSharingStartedEvent(String id, boolean on) {
                this.id = id;
                this.on = on;
            }

            @Override
            public void fire() {
                handler.onSharingStarted(id, on);
            }
        }

        void onSharingStarted(String id, boolean on);
    }

    interface OnDocSharingListener extends EventListener {
        class OnDocSharingEvent extends Event<OnDocSharingListener> {
            /**
             * Doc sharing carries the sharing party's id and the file name.
             */
            String partyId;
            String fileName;

            public OnDocSharingEvent(String partyId, String fileName) {
                this.partyId = partyId;
                this.fileName = fileName;
            }

            @Override
            public void fire() {
                handler.onDocSharing(partyId, fileName);
            }
        }

        void onDocSharing(String partyId, String fileName);
    }

    /**
     * Accepted and ringing events each carry a VMBaseCall and forward it unchanged.
     */
    interface OnCallAcceptedListener extends EventListener {
        class OnCallAcceptedEvent extends Event<OnCallAcceptedListener> {
            private final VMBaseCall call;

            public OnCallAcceptedEvent(VMBaseCall call) {
                this.call = call;
            }

            @Override
            public void fire() {
                handler.onCallAccepted(call);
            }
        }

        void onCallAccepted(VMBaseCall call);
    }

    interface OnCallRingingListener extends EventListener {
        class OnCallRingingEvent extends Event<OnCallRingingListener> {
            private final VMBaseCall call;

            public OnCallRingingEvent(VMBaseCall call) {
                this.call = call;
            }

            @Override
            public void fire() {
                handler.onCallRinging(call);
            }
        }

        void onCallRinging(VMBaseCall call);
    }

    interface OnIncomingEventListener extends EventListener {
        class OnIncomingEvent extends Event<OnIncomingEventListener> {
            /**
             * The only event here typed to VMP2PCall.
             */
            private final VMP2PCall call;

            public OnIncomingEvent(VMP2PCall call) {
                this.call = call;
            }

            @Override
            public void fire() {
                handler.onIncoming(call);
            }
        }

        void onIncoming(VMP2PCall call);
    }
}
