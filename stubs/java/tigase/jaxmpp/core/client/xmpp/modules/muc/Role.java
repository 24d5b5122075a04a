// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.muc;

/** An occupant's role in a room (XEP-0045 5.1). */
public enum Role { moderator, participant, visitor, none }
