// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.vcard;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule;
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;

/** vcard-temp (XEP-0054): fetches a user's card. */
public class VCardModule extends AbstractStanzaModule<Stanza> {
    public static final String XMLNS = "vcard-temp";

    public abstract static class VCardAsyncCallback implements AsyncCallback {
        protected abstract void onVCardReceived(VCard vcard) throws JaxmppException;

        @Override
        public void onSuccess(Stanza responseStanza) throws JaxmppException {
            Element vcard = responseStanza.getChildrenNS("vCard", XMLNS);
            onVCardReceived(vcard == null ? null : VCard.fromElement(vcard));
        }
    }

    public void retrieveVCard(JID jid, AsyncCallback callback) throws JaxmppException { retrieveVCard(jid, null, callback); }

    public void retrieveVCard(JID jid, Long timeout, AsyncCallback callback) throws JaxmppException {
        IQ iq = IQ.create();
        iq.setType(StanzaType.get);
        iq.setTo(JID.jidInstance(jid.getBareJid()));
        iq.addChild(ElementFactory.create("vCard", null, XMLNS));
        write(iq, timeout, callback);
    }

    @Override
    public Criteria getCriteria() { return null; }

    @Override
    public String[] getFeatures() { return new String[] { XMLNS }; }

    @Override
    public void process(Stanza stanza) {}
}
