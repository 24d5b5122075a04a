// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.jingle;

import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.criteria.ElementCriteria;

/** Jingle (XEP-0166): the criteria of its IQs; the app's own module handles them. */
public class JingleModule {
    public static final String JINGLE_XMLNS = "urn:xmpp:jingle:1";

    public static final Criteria CRIT = ElementCriteria.name("iq").add(ElementCriteria.name("jingle", JINGLE_XMLNS));
}
