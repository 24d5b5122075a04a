// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.chat;

import tigase.jaxmpp.core.client.JID;

/** A one-to-one conversation with a JID. */
public class Chat {
    private final long id;
    private JID jid;

    public Chat(long id, JID jid) { this.id = id; this.jid = jid; }

    public long getId() { return id; }

    public JID getJid() { return jid; }

    public void setJid(JID jid) { this.jid = jid; }

    @Override public String toString() { return "Chat[" + jid + "]"; }
}
