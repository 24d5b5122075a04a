// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client;

import tigase.jaxmpp.core.client.connector.StreamError;
import tigase.jaxmpp.core.client.eventbus.EventHandler;
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xmpp.stanzas.StreamPacket;

/** The transport of a client's XMPP stream, its state and the events it fires. */
public interface Connector {

    enum State { connecting, connected, disconnecting, disconnected }

    /**
     * This stub declares only getState, while jaxmpp's Connector also declares start, stop and
     * send for running the stream.
     */
    State getState();

    interface ConnectedHandler extends EventHandler {
        void onConnected(SessionObject sessionObject);

        class ConnectedEvent extends JaxmppEvent<ConnectedHandler> {
            public ConnectedEvent(SessionObject sessionObject) { super(sessionObject); }

            @Override protected void dispatch(ConnectedHandler handler) { handler.onConnected(sessionObject); }
        }
    }

    interface DisconnectedHandler extends EventHandler {
        void onDisconnected(SessionObject sessionObject);

        class DisconnectedEvent extends JaxmppEvent<DisconnectedHandler> {
            public DisconnectedEvent(SessionObject sessionObject) { super(sessionObject); }

            @Override protected void dispatch(DisconnectedHandler handler) { handler.onDisconnected(sessionObject); }
        }
    }

    interface EncryptionEstablishedHandler extends EventHandler {
        void onEncryptionEstablished(SessionObject sessionObject);

        class EncryptionEstablishedEvent extends JaxmppEvent<EncryptionEstablishedHandler> {
            public EncryptionEstablishedEvent(SessionObject sessionObject) { super(sessionObject); }

            @Override protected void dispatch(EncryptionEstablishedHandler handler) { handler.onEncryptionEstablished(sessionObject); }
        }
    }

    interface ErrorHandler extends EventHandler {
        void onError(SessionObject sessionObject, StreamError condition, Throwable caught) throws Exception;

        class ErrorEvent extends JaxmppEvent<ErrorHandler> {
            private final StreamError condition;
            private final Throwable caught;

            public ErrorEvent(SessionObject sessionObject, StreamError condition, Throwable caught) {
                super(sessionObject);
                this.condition = condition;
                this.caught = caught;
            }

            public StreamError getCondition() { return condition; }

            public Throwable getCaught() { return caught; }

            @Override protected void dispatch(ErrorHandler handler) throws Exception { handler.onError(sessionObject, condition, caught); }
        }
    }

    interface StanzaReceivedHandler extends EventHandler {
        void onStanzaReceived(SessionObject sessionObject, StreamPacket stanza);

        class StanzaReceivedEvent extends JaxmppEvent<StanzaReceivedHandler> {
            private final StreamPacket stanza;

            public StanzaReceivedEvent(SessionObject sessionObject, StreamPacket stanza) {
                super(sessionObject);
                this.stanza = stanza;
            }

            public StreamPacket getStanza() { return stanza; }

            @Override protected void dispatch(StanzaReceivedHandler handler) { handler.onStanzaReceived(sessionObject, stanza); }
        }
    }

    interface StanzaSendingHandler extends EventHandler {
        void onStanzaSending(SessionObject sessionObject, Element stanza) throws Exception;

        class StanzaSendingEvent extends JaxmppEvent<StanzaSendingHandler> {
            private final Element stanza;

            public StanzaSendingEvent(SessionObject sessionObject, Element stanza) {
                super(sessionObject);
                this.stanza = stanza;
            }

            public Element getStanza() { return stanza; }

            @Override protected void dispatch(StanzaSendingHandler handler) throws Exception { handler.onStanzaSending(sessionObject, stanza); }
        }
    }

    interface StateChangedHandler extends EventHandler {
        void onStateChanged(SessionObject sessionObject, State oldState, State newState) throws Exception;

        class StateChangedEvent extends JaxmppEvent<StateChangedHandler> {
            private final State oldState;
            private final State newState;

            public StateChangedEvent(SessionObject sessionObject, State oldState, State newState) {
                super(sessionObject);
                this.oldState = oldState;
                this.newState = newState;
            }

            public State getOldState() { return oldState; }

            public State getNewState() { return newState; }

            @Override protected void dispatch(StateChangedHandler handler) throws Exception {
                handler.onStateChanged(sessionObject, oldState, newState);
            }
        }
    }

    interface StreamRestartedHandler extends EventHandler {
        void onStreamRestarted(SessionObject sessionObject);

        class StreamRestaredEvent extends JaxmppEvent<StreamRestartedHandler> {
            public StreamRestaredEvent(SessionObject sessionObject) { super(sessionObject); }

            @Override protected void dispatch(StreamRestartedHandler handler) { handler.onStreamRestarted(sessionObject); }
        }
    }

    interface StreamTerminatedHandler extends EventHandler {
        void onStreamTerminated(SessionObject sessionObject);

        class StreamTerminatedEvent extends JaxmppEvent<StreamTerminatedHandler> {
            public StreamTerminatedEvent(SessionObject sessionObject) { super(sessionObject); }

            @Override protected void dispatch(StreamTerminatedHandler handler) { handler.onStreamTerminated(sessionObject); }
        }
    }
}
