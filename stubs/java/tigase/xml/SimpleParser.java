// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.xml;

import java.util.List;
import java.util.Map;

import tigase.jaxmpp.core.client.xml.XMLException;
import tigase.jaxmpp.j2se.xml.XmlReader;

/** Parses XML text into elements, handing each top-level element to the handler; malformed text gives none. */
public class SimpleParser {
    public void parse(DomBuilderHandler handler, char[] data, int off, int len) {
        try {
            List<tigase.jaxmpp.core.client.xml.Element> parsed = XmlReader.parseFragment(new String(data, off, len));
            for (tigase.jaxmpp.core.client.xml.Element e : parsed) handler.elementParsed(convert(e));
        } catch (XMLException e) {
            // malformed input: no elements
        }
    }

    private static Element convert(tigase.jaxmpp.core.client.xml.Element src) throws XMLException {
        Element e = new Element(src.getName(), src.getValue(), src.getXMLNS());
        for (Map.Entry<String, String> a : src.getAttributes().entrySet()) e.getAttributes().put(a.getKey(), a.getValue());
        for (tigase.jaxmpp.core.client.xml.Element c : src.getChildren()) e.getChildren().add(convert(c));
        return e;
    }
}
