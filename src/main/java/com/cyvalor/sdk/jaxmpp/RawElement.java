/*
 * Leaf XML element for jaxmpp's Element interface that carries its body as an already serialized
 * string. getAsString writes the name, then an xmlns attribute only when it differs from the
 * parent's, then the attribute map, then the value verbatim; a null value gives a self-closing
 * tag. Name and value are fixed at construction. Child, value and attribute-setting operations
 * throw XMLException, passed through unchecked signatures by sneakyThrow. A parent can be attached
 * once, and the namespace falls back to the parent's on first lookup.
 */
package com.cyvalor.sdk.jaxmpp;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementComparator;
import tigase.jaxmpp.core.client.xml.XMLException;
import tigase.jaxmpp.core.client.xmpp.utils.EscapeUtils;

public class RawElement implements Element {

    private final String name;
    private final String value;
    /**
     * Starts empty and is guarded by synchronizing on the map itself in getAttribute, getAsString
     * and removeAttribute.
     */
    private final Map<String, String> attributes;
    private String xmlns;
    private Element parent;

    public RawElement(String name, String value, String xmlns) {

        this.name = name;
        this.value = value;
        this.xmlns = xmlns;
        this.parent = null;
        this.attributes = new HashMap<>();

    }

    @Override
    public Element addChild(Element element) {
        // The actual throw happens inside sneakyThrow; the throw keyword here only tells the
        // compiler that the method ends.
        throw sneakyThrow(new XMLException("Not supported in RawElement"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (!(object instanceof RawElement)) {
            return false;
        } else {
            // Equal only to another RawElement, as judged by jaxmpp's ElementComparator.
            return ElementComparator.equal((Element)object, this);
        }
    }

    @Override
    public Element findChild(String[] strings) {
        // Returns null for any path, since a RawElement holds no child elements.
        return null;
    }

    @Override
    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    public String getAttribute(String name) {

        // The namespace is kept outside the attribute map, so xmlns reads go to getXMLNS, which
        // may inherit it from the parent.
        if (name.equals("xmlns")) {
            return getXMLNS();
        }

        synchronized(this.attributes) {
            return (String)this.attributes.get(name);
        }

    }

    @Override
    public List<Element> getChildren() {
        throw sneakyThrow(new XMLException("Not supported in RawElement"));
    }

    @Override
    public List<Element> getChildren(String s) {
        throw sneakyThrow(new XMLException("Not supported in RawElement"));
    }

    @Override
    public List<Element> getChildrenNS(String s) {
        throw sneakyThrow(new XMLException("Not supported in RawElement"));
    }

    @Override
    public Element getChildrenNS(String s, String s1) {
        throw sneakyThrow(new XMLException("Not supported in RawElement"));
    }

    @Override
    public Element getFirstChild() throws XMLException {
        throw new XMLException("Not supported in RawElement");
    }

    @Override
    public Element getFirstChild(String s) throws XMLException {
        throw new XMLException("Not supported in RawElement");
    }

    @Override
    public String getAsString() {

        StringBuilder res = new StringBuilder();
        res.append('<').append(this.name);

        if (this.xmlns != null) {

            // Example: with xmlns urn:a under a parent whose namespace is also urn:a, no xmlns
            // attribute is printed. Under a parent with urn:b, or with no parent, xmlns="urn:a" is
            // printed.
            if (this.parent == null
                    || this.parent.getXMLNS() == null
                    || !this.parent.getXMLNS().equals(this.xmlns)) {

                res.append(" xmlns=\"");
                res.append(EscapeUtils.escape(this.xmlns));
                res.append('\"');

            }

        }

        synchronized(this.attributes) {

            Iterator<Map.Entry<String, String>> iterator = this.attributes.entrySet().iterator();

            while(iterator.hasNext()) {

                Map.Entry<String, String> entry = iterator.next();
                // Values are escaped but keys are written as stored. The map is a HashMap, so
                // attribute order in the output is unspecified.
                res.append(' ').append(entry.getKey()).append("=\"").append(EscapeUtils.escape(entry.getValue())).append('\"');

            }

            // A null value gives <name .../>, while an empty string gives <name ...></name>.
            if (this.value == null) {
                res.append('/');
            }

            res.append('>');

            if (this.value != null) {
                // Appended without escaping, so the value must already be well-formed XML or
                // escaped text; this is how it carries a raw subtree.
                res.append(this.value);
                res.append("</").append(this.name).append('>');
            }

        }

        return res.toString();

    }

    @Override
    public Element getChildAfter(Element e) throws XMLException{
        throw new XMLException("Not supported in RawElement");
    }

    @Override
    public String getXMLNS() {

        // Copies the parent's namespace into this element on the first call, so later changes to
        // the parent's namespace are not picked up.
        if (this.xmlns == null && this.parent != null) {
            this.xmlns = this.parent.getXMLNS();
        }

        return this.xmlns;

    }

    @Override
    public int hashCode() {

        try {
            // The hash comes from the serialized string, so setting xmlns or removing an attribute
            // changes it.
            return this.getAsString().hashCode();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public void removeAttribute(String name) {

        // Removing xmlns clears the namespace field, which is where getAttribute reads it from.
        if ("xmlns".equals(name)) {
            this.setXMLNS(null);
        }

        synchronized(this.attributes) {
            this.attributes.remove(name);
        }

    }

    @Override
    public void removeChild(Element child) {
        throw sneakyThrow(new XMLException("Not supported in RawElement"));
    }

    @Override
    public void setAttribute(String s, String s1) {
        throw sneakyThrow(new XMLException("Not supported in RawElement"));
    }

    @Override
    public void setAttributes(Map<String, String> map) {
        throw sneakyThrow(new XMLException("Not supported in RawElement"));
    }

    @Override
    public void setParent(Element parent) {
        // A parent may be set only once; a second call, even with the same parent, throws
        // XMLException through sneakyThrow.
        if (this.parent != null) {
            throw sneakyThrow(new XMLException("Illegal action, moving child from another tree"));
        } else {
            this.parent = parent;
        }
    }

    @Override
    public void setValue(String s) {
        throw sneakyThrow(new XMLException("Not supported in RawElement"));
    }

    @Override
    public void setXMLNS(String xmlns) {
        this.xmlns = xmlns;
    }

    @Override
    public Element getNextSibling() throws XMLException{
        throw new XMLException("Not supported in RawElement");
    }

    @Override
    public Element getParent() {
        return this.parent;
    }

    @NonNull
    @Override
    public String toString() {

        try {
            // Lets the compiler accept the XMLException handler below.
            if (false) {
                throw (XMLException) null;
            }
            return this.getAsString();
        } catch (XMLException e) {
            return "Building element failed: " + e + ", object: " + super.toString();
        }

    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T no check at runtime, so the checked exception propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
