// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.xml;

public final class SingletonFactory {
    private static final SimpleParser PARSER = new SimpleParser();

    private SingletonFactory() {}

    public static SimpleParser getParserInstance() { return PARSER; }
}
