// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.eventbus;

/** Marker of the handler interfaces that events dispatch to. */
public interface EventHandler {
}
