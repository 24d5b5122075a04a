// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.muc;

/** A user's long-lived affiliation with a room (XEP-0045 5.2). */
public enum Affiliation { owner, admin, member, outcast, none }
