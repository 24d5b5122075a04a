// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xml.XMLException;
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule;
import tigase.jaxmpp.core.client.xmpp.modules.auth.saslmechanisms.PlainMechanism;
import tigase.jaxmpp.core.client.xmpp.modules.auth.saslmechanisms.SaslMechanism;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;

/** SASL authentication (RFC 6120 6): picks the first of its mechanisms that the server offers. */
public class SaslModule extends AbstractStanzaModule<Stanza> {
    public static final String XMLNS = "urn:ietf:params:xml:ns:xmpp-sasl";

    public enum SaslError {
        aborted, account_disabled, credentials_expired, encryption_required, incorrect_encoding, invalid_authzid,
        invalid_mechanism, malformed_request, mechanism_too_weak, not_authorized, server_not_trusted,
        temporary_auth_failure;

        public static SaslError byElementName(String name) {
            for (SaslError e : values()) if (e.name().replace('_', '-').equals(name)) return e;
            return not_authorized;
        }
    }

    private final List<SaslMechanism> mechanisms = new CopyOnWriteArrayList<>();
    private SaslMechanism current;

    /**
     * Only PLAIN is registered by default in this stub. jaxmpp's SaslModule registers several
     * mechanisms, such as SCRAM-SHA-1 and ANONYMOUS.
     */
    public SaslModule() { mechanisms.add(new PlainMechanism()); }

    public void addMechanism(SaslMechanism mechanism, boolean atFirstPlace) {
        if (atFirstPlace) mechanisms.add(0, mechanism); else mechanisms.add(mechanism);
    }

    public void addMechanism(SaslMechanism mechanism) { addMechanism(mechanism, false); }

    /** Starts authentication with the mechanisms of the server's stream features; false if none fits. */
    public boolean login(Element mechanismsElement) throws JaxmppException {
        List<String> offered = new ArrayList<>();
        for (Element m : mechanismsElement.getChildren("mechanism")) offered.add(m.getValue());
        current = null;
        for (SaslMechanism m : mechanisms) {
            if (offered.contains(m.name()) && m.isAllowedToUse(context.getSessionObject())) { current = m; break; }
        }
        if (current == null) return false;
        Element auth = ElementFactory.create("auth", current.evaluateChallenge(null, context.getSessionObject()), XMLNS);
        auth.setAttribute("mechanism", current.name());
        context.getWriter().write(auth);
        return true;
    }

    /** Answers a challenge of the server. */
    public void challenge(Element challenge) throws JaxmppException {
        String answer = current.evaluateChallenge(challenge.getValue(), context.getSessionObject());
        context.getWriter().write(ElementFactory.create("response", answer, XMLNS));
    }

    /** Fires the failure of a SASL failure element. */
    public SaslError failure(Element failure) throws XMLException {
        Element cond = failure.getFirstChild();
        SaslError error = cond == null ? SaslError.not_authorized : SaslError.byElementName(cond.getName());
        fireEvent(new AuthModule.AuthFailedHandler.AuthFailedEvent(context.getSessionObject(), error));
        return error;
    }

    /**
     * No criteria, so no received element is routed to this module. jaxmpp's SaslModule matches
     * the server's SASL challenge, success and failure elements and handles them in process.
     */
    @Override
    public Criteria getCriteria() { return null; }

    @Override
    public String[] getFeatures() { return null; }

    @Override
    public void process(Stanza stanza) {}
}
