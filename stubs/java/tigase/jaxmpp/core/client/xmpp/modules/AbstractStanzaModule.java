// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.Context;
import tigase.jaxmpp.core.client.eventbus.Event;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;

/** A module that handles its stanzas as Stanza objects, writes stanzas and fires events through its context. */
public abstract class AbstractStanzaModule<T extends Stanza> implements XmppModule, ContextAware, InitializingModule {

    protected Context context;

    @Override
    public void setContext(Context context) { this.context = context; }

    @Override
    public void beforeRegister() {}

    @Override
    public void afterRegister() {}

    @Override
    public void beforeUnregister() {}

    public abstract void process(T stanza) throws JaxmppException;

    @Override
    @SuppressWarnings("unchecked")
    public void process(Element element) throws JaxmppException {
        process((T) Stanza.create(element));
    }

    protected void fireEvent(Event<?> event) { context.getEventBus().fire(event); }

    protected Element write(Element stanza) throws JaxmppException {
        context.getWriter().write(stanza);
        return stanza;
    }

    protected Element write(Element stanza, AsyncCallback callback) throws JaxmppException {
        context.getWriter().write(stanza, callback);
        return stanza;
    }

    protected Element write(Element stanza, Long timeout, AsyncCallback callback) throws JaxmppException {
        context.getWriter().write(stanza, timeout, callback);
        return stanza;
    }
}
