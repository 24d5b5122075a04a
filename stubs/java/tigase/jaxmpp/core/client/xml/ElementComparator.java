// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xml;

import java.util.List;

public final class ElementComparator {
    private ElementComparator() {}

    /** Same name, namespace, attributes, text and children, in order. */
    public static boolean equal(Element a, Element b) {
        try {
            if (a == b) return true;
            if (a == null || b == null) return false;
            if (!eq(a.getName(), b.getName()) || !eq(a.getXMLNS(), b.getXMLNS()) || !eq(a.getValue(), b.getValue())
                    || !a.getAttributes().equals(b.getAttributes())) return false;
            List<Element> ca = a.getChildren(), cb = b.getChildren();
            if (ca == null || cb == null) return ca == cb;
            if (ca.size() != cb.size()) return false;
            for (int i = 0; i < ca.size(); i++) if (!equal(ca.get(i), cb.get(i))) return false;
            return true;
        } catch (XMLException e) {
            return false;
        }
    }

    private static boolean eq(Object x, Object y) { return x == null ? y == null : x.equals(y); }
}
