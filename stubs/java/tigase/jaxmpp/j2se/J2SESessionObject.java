// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.j2se;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tigase.jaxmpp.core.client.BareJID;
import tigase.jaxmpp.core.client.SessionObject;

/** Keeps user properties (kept over reconnections) and session properties (dropped by clear()). */
public class J2SESessionObject implements SessionObject {
    private static final Object NULL = new Object();
    private final Map<String, Object> userProperties = new ConcurrentHashMap<>();
    private final Map<String, Object> properties = new ConcurrentHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(String key) {
        Object v = properties.get(key);
        if (v == null) v = userProperties.get(key);
        return v == NULL ? null : (T) v;
    }

    @Override
    public SessionObject setProperty(String key, Object value) {
        properties.put(key, value == null ? NULL : value);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getUserProperty(String key) {
        Object v = userProperties.get(key);
        return v == NULL ? null : (T) v;
    }

    @Override
    public SessionObject setUserProperty(String key, Object value) {
        userProperties.put(key, value == null ? NULL : value);
        return this;
    }

    @Override
    public BareJID getUserBareJid() { return getProperty(USER_BARE_JID); }

    @Override
    public void clear() { properties.clear(); }

    @Override
    public String toString() { return "J2SESessionObject[" + getUserBareJid() + "]"; }
}
