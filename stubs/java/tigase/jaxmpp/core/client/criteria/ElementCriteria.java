// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.criteria;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.XMLException;

/**
 * Matches an element by name and/or namespace; a criteria added with add() must match one of its
 * children (so name("message").add(xmlns(X)) is a message with a child in X).
 */
public class ElementCriteria implements Criteria {
    private final String name;
    private final String xmlns;
    private Criteria next;

    protected ElementCriteria(String name, String xmlns) { this.name = name; this.xmlns = xmlns; }

    public static ElementCriteria name(String name) { return new ElementCriteria(name, null); }

    public static ElementCriteria name(String name, String xmlns) { return new ElementCriteria(name, xmlns); }

    public static ElementCriteria xmlns(String xmlns) { return new ElementCriteria(null, xmlns); }

    public static ElementCriteria empty() { return new ElementCriteria(null, null); }

    @Override
    public Criteria add(Criteria criteria) {
        if (next == null) next = criteria; else next.add(criteria);
        return this;
    }

    @Override
    public boolean match(Element element) throws XMLException {
        if (name != null && !name.equals(element.getName())) return false;
        if (xmlns != null && !xmlns.equals(element.getXMLNS())) return false;
        if (next == null) return true;
        for (Element child : element.getChildren()) if (next.match(child)) return true;
        return false;
    }
}
