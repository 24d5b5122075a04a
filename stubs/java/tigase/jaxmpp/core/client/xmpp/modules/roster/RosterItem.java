// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.roster;

import java.util.ArrayList;

import tigase.jaxmpp.core.client.BareJID;

/** A contact of the roster (RFC 6121 2). */
public class RosterItem {
    public enum Subscription {
        both, from, none, remove, to;

        public boolean isFrom() { return this == from || this == both; }

        public boolean isTo() { return this == to || this == both; }
    }

    private final BareJID jid;
    private String name;
    private Subscription subscription = Subscription.none;
    private boolean ask;
    private final ArrayList<String> groups = new ArrayList<>();

    public RosterItem(BareJID jid) { this.jid = jid; }

    public BareJID getJid() { return jid; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public Subscription getSubscription() { return subscription; }

    public void setSubscription(Subscription subscription) { this.subscription = subscription; }

    public boolean isAsk() { return ask; }

    public void setAsk(boolean ask) { this.ask = ask; }

    public ArrayList<String> getGroups() { return groups; }

    @Override public String toString() { return "RosterItem[" + jid + ", " + name + ", " + subscription + "]"; }
}
