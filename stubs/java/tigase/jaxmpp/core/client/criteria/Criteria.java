// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.criteria;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.XMLException;

/** Decides whether a received stanza goes to a module. */
public interface Criteria {
    Criteria add(Criteria criteria);

    boolean match(Element element) throws XMLException;
}
