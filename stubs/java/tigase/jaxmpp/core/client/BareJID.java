// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client;

/** A bare JID: localpart@domain (localpart may be null). */
public class BareJID implements Comparable<BareJID> {
    private final String localpart;
    private final String domain;
    private final String asString;

    protected BareJID(String localpart, String domain) {
        this.localpart = localpart;
        this.domain = domain == null ? null : domain.toLowerCase();
        this.asString = (localpart == null ? "" : localpart + "@") + this.domain;
    }

    public static BareJID bareJIDInstance(String jid) {
        String s = jid;
        int slash = s.indexOf('/');
        if (slash >= 0) s = s.substring(0, slash);
        int at = s.lastIndexOf('@');
        return at < 0 ? new BareJID(null, s) : new BareJID(s.substring(0, at), s.substring(at + 1));
    }

    public static BareJID bareJIDInstance(String localpart, String domain) { return new BareJID(localpart, domain); }

    public String getLocalpart() { return localpart; }

    public String getDomain() { return domain; }

    @Override public String toString() { return asString; }

    @Override public boolean equals(Object o) { return o instanceof BareJID && asString.equals(((BareJID) o).asString); }

    @Override public int hashCode() { return asString.hashCode(); }

    @Override public int compareTo(BareJID o) { return asString.compareTo(o.asString); }
}
