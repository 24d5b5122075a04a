// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.pubsub;

import java.util.Date;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.BareJID;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.SessionObject;
import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.criteria.ElementCriteria;
import tigase.jaxmpp.core.client.eventbus.EventHandler;
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ;
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule;
import tigase.jaxmpp.core.client.xmpp.stanzas.Message;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;
import tigase.jaxmpp.core.client.xmpp.utils.DateTimeFormat;

/** Publish-subscribe (XEP-0060) event notifications: one event per published or retracted item. */
public class PubSubModule extends AbstractStanzaModule<Message> {
    public static final String XMLNS = "http://jabber.org/protocol/pubsub";
    public static final String XMLNS_EVENT = "http://jabber.org/protocol/pubsub#event";

    public interface NotificationReceivedHandler extends EventHandler {
        void onNotificationReceived(SessionObject sessionObject, Message message, JID pubSubJID, String nodeName, String itemId,
                Element payload, Date delayTime, String itemType);

        class NotificationReceivedEvent extends JaxmppEvent<NotificationReceivedHandler> {
            private final Message message;
            private final JID pubSubJID;
            private final String nodeName;
            private final String itemId;
            private final Element payload;
            private final Date delayTime;
            private final String itemType;

            public NotificationReceivedEvent(SessionObject sessionObject, Message message, JID pubSubJID, String nodeName,
                    String itemId, Element payload, Date delayTime, String itemType) {
                super(sessionObject);
                this.message = message;
                this.pubSubJID = pubSubJID;
                this.nodeName = nodeName;
                this.itemId = itemId;
                this.payload = payload;
                this.delayTime = delayTime;
                this.itemType = itemType;
            }

            @Override
            protected void dispatch(NotificationReceivedHandler handler) {
                handler.onNotificationReceived(sessionObject, message, pubSubJID, nodeName, itemId, payload, delayTime, itemType);
            }
        }
    }

    public void addNotificationReceivedHandler(NotificationReceivedHandler handler) {
        context.getEventBus().addHandler(NotificationReceivedHandler.NotificationReceivedEvent.class, handler);
    }

    public void removeNotificationReceivedHandler(NotificationReceivedHandler handler) {
        context.getEventBus().remove(NotificationReceivedHandler.NotificationReceivedEvent.class, handler);
    }

    /** Asks the service for at most maxItems items of the node, starting at index offset (result set management). */
    public void retrieveItems(BareJID pubSubJID, String nodeName, Integer maxItems, Integer offset, AsyncCallback callback)
            throws JaxmppException {
        Element items = ElementFactory.create("items");
        items.setAttribute("node", nodeName);
        Element set = ElementFactory.create("set", null, "http://jabber.org/protocol/rsm");
        if (maxItems != null) set.addChild(ElementFactory.create("max", maxItems.toString(), null));
        if (offset != null) set.addChild(ElementFactory.create("index", offset.toString(), null));
        write(pubSubIq(pubSubJID, StanzaType.get, items, set), callback);
    }

    /** Publishes payload as the item itemId of the node. */
    public void publishItem(BareJID pubSubJID, String nodeName, String itemId, Element payload, AsyncCallback callback)
            throws JaxmppException {
        Element publish = ElementFactory.create("publish");
        publish.setAttribute("node", nodeName);
        Element item = ElementFactory.create("item");
        if (itemId != null) item.setAttribute("id", itemId);
        item.addChild(payload);
        publish.addChild(item);
        write(pubSubIq(pubSubJID, StanzaType.set, publish, null), callback);
    }

    private static IQ pubSubIq(BareJID pubSubJID, StanzaType type, Element request, Element set) throws JaxmppException {
        IQ iq = IQ.create();
        iq.setTo(JID.jidInstance(pubSubJID));
        iq.setType(type);
        Element pubsub = ElementFactory.create("pubsub", null, XMLNS);
        pubsub.addChild(request);
        if (set != null) pubsub.addChild(set);
        iq.addChild(pubsub);
        return iq;
    }

    @Override
    public Criteria getCriteria() { return ElementCriteria.name("message").add(ElementCriteria.name("event", XMLNS_EVENT)); }

    @Override
    public String[] getFeatures() { return null; }

    @Override
    public void process(Message message) throws JaxmppException {
        Element event = message.getChildrenNS("event", XMLNS_EVENT);
        Element delay = message.getChildrenNS("delay", "urn:xmpp:delay");
        Date delayTime = delay == null ? null : DateTimeFormat.parse(delay.getAttribute("stamp"));
        for (Element items : event.getChildren("items")) {
            String node = items.getAttribute("node");
            for (Element item : items.getChildren()) {
                String type = "item".equals(item.getName()) ? "published" : item.getName();
                fireEvent(new NotificationReceivedHandler.NotificationReceivedEvent(context.getSessionObject(), message,
                        message.getFrom(), node, item.getAttribute("id"), item.getFirstChild(), delayTime, type));
            }
        }
    }
}
