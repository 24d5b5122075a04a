// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.j2se;

import tigase.jaxmpp.core.client.xmpp.modules.presence.PresenceStore;

/** The in-memory presence store. */
public class J2SEPresenceStore extends PresenceStore {
}
