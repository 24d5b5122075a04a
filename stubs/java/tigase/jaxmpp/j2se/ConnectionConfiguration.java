// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.j2se;

import tigase.jaxmpp.core.client.SessionObject;

/** Connection settings, kept in the client's session object. */
public class ConnectionConfiguration {
    public enum ConnectionType { bosh, socket, websocket }

    public static final String CONNECTION_TYPE = "connectionType";
    public static final String BOSH_SERVICE = "boshService";
    public static final String SERVER = "socket#ServerHost";
    public static final String USE_SASL = "useSASL";
    public static final String DISABLE_TLS = "disableTLS";

    private final SessionObject sessionObject;

    public ConnectionConfiguration(SessionObject sessionObject) { this.sessionObject = sessionObject; }

    public ConnectionType getConnectionType() {
        ConnectionType t = sessionObject.getUserProperty(CONNECTION_TYPE);
        return t == null ? ConnectionType.socket : t;
    }

    public void setConnectionType(ConnectionType type) { sessionObject.setUserProperty(CONNECTION_TYPE, type); }

    public String getBoshService() { return sessionObject.getUserProperty(BOSH_SERVICE); }

    public void setBoshService(String url) { sessionObject.setUserProperty(BOSH_SERVICE, url); }

    public void setServer(String server) { sessionObject.setUserProperty(SERVER, server); }

    public void setUseSASL(boolean useSASL) { sessionObject.setUserProperty(USE_SASL, useSASL); }

    public void setDisableTLS(boolean disableTLS) { sessionObject.setUserProperty(DISABLE_TLS, disableTLS); }

    public boolean isDisableTLS() { return Boolean.TRUE.equals(sessionObject.getUserProperty(DISABLE_TLS)); }
}
