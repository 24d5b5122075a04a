// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xml;

import java.util.List;
import java.util.Map;

/** Delegates every call to the wrapped element. */
public class ElementWrapper implements Element {
    private final Element element;

    public ElementWrapper(Element element) { this.element = element; }

    public Element getWrappedElement() { return element; }

    @Override public Element addChild(Element child) throws XMLException { return element.addChild(child); }
    @Override public Element findChild(String[] path) throws XMLException { return element.findChild(path); }
    @Override public String getAsString() throws XMLException { return element.getAsString(); }
    @Override public String getAttribute(String name) throws XMLException { return element.getAttribute(name); }
    @Override public Map<String, String> getAttributes() throws XMLException { return element.getAttributes(); }
    @Override public Element getChildAfter(Element child) throws XMLException { return element.getChildAfter(child); }
    @Override public List<Element> getChildren() throws XMLException { return element.getChildren(); }
    @Override public List<Element> getChildren(String name) throws XMLException { return element.getChildren(name); }
    @Override public List<Element> getChildrenNS(String xmlns) throws XMLException { return element.getChildrenNS(xmlns); }
    @Override public Element getChildrenNS(String name, String xmlns) throws XMLException { return element.getChildrenNS(name, xmlns); }
    @Override public Element getFirstChild() throws XMLException { return element.getFirstChild(); }
    @Override public Element getFirstChild(String name) throws XMLException { return element.getFirstChild(name); }
    @Override public String getName() throws XMLException { return element.getName(); }
    @Override public Element getNextSibling() throws XMLException { return element.getNextSibling(); }
    @Override public Element getParent() throws XMLException { return element.getParent(); }
    @Override public String getValue() throws XMLException { return element.getValue(); }
    @Override public String getXMLNS() throws XMLException { return element.getXMLNS(); }
    @Override public void removeAttribute(String name) throws XMLException { element.removeAttribute(name); }
    @Override public void removeChild(Element child) throws XMLException { element.removeChild(child); }
    @Override public void setAttribute(String name, String value) throws XMLException { element.setAttribute(name, value); }
    @Override public void setAttributes(Map<String, String> attrs) throws XMLException { element.setAttributes(attrs); }
    @Override public void setParent(Element parent) throws XMLException { element.setParent(parent); }
    @Override public void setValue(String value) throws XMLException { element.setValue(value); }
    @Override public void setXMLNS(String xmlns) throws XMLException { element.setXMLNS(xmlns); }

    @Override public String toString() { return element.toString(); }
    @Override public boolean equals(Object o) {
        return o instanceof Element && ElementComparator.equal(this, (Element) o);
    }
    @Override public int hashCode() { return element.hashCode(); }
}
