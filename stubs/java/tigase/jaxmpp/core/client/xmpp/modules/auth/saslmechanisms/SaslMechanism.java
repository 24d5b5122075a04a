// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.auth.saslmechanisms;

import tigase.jaxmpp.core.client.SessionObject;

/** One SASL mechanism: its name and the client's answers, base64-encoded. */
public interface SaslMechanism {
    String name();

    /** The client's message for the server's challenge (null for the initial response). */
    String evaluateChallenge(String input, SessionObject sessionObject);

    boolean isAllowedToUse(SessionObject sessionObject);
}
