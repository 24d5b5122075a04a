// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client;

import tigase.jaxmpp.core.client.eventbus.EventBus;
import tigase.jaxmpp.core.client.eventbus.EventHandler;
import tigase.jaxmpp.core.client.eventbus.JaxmppEvent;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xmpp.modules.ModuleProvider;
import tigase.jaxmpp.core.client.xmpp.modules.XmppModule;
import tigase.jaxmpp.core.client.xmpp.modules.XmppModulesManager;

/** The parts of a client: session object, event bus, modules, writer and connector. */
public abstract class JaxmppCore {

    public interface LoggedInHandler extends EventHandler {
        void onLoggedIn(SessionObject sessionObject);

        class LoggedInEvent extends JaxmppEvent<LoggedInHandler> {
            public LoggedInEvent(SessionObject sessionObject) { super(sessionObject); }

            @Override protected void dispatch(LoggedInHandler handler) { handler.onLoggedIn(sessionObject); }
        }
    }

    public interface LoggedOutHandler extends EventHandler {
        void onLoggedOut(SessionObject sessionObject);

        class LoggedOutEvent extends JaxmppEvent<LoggedOutHandler> {
            public LoggedOutEvent(SessionObject sessionObject) { super(sessionObject); }

            @Override protected void dispatch(LoggedOutHandler handler) { handler.onLoggedOut(sessionObject); }
        }
    }

    protected final SessionObject sessionObject;
    protected final EventBus eventBus = new EventBus();
    protected final XmppModulesManager modulesManager;
    protected final Context context;
    protected PacketWriter writer;
    protected Connector connector;

    protected JaxmppCore(SessionObject sessionObject) {
        this.sessionObject = sessionObject;
        this.context = new Context() {
            @Override public EventBus getEventBus() { return eventBus; }

            @Override public ModuleProvider getModuleProvider() { return modulesManager; }

            @Override public SessionObject getSessionObject() { return JaxmppCore.this.sessionObject; }

            @Override public PacketWriter getWriter() { return writer; }
        };
        this.modulesManager = new XmppModulesManager(context);
    }

    public SessionObject getSessionObject() { return sessionObject; }

    public SessionObject getProperties() { return sessionObject; }

    public EventBus getEventBus() { return eventBus; }

    public Context getContext() { return context; }

    public XmppModulesManager getModulesManager() { return modulesManager; }

    public Connector getConnector() { return connector; }

    public <T extends XmppModule> T getModule(Class<T> moduleClass) { return modulesManager.getModule(moduleClass); }

    public boolean isConnected() { return connector != null && connector.getState() == Connector.State.connected; }

    public void send(tigase.jaxmpp.core.client.xmpp.stanzas.Stanza stanza) throws JaxmppException { writer.write(stanza); }

    public abstract void login(boolean sync) throws JaxmppException;

    public abstract void disconnect() throws JaxmppException;
}
