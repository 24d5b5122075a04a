// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.criteria.ElementCriteria;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;

/** XMPP Ping (XEP-0199): pings others and answers their pings. */
public class PingModule extends AbstractStanzaModule<IQ> {
    public static final String XMLNS = "urn:xmpp:ping";

    public abstract static class PingAsyncCallback implements AsyncCallback {
        private long start;

        protected abstract void onPong(long time);

        @Override
        public void onSuccess(Stanza responseStanza) { onPong(System.currentTimeMillis() - start); }
    }

    public void ping(JID jid, PingAsyncCallback callback) throws JaxmppException {
        IQ iq = IQ.create();
        iq.setTo(jid);
        iq.setType(StanzaType.get);
        iq.addChild(ElementFactory.create("ping", null, XMLNS));
        callback.start = System.currentTimeMillis();
        write(iq, callback);
    }

    @Override
    public Criteria getCriteria() { return ElementCriteria.name("iq").add(ElementCriteria.name("ping", XMLNS)); }

    @Override
    public String[] getFeatures() { return new String[] { XMLNS }; }

    @Override
    public void process(IQ iq) throws JaxmppException {
        if (iq.getType() != StanzaType.get) return;
        IQ result = IQ.create();
        result.setTo(iq.getFrom());
        result.setId(iq.getId());
        result.setType(StanzaType.result);
        write(result);
    }
}
