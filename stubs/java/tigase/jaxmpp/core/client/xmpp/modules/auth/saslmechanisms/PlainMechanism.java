// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.auth.saslmechanisms;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import tigase.jaxmpp.core.client.BareJID;
import tigase.jaxmpp.core.client.SessionObject;

/** SASL PLAIN (RFC 4616): an empty authorization id, the user's localpart and the password. */
public class PlainMechanism implements SaslMechanism {

    @Override
    public String name() { return "PLAIN"; }

    @Override
    public String evaluateChallenge(String input, SessionObject sessionObject) {
        BareJID user = sessionObject.getUserBareJid();
        String password = sessionObject.getProperty(SessionObject.PASSWORD);
        String message = "\0" + user.getLocalpart() + "\0" + password;
        return Base64.getEncoder().encodeToString(message.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean isAllowedToUse(SessionObject sessionObject) {
        return sessionObject.getProperty(SessionObject.PASSWORD) != null && sessionObject.getUserBareJid() != null;
    }
}
