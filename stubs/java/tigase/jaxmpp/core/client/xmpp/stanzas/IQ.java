// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.stanzas;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.XMLException;

public class IQ extends Stanza {
    public IQ(Element element) { super(element); }

    public static IQ create() throws XMLException { return createIQ(); }

    /** The first child, the query of the request. */
    public Element getQuery() throws XMLException { return getFirstChild(); }
}
