// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.chat;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.BareJID;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.criteria.ElementCriteria;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule;
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ;
import tigase.jaxmpp.core.client.xmpp.stanzas.Message;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;

/**
 * Message carbons (XEP-0280): turns them on, and hands the copies that the server sends of the
 * user's other resources' messages to the message module as received messages.
 */
public class MessageCarbonsModule extends AbstractStanzaModule<Message> {
    public static final String XMLNS_MC = "urn:xmpp:carbons:2";
    private static final String XMLNS_FORWARD = "urn:xmpp:forward:0";

    public void enable(AsyncCallback callback) throws JaxmppException { sendSwitch("enable", callback); }

    public void disable(AsyncCallback callback) throws JaxmppException { sendSwitch("disable", callback); }

    private void sendSwitch(String name, AsyncCallback callback) throws JaxmppException {
        IQ iq = IQ.create();
        iq.setType(StanzaType.set);
        iq.addChild(ElementFactory.create(name, null, XMLNS_MC));
        write(iq, callback);
    }

    @Override
    public Criteria getCriteria() { return ElementCriteria.name("message").add(ElementCriteria.xmlns(XMLNS_MC)); }

    @Override
    public String[] getFeatures() { return new String[] { XMLNS_MC }; }

    @Override
    public void process(Message message) throws JaxmppException {
        JID from = message.getFrom();
        BareJID me = context.getSessionObject().getUserBareJid();
        // only the user's own server may send carbons
        if (from != null && !from.getBareJid().equals(me)) return;
        for (Element carbon : message.getChildrenNS(XMLNS_MC)) {
            Element forwarded = carbon.getChildrenNS("forwarded", XMLNS_FORWARD);
            Element inner = forwarded == null ? null : forwarded.getFirstChild("message");
            if (inner == null) continue;
            Message copy = (Message) Stanza.create(inner);
            MessageModule mm = context.getModuleProvider().getModule(MessageModule.class);
            if (mm == null) continue;
            JID peer = "sent".equals(carbon.getName()) ? copy.getTo() : copy.getFrom();
            mm.fireReceived(copy, peer == null ? null : mm.getChat(peer));
        }
    }
}
