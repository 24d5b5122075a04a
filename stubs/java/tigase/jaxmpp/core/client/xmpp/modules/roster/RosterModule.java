// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.roster;

import java.util.HashSet;
import java.util.Set;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.BareJID;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.JaxmppCore;
import tigase.jaxmpp.core.client.SessionObject;
import tigase.jaxmpp.core.client.XMPPException;
import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.criteria.ElementCriteria;
import tigase.jaxmpp.core.client.eventbus.EventHandler;
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule;
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;

/** Roster management (RFC 6121 2): fetches the roster after login and keeps it in step with the server's pushes. */
public class RosterModule extends AbstractStanzaModule<IQ> {
    public static final String XMLNS = "jabber:iq:roster";

    public enum Action { askCancelled, subscribed, unsubscribed }

    public interface ItemAddedHandler extends EventHandler {
        void onItemAdded(SessionObject sessionObject, RosterItem item, Set<String> modifiedGroups);

        class ItemAddedEvent extends JaxmppEvent<ItemAddedHandler> {
            private final RosterItem item;
            private final Set<String> modifiedGroups;

            public ItemAddedEvent(SessionObject sessionObject, RosterItem item, Set<String> modifiedGroups) {
                super(sessionObject);
                this.item = item;
                this.modifiedGroups = modifiedGroups;
            }

            @Override protected void dispatch(ItemAddedHandler handler) { handler.onItemAdded(sessionObject, item, modifiedGroups); }
        }
    }

    public interface ItemUpdatedHandler extends EventHandler {
        void onItemUpdated(SessionObject sessionObject, RosterItem item, Action action, Set<String> modifiedGroups);

        class ItemUpdatedEvent extends JaxmppEvent<ItemUpdatedHandler> {
            private final RosterItem item;
            private final Action action;
            private final Set<String> modifiedGroups;

            public ItemUpdatedEvent(SessionObject sessionObject, RosterItem item, Action action, Set<String> modifiedGroups) {
                super(sessionObject);
                this.item = item;
                this.action = action;
                this.modifiedGroups = modifiedGroups;
            }

            @Override protected void dispatch(ItemUpdatedHandler handler) {
                handler.onItemUpdated(sessionObject, item, action, modifiedGroups);
            }
        }
    }

    public interface ItemRemovedHandler extends EventHandler {
        void onItemRemoved(SessionObject sessionObject, RosterItem item, Set<String> modifiedGroups);

        class ItemRemovedEvent extends JaxmppEvent<ItemRemovedHandler> {
            private final RosterItem item;
            private final Set<String> modifiedGroups;

            public ItemRemovedEvent(SessionObject sessionObject, RosterItem item, Set<String> modifiedGroups) {
                super(sessionObject);
                this.item = item;
                this.modifiedGroups = modifiedGroups;
            }

            @Override protected void dispatch(ItemRemovedHandler handler) { handler.onItemRemoved(sessionObject, item, modifiedGroups); }
        }
    }

    private final RosterStore rosterStore = new RosterStore(this);

    public RosterStore getRosterStore() { return rosterStore; }

    @Override
    public void afterRegister() {
        context.getEventBus().addHandler(JaxmppCore.LoggedInHandler.LoggedInEvent.class, sessionObject -> {
            try {
                rosterRequest();
            } catch (JaxmppException e) {
                e.printStackTrace();
            }
        });
    }

    /** Asks the server for the whole roster. */
    public void rosterRequest() throws JaxmppException {
        IQ iq = IQ.create();
        iq.setType(StanzaType.get);
        iq.addChild(ElementFactory.create("query", null, XMLNS));
        write(iq, new AsyncCallback() {
            @Override
            public void onError(Stanza responseStanza, XMPPException.ErrorCondition error) {}

            @Override
            public void onSuccess(Stanza responseStanza) throws JaxmppException {
                Element query = responseStanza.getChildrenNS("query", XMLNS);
                if (query != null) for (Element item : query.getChildren("item")) processItem(item);
            }

            @Override
            public void onTimeout() {}
        });
    }

    void sendItem(RosterItem item, boolean remove, AsyncCallback callback) throws JaxmppException {
        IQ iq = IQ.create();
        iq.setType(StanzaType.set);
        Element query = ElementFactory.create("query", null, XMLNS);
        Element el = ElementFactory.create("item");
        el.setAttribute("jid", item.getJid().toString());
        if (remove) {
            el.setAttribute("subscription", "remove");
        } else {
            if (item.getName() != null) el.setAttribute("name", item.getName());
            for (String g : item.getGroups()) el.addChild(ElementFactory.create("group", g, null));
        }
        query.addChild(el);
        iq.addChild(query);
        write(iq, callback);
    }

    private void processItem(Element el) throws JaxmppException {
        BareJID jid = BareJID.bareJIDInstance(el.getAttribute("jid"));
        String sub = el.getAttribute("subscription");
        RosterItem.Subscription subscription = sub == null ? RosterItem.Subscription.none : RosterItem.Subscription.valueOf(sub);
        SessionObject so = context.getSessionObject();
        RosterItem old = rosterStore.items.get(jid);
        if (subscription == RosterItem.Subscription.remove) {
            if (old != null) {
                rosterStore.items.remove(jid);
                fireEvent(new ItemRemovedHandler.ItemRemovedEvent(so, old, new HashSet<>(old.getGroups())));
            }
            return;
        }
        RosterItem item = new RosterItem(jid);
        item.setName(el.getAttribute("name"));
        item.setSubscription(subscription);
        item.setAsk("subscribe".equals(el.getAttribute("ask")));
        for (Element g : el.getChildren("group")) item.getGroups().add(g.getValue());
        rosterStore.items.put(jid, item);
        Set<String> groups = new HashSet<>(item.getGroups());
        if (old == null) {
            fireEvent(new ItemAddedHandler.ItemAddedEvent(so, item, groups));
            return;
        }
        Action action = null;
        if (old.isAsk() && !item.isAsk() && !subscription.isTo()) action = Action.askCancelled;
        else if (!old.getSubscription().isTo() && subscription.isTo()) action = Action.subscribed;
        else if (old.getSubscription().isTo() && !subscription.isTo()) action = Action.unsubscribed;
        Set<String> modified = new HashSet<>(groups);
        modified.addAll(old.getGroups());
        fireEvent(new ItemUpdatedHandler.ItemUpdatedEvent(so, item, action, modified));
    }

    @Override
    public Criteria getCriteria() { return ElementCriteria.name("iq").add(ElementCriteria.name("query", XMLNS)); }

    @Override
    public String[] getFeatures() { return null; }

    /** A roster push: accepted only from the user's own account. */
    @Override
    public void process(IQ iq) throws JaxmppException {
        if (iq.getType() != StanzaType.set) return;
        JID from = iq.getFrom();
        if (from != null && !from.getBareJid().equals(context.getSessionObject().getUserBareJid())) {
            throw new XMPPException(XMPPException.ErrorCondition.not_allowed);
        }
        Element query = iq.getChildrenNS("query", XMLNS);
        for (Element item : query.getChildren("item")) processItem(item);
        IQ result = IQ.create();
        result.setTo(from);
        result.setId(iq.getId());
        result.setType(StanzaType.result);
        write(result);
    }
}
