// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.stanzas;

import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.XMPPException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xml.XMLException;

/** A message, presence or iq with its common attributes. */
public abstract class Stanza extends StreamPacket {

    protected Stanza(Element element) { super(element); }

    /** Wraps an element in the stanza class of its name; a stanza stays as it is. */
    public static Stanza create(Element element) throws XMLException {
        if (element instanceof Stanza) return (Stanza) element;
        String name = element.getName();
        if ("iq".equals(name)) return new IQ(element);
        if ("message".equals(name)) return new Message(element);
        if ("presence".equals(name)) return new Presence(element);
        return new Stanza(element) { };
    }

    public static IQ createIQ() throws XMLException { return new IQ(ElementFactory.create("iq", null, "jabber:client")); }

    public static Message createMessage() throws XMLException {
        return new Message(ElementFactory.create("message", null, "jabber:client"));
    }

    public static Presence createPresence() throws XMLException {
        return new Presence(ElementFactory.create("presence", null, "jabber:client"));
    }

    public JID getFrom() throws XMLException { return JID.jidInstance(getAttribute("from")); }

    public void setFrom(JID jid) throws XMLException { setAttribute("from", jid == null ? null : jid.toString()); }

    public JID getTo() throws XMLException { return JID.jidInstance(getAttribute("to")); }

    public void setTo(JID jid) throws XMLException { setAttribute("to", jid == null ? null : jid.toString()); }

    public String getId() throws XMLException { return getAttribute("id"); }

    public void setId(String id) throws XMLException { setAttribute("id", id); }

    public StanzaType getType() throws XMLException {
        String t = getAttribute("type");
        if (t == null) return null;
        try { return StanzaType.valueOf(t); } catch (IllegalArgumentException e) { return null; }
    }

    public void setType(StanzaType type) throws XMLException { setAttribute("type", type == null ? null : type.name()); }

    /** The condition of an error stanza, or null. */
    public XMPPException.ErrorCondition getErrorCondition() throws XMLException {
        Element error = getFirstChild("error");
        if (error == null) return null;
        for (Element c : error.getChildren()) {
            if ("urn:ietf:params:xml:ns:xmpp-stanzas".equals(c.getXMLNS())) {
                XMPPException.ErrorCondition ec = XMPPException.ErrorCondition.getByElementName(c.getName());
                if (ec != null) return ec;
            }
        }
        return XMPPException.ErrorCondition.undefined_condition;
    }

    protected String getChildValue(String name) throws XMLException {
        Element c = getFirstChild(name);
        return c == null ? null : c.getValue();
    }

    protected void setChildValue(String name, String value) throws XMLException {
        Element c = getFirstChild(name);
        if (value == null) {
            if (c != null) removeChild(c);
        } else if (c == null) {
            addChild(ElementFactory.create(name, value, null));
        } else {
            c.setValue(value);
        }
    }
}
