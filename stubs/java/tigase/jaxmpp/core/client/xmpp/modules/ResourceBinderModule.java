// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.SessionObject;
import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;

/** Resource binding (RFC 6120 7). */
public class ResourceBinderModule extends AbstractStanzaModule<Stanza> {
    public static final String BINDED_RESOURCE_JID = "BINDED_RESOURCE_JID";
    public static final String XMLNS = "urn:ietf:params:xml:ns:xmpp-bind";

    public static JID getBindedJID(SessionObject sessionObject) { return sessionObject.getProperty(BINDED_RESOURCE_JID); }

    /** Asks for the resource of the session object; the bound JID is stored before the callback's onSuccess. */
    public void bind(final AsyncCallback callback) throws JaxmppException {
        IQ iq = IQ.create();
        iq.setType(StanzaType.set);
        Element bind = ElementFactory.create("bind", null, XMLNS);
        String resource = context.getSessionObject().getProperty(SessionObject.RESOURCE);
        if (resource != null) bind.addChild(ElementFactory.create("resource", resource, null));
        iq.addChild(bind);
        write(iq, new AsyncCallback() {
            @Override
            public void onError(Stanza responseStanza, tigase.jaxmpp.core.client.XMPPException.ErrorCondition error) throws JaxmppException {
                callback.onError(responseStanza, error);
            }

            @Override
            public void onSuccess(Stanza responseStanza) throws JaxmppException {
                Element jid = responseStanza.getChildrenNS("bind", XMLNS).getFirstChild("jid");
                // On success this stub only stores the bound JID and calls the callback; jaxmpp
                // also fires a resource-bind event on the event bus, so handlers registered for
                // that event are never called here.
                context.getSessionObject().setProperty(BINDED_RESOURCE_JID, JID.jidInstance(jid.getValue()));
                callback.onSuccess(responseStanza);
            }

            @Override
            public void onTimeout() throws JaxmppException { callback.onTimeout(); }
        });
    }

    @Override
    public Criteria getCriteria() { return null; }

    @Override
    public String[] getFeatures() { return null; }

    @Override
    public void process(Stanza stanza) {}
}
