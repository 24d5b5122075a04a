// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A parsed XML element: name, namespace, attributes, children and character data. */
public class Element {
    private final String name;
    private final String xmlns;
    private final String cdata;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<Element> children = new ArrayList<>();

    public Element(String name, String cdata, String xmlns) {
        this.name = name;
        this.cdata = cdata;
        this.xmlns = xmlns;
    }

    public String getName() { return name; }

    public String getXMLNS() { return xmlns; }

    public String getCData() { return cdata; }

    public Map<String, String> getAttributes() { return attributes; }

    public String getAttributeStaticStr(String attName) { return attributes.get(attName); }

    public List<Element> getChildren() { return children; }
}
