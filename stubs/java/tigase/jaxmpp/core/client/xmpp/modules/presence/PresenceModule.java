// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.presence;

import tigase.jaxmpp.core.client.BareJID;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.JaxmppCore;
import tigase.jaxmpp.core.client.SessionObject;
import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.criteria.ElementCriteria;
import tigase.jaxmpp.core.client.eventbus.EventHandler;
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule;
import tigase.jaxmpp.core.client.xmpp.stanzas.Presence;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;

/** Presence (RFC 6121 3-4): the initial presence, the contacts' presences, and subscriptions. */
public class PresenceModule extends AbstractStanzaModule<Presence> {
    public static final String PRESENCE_STORE_KEY = "PresenceModule#PRESENCE_STORE";

    public interface ContactChangedPresenceHandler extends EventHandler {
        void onContactChangedPresence(SessionObject sessionObject, Presence stanza, JID jid, Presence.Show show, String status,
                Integer priority) throws JaxmppException;

        class ContactChangedPresenceEvent extends JaxmppEvent<ContactChangedPresenceHandler> {
            private final Presence stanza;
            private final JID jid;
            private final Presence.Show show;
            private final String status;
            private final Integer priority;

            public ContactChangedPresenceEvent(SessionObject sessionObject, Presence stanza, JID jid, Presence.Show show,
                    String status, Integer priority) {
                super(sessionObject);
                this.stanza = stanza;
                this.jid = jid;
                this.show = show;
                this.status = status;
                this.priority = priority;
            }

            @Override
            protected void dispatch(ContactChangedPresenceHandler handler) throws JaxmppException {
                handler.onContactChangedPresence(sessionObject, stanza, jid, show, status, priority);
            }
        }
    }

    public interface ContactUnavailableHandler extends EventHandler {
        void onContactUnavailable(SessionObject sessionObject, Presence stanza, JID jid, String status);

        class ContactUnavailableEvent extends JaxmppEvent<ContactUnavailableHandler> {
            private final Presence stanza;
            private final JID jid;
            private final String status;

            public ContactUnavailableEvent(SessionObject sessionObject, Presence stanza, JID jid, String status) {
                super(sessionObject);
                this.stanza = stanza;
                this.jid = jid;
                this.status = status;
            }

            @Override protected void dispatch(ContactUnavailableHandler handler) { handler.onContactUnavailable(sessionObject, stanza, jid, status); }
        }
    }

    public interface SubscribeRequestHandler extends EventHandler {
        void onSubscribeRequest(SessionObject sessionObject, Presence stanza, BareJID jid);

        class SubscribeRequestEvent extends JaxmppEvent<SubscribeRequestHandler> {
            private final Presence stanza;
            private final BareJID jid;

            public SubscribeRequestEvent(SessionObject sessionObject, Presence stanza, BareJID jid) {
                super(sessionObject);
                this.stanza = stanza;
                this.jid = jid;
            }

            @Override protected void dispatch(SubscribeRequestHandler handler) { handler.onSubscribeRequest(sessionObject, stanza, jid); }
        }
    }

    public interface ContactUnsubscribedHandler extends EventHandler {
        void onContactUnsubscribed(SessionObject sessionObject, Presence stanza, BareJID jid);

        class ContactUnsubscribedEvent extends JaxmppEvent<ContactUnsubscribedHandler> {
            private final Presence stanza;
            private final BareJID jid;

            public ContactUnsubscribedEvent(SessionObject sessionObject, Presence stanza, BareJID jid) {
                super(sessionObject);
                this.stanza = stanza;
                this.jid = jid;
            }

            @Override protected void dispatch(ContactUnsubscribedHandler handler) { handler.onContactUnsubscribed(sessionObject, stanza, jid); }
        }
    }

    private Presence.Show ownShow = Presence.Show.online;
    private String ownStatus;
    private Integer ownPriority;

    public static void setPresenceStore(SessionObject sessionObject, PresenceStore store) {
        sessionObject.setUserProperty(PRESENCE_STORE_KEY, store);
    }

    public PresenceStore getPresenceStore() {
        PresenceStore store = context.getSessionObject().getUserProperty(PRESENCE_STORE_KEY);
        if (store == null) {
            store = new PresenceStore() { };
            setPresenceStore(context.getSessionObject(), store);
        }
        return store;
    }

    @Override
    public void afterRegister() {
        getPresenceStore().setHandler(this::setPresence);
        context.getEventBus().addHandler(JaxmppCore.LoggedInHandler.LoggedInEvent.class, sessionObject -> {
            try {
                getPresenceStore().clear();
                sendInitialPresence();
            } catch (JaxmppException e) {
                e.printStackTrace();
            }
        });
    }

    public void addContactChangedPresenceHandler(ContactChangedPresenceHandler handler) {
        context.getEventBus().addHandler(ContactChangedPresenceHandler.ContactChangedPresenceEvent.class, handler);
    }

    public void removeContactChangedPresenceHandler(ContactChangedPresenceHandler handler) {
        context.getEventBus().remove(ContactChangedPresenceHandler.ContactChangedPresenceEvent.class, handler);
    }

    /** Sends the user's own availability (offline sends unavailable). */
    public void setPresence(Presence.Show show, String status, Integer priority) throws JaxmppException {
        ownShow = show;
        ownStatus = status;
        ownPriority = priority;
        sendInitialPresence();
    }

    public void sendInitialPresence() throws JaxmppException {
        Presence p = Presence.create();
        if (ownShow == Presence.Show.offline) p.setType(StanzaType.unavailable);
        else p.setShow(ownShow);
        p.setStatus(ownStatus);
        p.setPriority(ownPriority);
        write(p);
    }

    private void sendTyped(JID jid, StanzaType type) throws JaxmppException {
        Presence p = Presence.create();
        p.setTo(JID.jidInstance(jid.getBareJid()));
        p.setType(type);
        write(p);
    }

    public void subscribe(JID jid) throws JaxmppException { sendTyped(jid, StanzaType.subscribe); }

    public void subscribed(JID jid) throws JaxmppException { sendTyped(jid, StanzaType.subscribed); }

    public void unsubscribe(JID jid) throws JaxmppException { sendTyped(jid, StanzaType.unsubscribe); }

    public void unsubscribed(JID jid) throws JaxmppException { sendTyped(jid, StanzaType.unsubscribed); }

    @Override
    public Criteria getCriteria() { return ElementCriteria.name("presence"); }

    @Override
    public String[] getFeatures() { return null; }

    @Override
    public void process(Presence presence) throws JaxmppException {
        JID from = presence.getFrom();
        if (from == null) return;
        StanzaType type = presence.getType();
        SessionObject so = context.getSessionObject();
        if (type == StanzaType.subscribe) {
            fireEvent(new SubscribeRequestHandler.SubscribeRequestEvent(so, presence, from.getBareJid()));
        } else if (type == StanzaType.unsubscribed) {
            fireEvent(new ContactUnsubscribedHandler.ContactUnsubscribedEvent(so, presence, from.getBareJid()));
        } else if (type == null || type == StanzaType.unavailable || type == StanzaType.available) {
            getPresenceStore().update(presence);
            if (type == StanzaType.unavailable) {
                fireEvent(new ContactUnavailableHandler.ContactUnavailableEvent(so, presence, from, presence.getStatus()));
            }
            fireEvent(new ContactChangedPresenceHandler.ContactChangedPresenceEvent(so, presence, from, presence.getShow(),
                    presence.getStatus(), presence.getPriority()));
        }
    }
}
