// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.j2se.xml;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import tigase.jaxmpp.core.client.xml.DefaultElement;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.XMLException;

/** Parses XML text into elements with the JDK's namespace-aware SAX parser. */
public final class XmlReader {
    private static final String STREAM_OPEN =
            "<stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'>";

    private XmlReader() {}

    /** The elements of a piece of an XMPP stream, parsed as children of a jabber:client stream. */
    public static List<Element> parseStanzas(String xml) throws XMLException {
        return parse(STREAM_OPEN + xml + "</stream:stream>", true);
    }

    /** The top-level elements of an XML text (several may follow each other). */
    public static List<Element> parseFragment(String xml) throws XMLException {
        return parse("<r>" + xml + "</r>", true);
    }

    private static List<Element> parse(String doc, boolean skipRoot) throws XMLException {
        final List<Element> result = new ArrayList<>();
        final Deque<DefaultElement> stack = new ArrayDeque<>();
        final Deque<StringBuilder> texts = new ArrayDeque<>();
        final Deque<String> namespaces = new ArrayDeque<>();
        try {
            SAXParserFactory f = SAXParserFactory.newInstance();
            f.setNamespaceAware(true);
            try {
                f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (Exception ignored) {
                // the parser refuses DTDs its own way
            }
            SAXParser parser = f.newSAXParser();
            parser.parse(new InputSource(new StringReader(doc)), new DefaultHandler() {
                private int depth = 0;

                @Override
                public void startElement(String uri, String localName, String qName, Attributes atts) {
                    depth++;
                    if (depth == 1 && skipRoot) { namespaces.push(uri); return; }
                    String parentNs = namespaces.isEmpty() ? null : namespaces.peek();
                    String ns = uri == null || uri.isEmpty() ? null : uri;
                    boolean top = stack.isEmpty();
                    DefaultElement e = new DefaultElement(localName.isEmpty() ? qName : localName, null,
                            top || ns != null && !ns.equals(parentNs) ? ns : null);
                    for (int i = 0; i < atts.getLength(); i++) {
                        String q = atts.getQName(i);
                        if (q.equals("xmlns") || q.startsWith("xmlns:")) continue;
                        e.setAttribute(q, atts.getValue(i));
                    }
                    try {
                        if (!top) stack.peek().addChild(e);
                    } catch (XMLException ex) {
                        throw new IllegalStateException(ex);
                    }
                    stack.push(e);
                    texts.push(new StringBuilder());
                    namespaces.push(uri);
                }

                @Override
                public void characters(char[] ch, int start, int length) {
                    if (!texts.isEmpty()) texts.peek().append(ch, start, length);
                }

                @Override
                public void endElement(String uri, String localName, String qName) {
                    depth--;
                    namespaces.pop();
                    if (stack.isEmpty()) return;
                    DefaultElement e = stack.pop();
                    String text = texts.pop().toString();
                    if (!text.isEmpty() && (e.getChildren().isEmpty() || !text.trim().isEmpty())) e.setValue(text);
                    if (stack.isEmpty()) result.add(e);
                }
            });
        } catch (Exception e) {
            throw new XMLException("Cannot parse XML: " + e.getMessage(), e);
        }
        return result;
    }
}
