// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xml;

import java.util.Map;

/** Builds an element tree; child() descends into a new child, up() returns to the parent, getElement() gives the root. */
public class ElementBuilder {
    private final Element root;
    private Element current;

    private ElementBuilder(Element root) { this.root = root; this.current = root; }

    public static ElementBuilder create(String name) throws XMLException { return new ElementBuilder(ElementFactory.create(name)); }

    public static ElementBuilder create(String name, String xmlns) throws XMLException {
        return new ElementBuilder(ElementFactory.create(name, null, xmlns));
    }

    public ElementBuilder child(String name) throws XMLException {
        current = current.addChild(ElementFactory.create(name));
        return this;
    }

    public ElementBuilder addChild(Element child) throws XMLException { current.addChild(child); return this; }

    public ElementBuilder up() throws XMLException {
        if (current.getParent() != null) current = current.getParent();
        return this;
    }

    public ElementBuilder setAttribute(String name, String value) throws XMLException {
        current.setAttribute(name, value);
        return this;
    }

    public ElementBuilder setAttributes(Map<String, String> attrs) throws XMLException {
        current.setAttributes(attrs);
        return this;
    }

    public ElementBuilder setValue(String value) throws XMLException { current.setValue(value); return this; }

    public ElementBuilder setXMLNS(String xmlns) throws XMLException { current.setXMLNS(xmlns); return this; }

    public Element getElement() { return root; }
}
