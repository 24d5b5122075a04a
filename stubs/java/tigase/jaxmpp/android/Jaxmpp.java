// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.android;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import tigase.jaxmpp.core.client.JaxmppCore;
import tigase.jaxmpp.core.client.SessionObject;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xmpp.modules.ResourceBinderModule;
import tigase.jaxmpp.core.client.xmpp.modules.auth.AuthModule;
import tigase.jaxmpp.core.client.xmpp.modules.auth.SaslModule;
import tigase.jaxmpp.core.client.xmpp.modules.disco.DiscoveryModule;
import tigase.jaxmpp.core.client.xmpp.modules.streammng.StreamManagementModule;
import tigase.jaxmpp.j2se.ConnectionConfiguration;
import tigase.jaxmpp.j2se.SocketConnector;

/** The XMPP client: its modules, its configuration, and login over a TCP socket. */
public class Jaxmpp extends JaxmppCore {
    private static final long LOGIN_TIMEOUT_MS = 60_000;

    private final ConnectionConfiguration connectionConfiguration;

    public Jaxmpp() { this(new tigase.jaxmpp.j2se.J2SESessionObject()); }

    public Jaxmpp(SessionObject sessionObject) {
        super(sessionObject);
        connectionConfiguration = new ConnectionConfiguration(sessionObject);
        modulesManager.register(new AuthModule());
        modulesManager.register(new SaslModule());
        modulesManager.register(new ResourceBinderModule());
        modulesManager.register(new StreamManagementModule());
        modulesManager.register(new DiscoveryModule());
        connector = new SocketConnector(context, modulesManager, false, null);
    }

    public ConnectionConfiguration getConnectionConfiguration() { return connectionConfiguration; }

    /** Connects and logs in; with sync it returns once logged in and throws when the login fails. */
    @Override
    public void login(boolean sync) throws JaxmppException {
        // Only the socket connector exists here, so the BOSH and WebSocket connection types throw,
        // where the real library can connect over them.
        if (connectionConfiguration.getConnectionType() != ConnectionConfiguration.ConnectionType.socket) {
            throw new JaxmppException("Only the socket connection is available in this client");
        }
        sessionObject.clear();
        final CountDownLatch done = new CountDownLatch(1);
        final String[] failure = new String[1];
        final SocketConnector socketConnector = new SocketConnector(context, modulesManager,
                connectionConfiguration.isDisableTLS(), new SocketConnector.LoginListener() {
            @Override
            public void onLoggedIn() {
                done.countDown();
                eventBus.fire(new LoggedInHandler.LoggedInEvent(sessionObject));
            }

            @Override
            public void onFailure(String reason) {
                failure[0] = reason;
                done.countDown();
            }
        });
        connector = socketConnector;
        writer = socketConnector;
        socketConnector.start();
        if (!sync) return;
        try {
            if (!done.await(LOGIN_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                socketConnector.stop();
                throw new JaxmppException("Login timed out");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new JaxmppException(e);
        }
        if (failure[0] != null) throw new JaxmppException("Login failed: " + failure[0]);
    }

    public void login() throws JaxmppException { login(false); }

    @Override
    public void disconnect() throws JaxmppException { disconnect(false); }

    public void disconnect(boolean sync) throws JaxmppException { disconnect(sync, true); }

    /** Ends the stream; without sync the state events come from another thread after this returns. */
    public void disconnect(boolean sync, boolean resetStreamManagement) throws JaxmppException {
        // The resetStreamManagement flag is not used here, while the real library resets the
        // stream management state when it is true.
        if (!(connector instanceof SocketConnector)) return;
        final SocketConnector socketConnector = (SocketConnector) connector;
        if (sync) {
            socketConnector.stop();
        } else {
            Thread t = new Thread(socketConnector::stop, "xmpp-disconnect");
            t.setDaemon(true);
            t.start();
        }
    }
}
