// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.mam;

import java.util.Date;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.SessionObject;
import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.criteria.ElementCriteria;
import tigase.jaxmpp.core.client.eventbus.EventHandler;
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xml.XMLException;
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule;
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ;
import tigase.jaxmpp.core.client.xmpp.stanzas.Message;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;
import tigase.jaxmpp.core.client.xmpp.utils.DateTimeFormat;
import tigase.jaxmpp.core.client.xmpp.utils.RSM;

/** Message Archive Management (XEP-0313, urn:xmpp:mam:1) queries with RSM paging. */
public class MessageArchiveManagementModule extends AbstractStanzaModule<Message> {
    public static final String XMLNS = "urn:xmpp:mam:1";
    private static final String XMLNS_FORWARD = "urn:xmpp:forward:0";

    /** The filter of a query. */
    public static class Query {
        private JID with;
        private Date start;
        private Date end;

        public JID getWith() { return with; }

        public void setWith(JID with) { this.with = with; }

        public Date getStart() { return start; }

        public void setStart(Date start) { this.start = start; }

        public Date getEnd() { return end; }

        public void setEnd(Date end) { this.end = end; }

        Element toForm() throws XMLException {
            Element x = ElementFactory.create("x", null, "jabber:x:data");
            x.setAttribute("type", "submit");
            x.addChild(field("FORM_TYPE", XMLNS, "hidden"));
            if (with != null) x.addChild(field("with", with.toString(), null));
            if (start != null) x.addChild(field("start", DateTimeFormat.format(start), null));
            if (end != null) x.addChild(field("end", DateTimeFormat.format(end), null));
            return x;
        }

        private static Element field(String var, String value, String type) throws XMLException {
            Element f = ElementFactory.create("field");
            f.setAttribute("var", var);
            if (type != null) f.setAttribute("type", type);
            f.addChild(ElementFactory.create("value", value, null));
            return f;
        }
    }

    /** Gets the end of a query: its id, whether the archive has nothing more, and the page's RSM. */
    public abstract static class ResultCallback implements AsyncCallback {
        private String queryid;

        protected abstract void onSuccess(String queryid, boolean complete, RSM rsm) throws JaxmppException;

        @Override
        public void onSuccess(Stanza responseStanza) throws JaxmppException {
            Element fin = responseStanza.getChildrenNS("fin", XMLNS);
            Element query = fin != null ? fin : responseStanza.getChildrenNS("query", XMLNS);
            RSM rsm = new RSM().fromElement(query == null ? null : query.getChildrenNS("set", RSM.XMLNS));
            String id = query == null || query.getAttribute("queryid") == null ? queryid : query.getAttribute("queryid");
            boolean complete = fin != null && "true".equals(fin.getAttribute("complete"));
            onSuccess(id, complete, rsm);
        }
    }

    public interface MessageArchiveItemReceivedEventHandler extends EventHandler {
        void onArchiveItemReceived(SessionObject sessionObject, String queryid, String messageId, Date timestamp, Message message)
                throws JaxmppException;

        class MessageArchiveItemReceivedEvent extends JaxmppEvent<MessageArchiveItemReceivedEventHandler> {
            private final String queryid;
            private final String messageId;
            private final Date timestamp;
            private final Message message;

            public MessageArchiveItemReceivedEvent(SessionObject sessionObject, String queryid, String messageId, Date timestamp,
                    Message message) {
                super(sessionObject);
                this.queryid = queryid;
                this.messageId = messageId;
                this.timestamp = timestamp;
                this.message = message;
            }

            public String getQueryid() { return queryid; }

            public String getMessageId() { return messageId; }

            public Date getTimestamp() { return timestamp; }

            public Message getMessage() { return message; }

            @Override
            protected void dispatch(MessageArchiveItemReceivedEventHandler handler) throws JaxmppException {
                handler.onArchiveItemReceived(sessionObject, queryid, messageId, timestamp, message);
            }
        }
    }

    /** Asks the archive at componentJid (null: the user's own) for the messages of the query. */
    public void queryItems(Query query, JID componentJid, String queryid, RSM rsm, ResultCallback callback) throws JaxmppException {
        IQ iq = IQ.create();
        iq.setType(StanzaType.set);
        if (componentJid != null) iq.setTo(JID.jidInstance(componentJid.getBareJid()));
        Element q = ElementFactory.create("query", null, XMLNS);
        if (queryid != null) q.setAttribute("queryid", queryid);
        q.addChild(query.toForm());
        if (rsm != null) q.addChild(rsm.toElement());
        iq.addChild(q);
        if (callback != null) callback.queryid = queryid;
        write(iq, callback);
    }

    public void queryItems(Query query, String queryid, RSM rsm, ResultCallback callback) throws JaxmppException {
        queryItems(query, null, queryid, rsm, callback);
    }

    @Override
    public Criteria getCriteria() { return ElementCriteria.name("message").add(ElementCriteria.name("result", XMLNS)); }

    @Override
    public String[] getFeatures() { return null; }

    @Override
    public void process(Message message) throws JaxmppException {
        for (Element result : message.getChildren("result")) {
            if (!XMLNS.equals(result.getXMLNS())) continue;
            Element forwarded = result.getChildrenNS("forwarded", XMLNS_FORWARD);
            if (forwarded == null) continue;
            Element inner = forwarded.getFirstChild("message");
            if (inner == null) continue;
            Element delay = forwarded.getChildrenNS("delay", "urn:xmpp:delay");
            Date stamp = delay == null ? null : DateTimeFormat.parse(delay.getAttribute("stamp"));
            fireEvent(new MessageArchiveItemReceivedEventHandler.MessageArchiveItemReceivedEvent(context.getSessionObject(),
                    result.getAttribute("queryid"), result.getAttribute("id"), stamp, (Message) Stanza.create(inner)));
        }
    }
}
