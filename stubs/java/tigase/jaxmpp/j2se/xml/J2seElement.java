// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.j2se.xml;

import java.util.Map;

import tigase.jaxmpp.core.client.xml.DefaultElement;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementWrapper;
import tigase.jaxmpp.core.client.xml.XMLException;

/** A client element made from a parsed tigase.xml element. */
public class J2seElement extends ElementWrapper {
    public J2seElement(tigase.xml.Element element) { super(convert(element, null)); }

    private static Element convert(tigase.xml.Element src, String parentNs) {
        String ns = src.getXMLNS();
        DefaultElement e = new DefaultElement(src.getName(), src.getCData(), ns != null && !ns.equals(parentNs) ? ns : null);
        try {
            for (Map.Entry<String, String> a : src.getAttributes().entrySet()) e.setAttribute(a.getKey(), a.getValue());
            for (tigase.xml.Element c : src.getChildren()) e.addChild(convert(c, ns));
        } catch (XMLException ex) {
            throw new IllegalStateException(ex);
        }
        return e;
    }
}
