// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client;

import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;

public interface PacketWriter {
    void write(Element stanza) throws JaxmppException;

    void write(Element stanza, AsyncCallback callback) throws JaxmppException;

    void write(Element stanza, Long timeout, AsyncCallback callback) throws JaxmppException;
}
