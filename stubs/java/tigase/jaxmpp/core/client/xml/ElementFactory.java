// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xml;

import java.util.Map;

public final class ElementFactory {
    private ElementFactory() {}

    public static Element create(String name) throws XMLException { return new DefaultElement(name); }

    public static Element create(String name, String value, String xmlns) throws XMLException {
        return new DefaultElement(name, value, xmlns);
    }

    /** A deep copy of src. */
    public static Element create(Element src) throws XMLException {
        DefaultElement copy = new DefaultElement(src.getName(), src.getValue(), null);
        copy.setXMLNS(src.getXMLNS());
        for (Map.Entry<String, String> e : src.getAttributes().entrySet()) copy.setAttribute(e.getKey(), e.getValue());
        for (Element c : src.getChildren()) {
            copy.addChild(create(c));
        }
        return copy;
    }
}
