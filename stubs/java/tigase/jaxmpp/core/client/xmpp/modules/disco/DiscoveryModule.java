// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.disco;

import java.util.ArrayList;
import java.util.Collection;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.criteria.ElementCriteria;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule;
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;

/** Service discovery (XEP-0030): asks others for their info and items, and answers with the client's features. */
public class DiscoveryModule extends AbstractStanzaModule<IQ> {
    public static final String INFO_XMLNS = "http://jabber.org/protocol/disco#info";
    public static final String ITEMS_XMLNS = "http://jabber.org/protocol/disco#items";

    public static class Identity {
        private String category;
        private String name;
        private String type;

        public String getCategory() { return category; }

        public String getName() { return name; }

        public String getType() { return type; }
    }

    public static class Item {
        private JID jid;
        private String name;
        private String node;

        public JID getJid() { return jid; }

        public String getName() { return name; }

        public String getNode() { return node; }

        @Override public String toString() { return "Item[" + jid + (node == null ? "" : ", " + node) + ", " + name + "]"; }
    }

    public abstract static class DiscoInfoAsyncCallback implements AsyncCallback {
        protected String requestedNode;

        public DiscoInfoAsyncCallback(String requestedNode) { this.requestedNode = requestedNode; }

        protected abstract void onInfoReceived(String node, Collection<Identity> identities, Collection<String> features)
                throws JaxmppException;

        @Override
        public void onSuccess(Stanza responseStanza) throws JaxmppException {
            Element query = responseStanza.getChildrenNS("query", INFO_XMLNS);
            Collection<Identity> identities = new ArrayList<>();
            Collection<String> features = new ArrayList<>();
            if (query != null) {
                for (Element i : query.getChildren("identity")) {
                    Identity id = new Identity();
                    id.category = i.getAttribute("category");
                    id.name = i.getAttribute("name");
                    id.type = i.getAttribute("type");
                    identities.add(id);
                }
                for (Element f : query.getChildren("feature")) features.add(f.getAttribute("var"));
            }
            onInfoReceived(query == null ? null : query.getAttribute("node"), identities, features);
        }
    }

    public abstract static class DiscoItemsAsyncCallback implements AsyncCallback {
        public abstract void onInfoReceived(String attribute, ArrayList<Item> items) throws JaxmppException;

        @Override
        public void onSuccess(Stanza responseStanza) throws JaxmppException {
            Element query = responseStanza.getChildrenNS("query", ITEMS_XMLNS);
            ArrayList<Item> items = new ArrayList<>();
            if (query != null) {
                for (Element i : query.getChildren("item")) {
                    Item item = new Item();
                    item.jid = JID.jidInstance(i.getAttribute("jid"));
                    item.name = i.getAttribute("name");
                    item.node = i.getAttribute("node");
                    items.add(item);
                }
            }
            onInfoReceived(query == null ? null : query.getAttribute("node"), items);
        }
    }

    public void getInfo(JID jid, DiscoInfoAsyncCallback callback) throws JaxmppException { getInfo(jid, null, callback); }

    public void getInfo(JID jid, String node, AsyncCallback callback) throws JaxmppException { query(jid, node, INFO_XMLNS, callback); }

    public void getItems(JID jid, AsyncCallback callback) throws JaxmppException { getItems(jid, null, callback); }

    public void getItems(JID jid, String node, AsyncCallback callback) throws JaxmppException { query(jid, node, ITEMS_XMLNS, callback); }

    private void query(JID jid, String node, String xmlns, AsyncCallback callback) throws JaxmppException {
        IQ iq = IQ.create();
        iq.setTo(jid);
        iq.setType(StanzaType.get);
        Element query = ElementFactory.create("query", null, xmlns);
        if (node != null) query.setAttribute("node", node);
        iq.addChild(query);
        write(iq, callback);
    }

    /**
     * This stub matches only disco#info queries, so disco#items requests are never answered;
     * jaxmpp's DiscoveryModule also handles disco#items queries.
     */
    @Override
    public Criteria getCriteria() { return ElementCriteria.name("iq").add(ElementCriteria.name("query", INFO_XMLNS)); }

    @Override
    public String[] getFeatures() { return new String[] { INFO_XMLNS }; }

    @Override
    public void process(IQ iq) throws JaxmppException {
        if (iq.getType() != StanzaType.get) return;
        IQ result = IQ.create();
        result.setTo(iq.getFrom());
        result.setId(iq.getId());
        result.setType(StanzaType.result);
        Element query = ElementFactory.create("query", null, INFO_XMLNS);
        Element identity = ElementFactory.create("identity");
        // The identity is fixed to category client and type phone here; jaxmpp takes the identity
        // category and type from configurable session properties.
        identity.setAttribute("category", "client");
        identity.setAttribute("type", "phone");
        query.addChild(identity);
        for (String f : ((tigase.jaxmpp.core.client.xmpp.modules.XmppModulesManager) context.getModuleProvider()).getAvailableFeatures()) {
            Element feature = ElementFactory.create("feature");
            feature.setAttribute("var", f);
            query.addChild(feature);
        }
        result.addChild(query);
        write(result);
    }
}
