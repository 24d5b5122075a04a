// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tigase.jaxmpp.core.client.Connector;
import tigase.jaxmpp.core.client.JaxmppCore;

/** Hands each fired event to the handlers registered for its class and to the listeners. */
public class EventBus {

    private static final class Registration {
        final Class<?> type;
        final EventHandler handler;
        final boolean listener;

        Registration(Class<?> type, EventHandler handler, boolean listener) {
            this.type = type;
            this.handler = handler;
            this.listener = listener;
        }
    }

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public <H extends EventHandler> void addHandler(Class<? extends Event<H>> type, H handler) {
        registrations.add(new Registration(type, handler, false));
    }

    // Kotlin callers pass lambdas for these handlers; a concrete handler type lets them become one.

    public void addHandler(Class<JaxmppCore.LoggedInHandler.LoggedInEvent> type, JaxmppCore.LoggedInHandler handler) {
        registrations.add(new Registration(type, handler, false));
    }

    public void addHandler(Class<Connector.StanzaReceivedHandler.StanzaReceivedEvent> type, Connector.StanzaReceivedHandler handler) {
        registrations.add(new Registration(type, handler, false));
    }

    public void addHandler(Class<Connector.StanzaSendingHandler.StanzaSendingEvent> type, Connector.StanzaSendingHandler handler) {
        registrations.add(new Registration(type, handler, false));
    }

    public <H extends EventHandler> void addListener(Class<? extends Event<H>> type, EventListener listener) {
        registrations.add(new Registration(type, listener, true));
    }

    public void addListener(EventListener listener) { registrations.add(new Registration(null, listener, true)); }

    public void remove(EventHandler handler) {
        List<Registration> gone = new ArrayList<>();
        for (Registration r : registrations) if (r.handler == handler) gone.add(r);
        registrations.removeAll(gone);
    }

    public void remove(Class<? extends Event<?>> type, EventHandler handler) {
        List<Registration> gone = new ArrayList<>();
        for (Registration r : registrations) if (r.handler == handler && r.type == type) gone.add(r);
        registrations.removeAll(gone);
    }

    public void fire(Event<?> event) {
        for (Registration r : registrations) {
            if (r.type != null && !r.type.isInstance(event)) continue;
            try {
                if (r.listener) ((EventListener) r.handler).onEvent(event);
                else event.dispatchTo(r.handler);
            } catch (Throwable e) {
                // Unlike jaxmpp's default event bus, which gathers the exceptions thrown by
                // handlers and throws them together once every handler has run, this stub only
                // prints each exception, and fire returns normally.
                e.printStackTrace();
            }
        }
    }
}
