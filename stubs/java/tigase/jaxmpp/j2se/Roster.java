// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.j2se;

import tigase.jaxmpp.core.client.JaxmppCore;
import tigase.jaxmpp.core.client.xmpp.modules.roster.RosterModule;

/** Sets up roster handling on a client. */
public final class Roster {
    private Roster() {}

    public static void initialize(JaxmppCore jaxmpp) { jaxmpp.getModulesManager().register(new RosterModule()); }
}
