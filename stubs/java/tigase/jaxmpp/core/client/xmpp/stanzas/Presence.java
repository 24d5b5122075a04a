// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.stanzas;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.XMLException;

public class Presence extends Stanza {

    /** Availability, ordered from most to least available. */
    public enum Show {
        chat(5), online(4), away(3), xa(2), dnd(1), offline(0);

        private final int weight;

        Show(int weight) { this.weight = weight; }

        public int getWeight() { return weight; }
    }

    public Presence(Element element) { super(element); }

    public static Presence create() throws XMLException { return createPresence(); }

    public Show getShow() throws XMLException {
        if (getType() == StanzaType.unavailable) return Show.offline;
        String s = getChildValue("show");
        if (s == null) return Show.online;
        try { return Show.valueOf(s); } catch (IllegalArgumentException e) { return Show.online; }
    }

    public void setShow(Show show) throws XMLException {
        setChildValue("show", show == null || show == Show.online || show == Show.offline ? null : show.name());
    }

    public String getStatus() throws XMLException { return getChildValue("status"); }

    public void setStatus(String status) throws XMLException { setChildValue("status", status); }

    public Integer getPriority() throws XMLException {
        String p = getChildValue("priority");
        try { return p == null ? 0 : Integer.valueOf(p.trim()); } catch (NumberFormatException e) { return 0; }
    }

    public void setPriority(Integer priority) throws XMLException {
        setChildValue("priority", priority == null ? null : priority.toString());
    }

    public String getNickname() throws XMLException {
        Element nick = getChildrenNS("nick", "http://jabber.org/protocol/nick");
        return nick == null ? null : nick.getValue();
    }
}
