// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.roster;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.BareJID;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;

/** The roster as the server last sent it; changes made here are sent to the server, which pushes them back. */
public class RosterStore {
    final Map<BareJID, RosterItem> items = new ConcurrentHashMap<>();
    private final RosterModule module;

    RosterStore(RosterModule module) { this.module = module; }

    public RosterItem get(BareJID jid) { return items.get(jid); }

    public List<RosterItem> getAll() { return new ArrayList<>(items.values()); }

    public int getCount() { return items.size(); }

    public void add(BareJID jid, String name, AsyncCallback callback) throws JaxmppException { add(jid, name, new ArrayList<>(), callback); }

    public void add(BareJID jid, String name, Collection<String> groups, AsyncCallback callback) throws JaxmppException {
        RosterItem item = new RosterItem(jid);
        item.setName(name);
        item.getGroups().addAll(groups);
        module.sendItem(item, false, callback);
    }

    public void remove(BareJID jid) throws JaxmppException {
        module.sendItem(new RosterItem(jid), true, null);
    }

    public void update(RosterItem item) throws JaxmppException { module.sendItem(item, false, null); }
}
