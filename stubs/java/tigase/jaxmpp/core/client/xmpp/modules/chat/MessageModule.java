// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.chat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import tigase.jaxmpp.core.client.BareJID;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.SessionObject;
import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.eventbus.EventHandler;
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.XMLException;
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaExtendableModule;
import tigase.jaxmpp.core.client.xmpp.stanzas.Message;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;

/** One-to-one messages: receives those that are not groupchat, archive results, carbons or pubsub events. */
public class MessageModule extends AbstractStanzaExtendableModule<Message> {

    public interface MessageReceivedHandler extends EventHandler {
        void onMessageReceived(SessionObject sessionObject, Chat chat, Message stanza);

        class MessageReceivedEvent extends JaxmppEvent<MessageReceivedHandler> {
            private final Chat chat;
            private final Message message;

            public MessageReceivedEvent(SessionObject sessionObject, Message message, Chat chat) {
                super(sessionObject);
                this.message = message;
                this.chat = chat;
            }

            public Chat getChat() { return chat; }

            public Message getMessage() { return message; }

            @Override protected void dispatch(MessageReceivedHandler handler) { handler.onMessageReceived(sessionObject, chat, message); }
        }
    }

    private static final String[] SKIPPED_NS = {
            "urn:xmpp:mam:1", "urn:xmpp:carbons:2", "http://jabber.org/protocol/pubsub#event"
    };

    private final Map<BareJID, Chat> chats = new ConcurrentHashMap<>();
    private final AtomicLong chatIds = new AtomicLong();

    private final Criteria criteria = new Criteria() {
        @Override
        public Criteria add(Criteria c) { return null; }

        @Override
        public boolean match(Element element) throws XMLException {
            if (!"message".equals(element.getName()) || "groupchat".equals(element.getAttribute("type"))) return false;
            for (String ns : SKIPPED_NS) if (!element.getChildrenNS(ns).isEmpty()) return false;
            return true;
        }
    };

    @Override
    public Criteria getCriteria() { return criteria; }

    @Override
    public String[] getFeatures() { return getFeaturesWithExtensions(null); }

    /** The chat with that JID, made on first use. */
    public Chat getChat(JID jid) {
        return chats.computeIfAbsent(jid.getBareJid(), b -> new Chat(chatIds.incrementAndGet(), jid));
    }

    @Override
    public void process(Message message) throws JaxmppException {
        if (message.getType() == StanzaType.error) return;
        JID from = message.getFrom();
        fireReceived(message, from == null ? null : getChat(from));
    }

    void fireReceived(Message message, Chat chat) {
        fireEvent(new MessageReceivedHandler.MessageReceivedEvent(context.getSessionObject(), message, chat));
    }

    public void sendMessage(Message message) throws JaxmppException { write(message); }
}
