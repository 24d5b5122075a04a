// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client;

/** Properties of a client: user properties (set by the app) and session properties (set while connected). */
public interface SessionObject {
    String USER_BARE_JID = "userBareJid";
    String PASSWORD = "password";
    String RESOURCE = "resource";
    String DOMAIN_NAME = "domainName";
    String NICKNAME = "nickname";

    <T> T getProperty(String key);

    SessionObject setProperty(String key, Object value);

    <T> T getUserProperty(String key);

    SessionObject setUserProperty(String key, Object value);

    BareJID getUserBareJid();

    void clear();
}
