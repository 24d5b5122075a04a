// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.eventbus;

import tigase.jaxmpp.core.client.SessionObject;

public abstract class JaxmppEvent<H extends EventHandler> extends Event<H> {
    protected final SessionObject sessionObject;

    protected JaxmppEvent(SessionObject sessionObject) { this.sessionObject = sessionObject; }

    public SessionObject getSessionObject() { return sessionObject; }
}
