// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.eventbus;

/** Receives events as they are, whatever their handler type. */
public interface EventListener extends EventHandler {
    void onEvent(Event<? extends EventHandler> event);
}
