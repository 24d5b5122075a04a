// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.stanzas;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementWrapper;

/** Anything received on the stream: a stanza or a stream-level element. */
public class StreamPacket extends ElementWrapper {
    public StreamPacket(Element element) { super(element); }
}
