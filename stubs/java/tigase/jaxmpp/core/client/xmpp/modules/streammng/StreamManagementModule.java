// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.streammng;

import tigase.jaxmpp.core.client.criteria.Criteria;
import tigase.jaxmpp.core.client.xmpp.modules.AbstractStanzaModule;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;

/** Stream management (XEP-0198); the app turns it off, so this stand-in never enables it. */
public class StreamManagementModule extends AbstractStanzaModule<Stanza> {
    public static final String XMLNS = "urn:xmpp:sm:3";

    @Override
    public Criteria getCriteria() { return null; }

    @Override
    public String[] getFeatures() { return null; }

    @Override
    public void process(Stanza stanza) {}
}
