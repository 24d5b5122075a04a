// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules;

import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;

/** A part of the client that handles the received stanzas its criteria match. */
public interface XmppModule {
    Criteria getCriteria();

    String[] getFeatures();

    void process(Element element) throws JaxmppException;
}
