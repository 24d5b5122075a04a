// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client;

/** A full or bare JID: bare JID plus an optional resource. */
public class JID implements Comparable<JID> {
    private final BareJID bareJid;
    private final String resource;

    private JID(BareJID bareJid, String resource) {
        this.bareJid = bareJid;
        this.resource = resource == null || resource.isEmpty() ? null : resource;
    }

    public static JID jidInstance(String jid) {
        if (jid == null) return null;
        int slash = jid.indexOf('/');
        int at = jid.lastIndexOf('@', slash < 0 ? jid.length() : slash);
        BareJID bare = slash < 0 ? BareJID.bareJIDInstance(jid)
                : BareJID.bareJIDInstance(at < 0 ? null : jid.substring(0, at), jid.substring(at + 1, slash));
        return new JID(bare, slash < 0 ? null : jid.substring(slash + 1));
    }

    public static JID jidInstance(BareJID bareJid) { return bareJid == null ? null : new JID(bareJid, null); }

    public static JID jidInstance(BareJID bareJid, String resource) { return new JID(bareJid, resource); }

    public static JID jidInstance(String localpart, String domain) { return new JID(BareJID.bareJIDInstance(localpart, domain), null); }

    public static JID jidInstance(String localpart, String domain, String resource) {
        return new JID(BareJID.bareJIDInstance(localpart, domain), resource);
    }

    public BareJID getBareJid() { return bareJid; }

    public String getLocalpart() { return bareJid.getLocalpart(); }

    public String getDomain() { return bareJid.getDomain(); }

    public String getResource() { return resource; }

    @Override public String toString() { return resource == null ? bareJid.toString() : bareJid + "/" + resource; }

    @Override public boolean equals(Object o) { return o instanceof JID && toString().equals(o.toString()); }

    @Override public int hashCode() { return toString().hashCode(); }

    @Override public int compareTo(JID o) { return toString().compareTo(o.toString()); }
}
