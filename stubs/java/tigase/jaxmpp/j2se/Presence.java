// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.j2se;

import tigase.jaxmpp.core.client.JaxmppCore;
import tigase.jaxmpp.core.client.xmpp.modules.presence.PresenceModule;

/** Sets up presence handling on a client. */
public final class Presence {
    private Presence() {}

    public static void initialize(JaxmppCore jaxmpp) {
        PresenceModule.setPresenceStore(jaxmpp.getSessionObject(), new J2SEPresenceStore());
        jaxmpp.getModulesManager().register(new PresenceModule());
    }
}
