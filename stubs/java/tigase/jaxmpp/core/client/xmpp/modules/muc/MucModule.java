// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.muc;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.BareJID;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.SessionObject;
import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.eventbus.EventHandler;
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xml.XMLException;
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule;
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ;
import tigase.jaxmpp.core.client.xmpp.stanzas.Message;
import tigase.jaxmpp.core.client.xmpp.stanzas.Presence;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;
import tigase.jaxmpp.core.client.xmpp.utils.DateTimeFormat;

/** Multi-user chat (XEP-0045): joining and leaving rooms, their messages, and invitations. */
public class MucModule extends AbstractStanzaModule<Stanza> {
    public static final String XMLNS_MUC = "http://jabber.org/protocol/muc";
    public static final String XMLNS_MUC_USER = "http://jabber.org/protocol/muc#user";
    public static final String XMLNS_MUC_OWNER = "http://jabber.org/protocol/muc#owner";

    /** A mediated invitation to a room. */
    public static class Invitation {
        private final JID inviterJID;
        private final BareJID roomJID;
        private final String reason;
        private final String password;

        Invitation(JID inviterJID, BareJID roomJID, String reason, String password) {
            this.inviterJID = inviterJID;
            this.roomJID = roomJID;
            this.reason = reason;
            this.password = password;
        }

        public JID getInviterJID() { return inviterJID; }

        public BareJID getRoomJID() { return roomJID; }

        public String getReason() { return reason; }

        public String getPassword() { return password; }

        @Override public String toString() { return "Invitation[" + roomJID + " from " + inviterJID + "]"; }
    }

    public interface MucMessageReceivedHandler extends EventHandler {
        void onMucMessageReceived(SessionObject sessionObject, Message message, Room room, String nickname, Date timestamp);

        class MucMessageReceivedEvent extends JaxmppEvent<MucMessageReceivedHandler> {
            private final Message message;
            private final Room room;
            private final String nickname;
            private final Date timestamp;

            public MucMessageReceivedEvent(SessionObject sessionObject, Message message, Room room, String nickname, Date timestamp) {
                super(sessionObject);
                this.message = message;
                this.room = room;
                this.nickname = nickname;
                this.timestamp = timestamp;
            }

            public Message getMessage() { return message; }

            public Room getRoom() { return room; }

            public String getNickname() { return nickname; }

            public Date getTimestamp() { return timestamp; }

            @Override protected void dispatch(MucMessageReceivedHandler handler) {
                handler.onMucMessageReceived(sessionObject, message, room, nickname, timestamp);
            }
        }
    }

    public interface YouJoinedHandler extends EventHandler {
        void onYouJoined(SessionObject sessionObject, Room room, String asNickname);

        class YouJoinedEvent extends JaxmppEvent<YouJoinedHandler> {
            private final Room room;
            private final String asNickname;

            public YouJoinedEvent(SessionObject sessionObject, Room room, String asNickname) {
                super(sessionObject);
                this.room = room;
                this.asNickname = asNickname;
            }

            public Room getRoom() { return room; }

            @Override protected void dispatch(YouJoinedHandler handler) { handler.onYouJoined(sessionObject, room, asNickname); }
        }
    }

    public interface InvitationReceivedHandler extends EventHandler {
        void onInvitationReceived(SessionObject sessionObject, Invitation invitation, JID inviterJID, BareJID roomJID);

        class InvitationReceivedEvent extends JaxmppEvent<InvitationReceivedHandler> {
            private final Invitation invitation;

            public InvitationReceivedEvent(SessionObject sessionObject, Invitation invitation) {
                super(sessionObject);
                this.invitation = invitation;
            }

            public Invitation getInvitation() { return invitation; }

            @Override protected void dispatch(InvitationReceivedHandler handler) {
                handler.onInvitationReceived(sessionObject, invitation, invitation.getInviterJID(), invitation.getRoomJID());
            }
        }
    }

    private final Map<BareJID, Room> rooms = new ConcurrentHashMap<>();

    private final Criteria criteria = new Criteria() {
        @Override
        public Criteria add(Criteria c) { return null; }

        @Override
        public boolean match(Element element) throws XMLException {
            String name = element.getName();
            String from = element.getAttribute("from");
            if ("message".equals(name)) {
                Element x = element.getChildrenNS("x", XMLNS_MUC_USER);
                if (x != null && x.getFirstChild("invite") != null) return true;
                if (!"groupchat".equals(element.getAttribute("type")) && !"error".equals(element.getAttribute("type"))) return false;
            } else if (!"presence".equals(name)) {
                return false;
            }
            return from != null && rooms.containsKey(BareJID.bareJIDInstance(from));
        }
    };

    public Room getRoom(BareJID roomJid) { return rooms.get(roomJid); }

    public Room join(String roomName, String mucServer, String nickname) throws JaxmppException {
        return join(roomName, mucServer, nickname, null);
    }

    /** Sends the join presence; the room counts as joined when the room reflects the user's own presence. */
    public Room join(String roomName, String mucServer, String nickname, String password) throws JaxmppException {
        BareJID roomJid = BareJID.bareJIDInstance(roomName, mucServer);
        Room room = rooms.get(roomJid);
        if (room == null) {
            room = new Room(roomJid, nickname, password, context.getWriter());
            rooms.put(roomJid, room);
        }
        Presence p = Presence.create();
        p.setTo(JID.jidInstance(roomJid, room.getNickname()));
        Element x = ElementFactory.create("x", null, XMLNS_MUC);
        if (room.getPassword() != null) x.addChild(ElementFactory.create("password", room.getPassword(), null));
        p.addChild(x);
        room.setState(Room.State.requested);
        write(p);
        return room;
    }

    public void leave(Room room) throws JaxmppException {
        rooms.remove(room.getRoomJid());
        room.setState(Room.State.not_joined);
        Presence p = Presence.create();
        p.setTo(JID.jidInstance(room.getRoomJid(), room.getNickname()));
        p.setType(StanzaType.unavailable);
        write(p);
    }

    /** Submits the room configuration form (XEP-0045 10.1); no form accepts the default configuration. */
    public void setRoomConfiguration(Room room, Element form, AsyncCallback callback) throws JaxmppException {
        IQ iq = IQ.create();
        iq.setType(StanzaType.set);
        iq.setTo(JID.jidInstance(room.getRoomJid()));
        Element query = ElementFactory.create("query", null, XMLNS_MUC_OWNER);
        if (form == null) {
            form = ElementFactory.create("x", null, "jabber:x:data");
            form.setAttribute("type", "submit");
        }
        query.addChild(form);
        iq.addChild(query);
        write(iq, callback);
    }

    @Override
    public Criteria getCriteria() { return criteria; }

    @Override
    public String[] getFeatures() { return new String[] { XMLNS_MUC }; }

    @Override
    public void process(Stanza stanza) throws JaxmppException {
        SessionObject so = context.getSessionObject();
        JID from = stanza.getFrom();
        if (stanza instanceof Message) {
            Element x = stanza.getChildrenNS("x", XMLNS_MUC_USER);
            Element invite = x == null ? null : x.getFirstChild("invite");
            if (invite != null) {
                Element reason = invite.getFirstChild("reason");
                Element password = x.getFirstChild("password");
                fireEvent(new InvitationReceivedHandler.InvitationReceivedEvent(so, new Invitation(
                        JID.jidInstance(invite.getAttribute("from")), from.getBareJid(),
                        reason == null ? null : reason.getValue(), password == null ? null : password.getValue())));
                return;
            }
            Room room = rooms.get(from.getBareJid());
            if (room == null || stanza.getType() != StanzaType.groupchat) return;
            Element delay = stanza.getChildrenNS("delay", "urn:xmpp:delay");
            Date stamp = delay == null ? null : DateTimeFormat.parse(delay.getAttribute("stamp"));
            fireEvent(new MucMessageReceivedHandler.MucMessageReceivedEvent(so, (Message) stanza, room, from.getResource(),
                    stamp == null ? new Date() : stamp));
        } else if (stanza instanceof Presence) {
            Room room = rooms.get(from.getBareJid());
            if (room == null) return;
            Element x = stanza.getChildrenNS("x", XMLNS_MUC_USER);
            boolean self = room.getNickname().equals(from.getResource());
            if (x != null) {
                for (Element status : x.getChildren("status")) if ("110".equals(status.getAttribute("code"))) self = true;
            }
            // Presences from other occupants stop here, so this stub keeps no occupant list and
            // fires no occupant events. jaxmpp's module tracks occupants in the Room and fires
            // events as they come, change and leave.
            if (!self) return;
            StanzaType type = stanza.getType();
            if (type == StanzaType.unavailable) {
                room.setState(x != null && x.getFirstChild("destroy") != null ? Room.State.destroyed : Room.State.not_joined);
                rooms.remove(room.getRoomJid());
            } else if (type == StanzaType.error) {
                room.setState(Room.State.not_joined);
                rooms.remove(room.getRoomJid());
            } else if (room.getState() != Room.State.joined) {
                room.setState(Room.State.joined);
                fireEvent(new YouJoinedHandler.YouJoinedEvent(so, room, from.getResource()));
            }
        }
    }
}
