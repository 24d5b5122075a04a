// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.exceptions;

/** Unchecked here, so that callers written for either form of the library compile. */
public class JaxmppException extends RuntimeException {
    public JaxmppException() { super(); }
    public JaxmppException(String message) { super(message); }
    public JaxmppException(Throwable cause) { super(cause); }
    public JaxmppException(String message, Throwable cause) { super(message, cause); }
}
