// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client;

import tigase.jaxmpp.core.client.exceptions.JaxmppException;

public class XMPPException extends JaxmppException {

    /** Stanza error conditions (RFC 6120 8.3.3). */
    public enum ErrorCondition {
        bad_request("bad-request", "modify"),
        conflict("conflict", "cancel"),
        feature_not_implemented("feature-not-implemented", "cancel"),
        forbidden("forbidden", "auth"),
        gone("gone", "modify"),
        internal_server_error("internal-server-error", "wait"),
        item_not_found("item-not-found", "cancel"),
        jid_malformed("jid-malformed", "modify"),
        not_acceptable("not-acceptable", "modify"),
        not_allowed("not-allowed", "cancel"),
        not_authorized("not-authorized", "auth"),
        policy_violation("policy-violation", "modify"),
        recipient_unavailable("recipient-unavailable", "wait"),
        redirect("redirect", "modify"),
        registration_required("registration-required", "auth"),
        remote_server_not_found("remote-server-not-found", "cancel"),
        remote_server_timeout("remote-server-timeout", "wait"),
        resource_constraint("resource-constraint", "wait"),
        service_unavailable("service-unavailable", "cancel"),
        subscription_required("subscription-required", "auth"),
        undefined_condition("undefined-condition", "cancel"),
        unexpected_request("unexpected-request", "wait");

        /**
         * Each condition here holds only its element name and error type. The library's enum also
         * keeps the legacy numeric error code for each condition, and this stub does not.
         */
        private final String elementName;
        private final String type;

        ErrorCondition(String elementName, String type) { this.elementName = elementName; this.type = type; }

        public String getElementName() { return elementName; }

        public String getType() { return type; }

        public static ErrorCondition getByElementName(String name) {
            for (ErrorCondition c : values()) if (c.elementName.equals(name)) return c;
            return null;
        }
    }

    private final ErrorCondition condition;

    public XMPPException(ErrorCondition condition) { this(condition, null); }

    public XMPPException(ErrorCondition condition, String message) {
        super(message == null ? condition.getElementName() : message);
        this.condition = condition;
    }

    public ErrorCondition getCondition() { return condition; }
}
