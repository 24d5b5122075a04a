// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.eventbus;

public abstract class Event<H extends EventHandler> {
    protected abstract void dispatch(H handler) throws Exception;

    void dispatchTo(EventHandler handler) throws Exception {
        @SuppressWarnings("unchecked") H h = (H) handler;
        dispatch(h);
    }
}
