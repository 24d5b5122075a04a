// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.criteria;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.XMLException;

/** Matches when any of its criteria matches. */
public class Or implements Criteria {
    private final Criteria[] crits;

    public Or(Criteria... crits) { this.crits = crits; }

    @Override
    public Criteria add(Criteria criteria) { throw new UnsupportedOperationException(); }

    @Override
    public boolean match(Element element) throws XMLException {
        for (Criteria c : crits) if (c.match(element)) return true;
        return false;
    }
}
