// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.xml;

import java.util.ArrayDeque;
import java.util.Queue;

/** Collects the elements that a parser builds. */
public class DomBuilderHandler {
    private final Queue<Element> parsedElements = new ArrayDeque<>();

    public Queue<Element> getParsedElements() { return parsedElements; }

    void elementParsed(Element element) { parsedElements.add(element); }
}
