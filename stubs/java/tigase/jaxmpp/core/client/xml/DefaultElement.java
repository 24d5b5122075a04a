// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tigase.jaxmpp.core.client.xmpp.utils.EscapeUtils;

public class DefaultElement implements Element {

    private final String name;
    private String value;
    private String xmlns;
    private Element parent;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<Element> children = new ArrayList<>();

    public DefaultElement(String name) { this(name, null, null); }

    public DefaultElement(String name, String value, String xmlns) {
        this.name = name;
        this.value = value;
        this.xmlns = xmlns;
    }

    @Override
    public Element addChild(Element child) throws XMLException {
        child.setParent(this);
        synchronized (children) { children.add(child); }
        return child;
    }

    @Override
    public Element findChild(String[] path) throws XMLException {
        if (path.length == 0 || !path[0].equals(name)) return null;
        Element cur = this;
        for (int i = 1; i < path.length && cur != null; i++) cur = cur.getFirstChild(path[i]);
        return cur;
    }

    @Override
    public String getAsString() throws XMLException {
        StringBuilder sb = new StringBuilder();
        sb.append('<').append(name);
        if (xmlns != null && (parent == null || parent.getXMLNS() == null || !parent.getXMLNS().equals(xmlns))) {
            sb.append(" xmlns=\"").append(EscapeUtils.escape(xmlns)).append('"');
        }
        synchronized (attributes) {
            for (Map.Entry<String, String> e : attributes.entrySet()) {
                sb.append(' ').append(e.getKey()).append("=\"").append(EscapeUtils.escape(e.getValue())).append('"');
            }
        }
        synchronized (children) {
            if (children.isEmpty() && value == null) return sb.append("/>").toString();
            sb.append('>');
            for (Element c : children) sb.append(c.getAsString());
            if (value != null) sb.append(EscapeUtils.escape(value));
        }
        return sb.append("</").append(name).append('>').toString();
    }

    @Override
    public String getAttribute(String attName) throws XMLException {
        if ("xmlns".equals(attName)) return getXMLNS();
        synchronized (attributes) { return attributes.get(attName); }
    }

    @Override
    public Map<String, String> getAttributes() { return attributes; }

    @Override
    public Element getChildAfter(Element child) {
        synchronized (children) {
            int i = children.indexOf(child);
            return i < 0 || i + 1 >= children.size() ? null : children.get(i + 1);
        }
    }

    @Override
    public List<Element> getChildren() { return children; }

    @Override
    public List<Element> getChildren(String childName) throws XMLException {
        List<Element> r = new ArrayList<>();
        synchronized (children) { for (Element c : children) if (childName.equals(c.getName())) r.add(c); }
        return r;
    }

    @Override
    public List<Element> getChildrenNS(String childXmlns) throws XMLException {
        List<Element> r = new ArrayList<>();
        synchronized (children) { for (Element c : children) if (childXmlns.equals(c.getXMLNS())) r.add(c); }
        return r;
    }

    @Override
    public Element getChildrenNS(String childName, String childXmlns) throws XMLException {
        synchronized (children) {
            for (Element c : children) if (childName.equals(c.getName()) && childXmlns.equals(c.getXMLNS())) return c;
        }
        return null;
    }

    @Override
    public Element getFirstChild() {
        synchronized (children) { return children.isEmpty() ? null : children.get(0); }
    }

    @Override
    public Element getFirstChild(String childName) throws XMLException {
        synchronized (children) { for (Element c : children) if (childName.equals(c.getName())) return c; }
        return null;
    }

    @Override
    public String getName() { return name; }

    @Override
    public Element getNextSibling() throws XMLException { return parent == null ? null : parent.getChildAfter(this); }

    @Override
    public Element getParent() { return parent; }

    @Override
    public String getValue() { return value; }

    @Override
    public String getXMLNS() throws XMLException {
        if (xmlns == null && parent != null) return parent.getXMLNS();
        return xmlns;
    }

    @Override
    public void removeAttribute(String attName) {
        if ("xmlns".equals(attName)) xmlns = null;
        synchronized (attributes) { attributes.remove(attName); }
    }

    @Override
    public void removeChild(Element child) {
        synchronized (children) { children.remove(child); }
    }

    @Override
    public void setAttribute(String attName, String attValue) {
        if ("xmlns".equals(attName)) { xmlns = attValue; return; }
        synchronized (attributes) {
            if (attValue == null) attributes.remove(attName); else attributes.put(attName, attValue);
        }
    }

    @Override
    public void setAttributes(Map<String, String> attrs) {
        for (Map.Entry<String, String> e : attrs.entrySet()) setAttribute(e.getKey(), e.getValue());
    }

    @Override
    public void setParent(Element parent) { this.parent = parent; }

    @Override
    public void setValue(String value) { this.value = value; }

    @Override
    public void setXMLNS(String xmlns) { this.xmlns = xmlns; }

    @Override
    public String toString() {
        try { return getAsString(); } catch (XMLException e) { return super.toString(); }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Element && ElementComparator.equal(this, (Element) o);
    }

    @Override
    public int hashCode() { return toString().hashCode(); }
}
