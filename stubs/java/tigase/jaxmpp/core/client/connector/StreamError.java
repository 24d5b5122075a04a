// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.connector;

/** Stream error conditions (RFC 6120 4.9.3). */
public enum StreamError {
    bad_format, bad_namespace_prefix, conflict, connection_timeout, host_gone, host_unknown, improper_addressing,
    internal_server_error, invalid_from, invalid_namespace, invalid_xml, not_authorized, not_well_formed,
    policy_violation, remote_connection_failed, reset, resource_constraint, restricted_xml, see_other_host,
    system_shutdown, undefined_condition, unsupported_encoding, unsupported_feature, unsupported_stanza_type,
    unsupported_version;

    public String getElementName() { return name().replace('_', '-'); }

    public static StreamError getByElementName(String name) {
        for (StreamError e : values()) if (e.getElementName().equals(name)) return e;
        return undefined_condition;
    }
}
