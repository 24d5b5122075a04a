// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.stanzas;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.XMLException;

public class Message extends Stanza {
    public Message(Element element) { super(element); }

    public static Message create() throws XMLException { return createMessage(); }

    public String getBody() throws XMLException { return getChildValue("body"); }

    public void setBody(String body) throws XMLException { setChildValue("body", body); }

    public String getSubject() throws XMLException { return getChildValue("subject"); }

    public void setSubject(String subject) throws XMLException { setChildValue("subject", subject); }

    public String getThread() throws XMLException { return getChildValue("thread"); }

    public void setThread(String thread) throws XMLException { setChildValue("thread", thread); }
}
