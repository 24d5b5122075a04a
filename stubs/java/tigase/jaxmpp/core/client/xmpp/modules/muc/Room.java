// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.muc;

import tigase.jaxmpp.core.client.BareJID;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.PacketWriter;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xmpp.stanzas.Message;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;

/** A multi-user chat room the user has joined or is joining. */
public class Room {
    public enum State { not_joined, requested, joined, destroyed }

    private final BareJID roomJid;
    private final String nickname;
    private final String password;
    private final PacketWriter writer;
    private volatile State state = State.not_joined;

    Room(BareJID roomJid, String nickname, String password, PacketWriter writer) {
        this.roomJid = roomJid;
        this.nickname = nickname;
        this.password = password;
        this.writer = writer;
    }

    public BareJID getRoomJid() { return roomJid; }

    public String getNickname() { return nickname; }

    public String getPassword() { return password; }

    public State getState() { return state; }

    void setState(State state) { this.state = state; }

    /** Sends a message to all occupants. */
    public void sendMessage(Message message) throws JaxmppException {
        message.setTo(JID.jidInstance(roomJid));
        message.setType(StanzaType.groupchat);
        writer.write(message);
    }

    @Override public String toString() { return "Room[" + roomJid + "/" + nickname + ", " + state + "]"; }
}
