// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xml;

import java.util.List;
import java.util.Map;

/** An XML element of a stanza: name, namespace (inherited from the parent when unset), attributes, children, text. */
public interface Element {
    Element addChild(Element child) throws XMLException;
    Element findChild(String[] path) throws XMLException;
    String getAsString() throws XMLException;
    String getAttribute(String name) throws XMLException;
    Map<String, String> getAttributes() throws XMLException;
    Element getChildAfter(Element child) throws XMLException;
    List<Element> getChildren() throws XMLException;
    List<Element> getChildren(String name) throws XMLException;
    List<Element> getChildrenNS(String xmlns) throws XMLException;
    Element getChildrenNS(String name, String xmlns) throws XMLException;
    Element getFirstChild() throws XMLException;
    Element getFirstChild(String name) throws XMLException;
    String getName() throws XMLException;
    Element getNextSibling() throws XMLException;
    Element getParent() throws XMLException;
    String getValue() throws XMLException;
    String getXMLNS() throws XMLException;
    void removeAttribute(String name) throws XMLException;
    void removeChild(Element child) throws XMLException;
    void setAttribute(String name, String value) throws XMLException;
    void setAttributes(Map<String, String> attrs) throws XMLException;
    void setParent(Element parent) throws XMLException;
    void setValue(String value) throws XMLException;
    void setXMLNS(String xmlns) throws XMLException;
}
