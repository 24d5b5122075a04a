// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.presence;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tigase.jaxmpp.core.client.BareJID;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.XMLException;
import tigase.jaxmpp.core.client.xmpp.stanzas.Presence;

/** The last presence of every resource of the contacts, and the user's own availability. */
public abstract class PresenceStore {

    /** Sends the user's own presence. */
    public interface Handler {
        void setPresence(Presence.Show show, String status, Integer priority) throws JaxmppException;
    }

    private final Map<BareJID, Map<String, Presence>> presences = new ConcurrentHashMap<>();
    private Handler handler;

    void setHandler(Handler handler) { this.handler = handler; }

    public Presence getPresence(JID jid) {
        Map<String, Presence> r = presences.get(jid.getBareJid());
        return r == null ? null : r.get(jid.getResource() == null ? "" : jid.getResource());
    }

    /** The most available presence of any resource of the contact, or null. */
    public Presence getBestPresence(BareJID jid) throws XMLException {
        Map<String, Presence> r = presences.get(jid);
        if (r == null) return null;
        Presence best = null;
        for (Presence p : r.values()) {
            if (best == null || p.getPriority() > best.getPriority()
                    || p.getPriority().equals(best.getPriority()) && p.getShow().getWeight() > best.getShow().getWeight()) best = p;
        }
        return best;
    }

    public boolean isAvailable(BareJID jid) { return presences.containsKey(jid); }

    void update(Presence presence) throws XMLException {
        JID from = presence.getFrom();
        String resource = from.getResource() == null ? "" : from.getResource();
        if (presence.getType() == tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType.unavailable) {
            Map<String, Presence> r = presences.get(from.getBareJid());
            if (r != null) {
                r.remove(resource);
                if (r.isEmpty()) presences.remove(from.getBareJid());
            }
        } else {
            presences.computeIfAbsent(from.getBareJid(), b -> new ConcurrentHashMap<>()).put(resource, presence);
        }
    }

    public void clear() { presences.clear(); }

    /** Sets and sends the user's own presence. */
    public void setPresence(Presence.Show show, String status, Integer priority) throws JaxmppException {
        if (handler != null) handler.setPresence(show, status, priority);
    }
}
