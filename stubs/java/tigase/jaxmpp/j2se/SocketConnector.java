// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.j2se;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.BareJID;
import tigase.jaxmpp.core.client.Connector;
import tigase.jaxmpp.core.client.Context;
import tigase.jaxmpp.core.client.PacketWriter;
import tigase.jaxmpp.core.client.SessionObject;
import tigase.jaxmpp.core.client.UIDGenerator;
import tigase.jaxmpp.core.client.XMPPException;
import tigase.jaxmpp.core.client.connector.StreamError;
import tigase.jaxmpp.core.client.eventbus.Event;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xml.XMLException;
import tigase.jaxmpp.core.client.xmpp.modules.ResourceBinderModule;
import tigase.jaxmpp.core.client.xmpp.modules.XmppModule;
import tigase.jaxmpp.core.client.xmpp.modules.XmppModulesManager;
import tigase.jaxmpp.core.client.xmpp.modules.auth.SaslModule;
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;
import tigase.jaxmpp.core.client.xmpp.stanzas.StreamPacket;
import tigase.jaxmpp.j2se.xml.XmlReader;

/**
 * An XMPP client stream over TCP (RFC 6120): STARTTLS, SASL, resource binding, then stanzas both ways.
 * Received stanzas go to the answers' callbacks or to the modules whose criteria match, on one
 * dispatching thread, in order.
 */
public class SocketConnector implements Connector, PacketWriter {
    public static final String SERVER_HOST = "socket#ServerHost";
    public static final String SERVER_PORT = "socket#ServerPort";
    public static final String SSL_SOCKET_FACTORY = "socket#SSLSocketFactory";
    public static final String PLAIN_SOCKET_TIMEOUT_KEY = "PLAIN_SOCKET_TIMEOUT_KEY";
    private static final long DEFAULT_TIMEOUT = 30_000;
    private static final String STREAMS = "http://etherx.jabber.org/streams";
    private static final String TLS = "urn:ietf:params:xml:ns:xmpp-tls";

    /** What the login waits for. */
    public interface LoginListener {
        void onLoggedIn();

        void onFailure(String reason);
    }

    private static final class Pending {
        final AsyncCallback callback;
        final ScheduledFuture<?> timeout;

        Pending(AsyncCallback callback, ScheduledFuture<?> timeout) { this.callback = callback; this.timeout = timeout; }
    }

    private final Context context;
    private final SessionObject sessionObject;
    private final XmppModulesManager modules;
    private final boolean disableTls;
    private final LoginListener loginListener;
    private final Map<String, Pending> pending = new ConcurrentHashMap<>();
    private final ExecutorService dispatcher;
    private final ScheduledExecutorService timer;
    private final Object writeLock = new Object();
    private volatile State state = State.disconnected;
    private volatile boolean loggedIn;
    private Socket socket;
    private InputStream in;
    private OutputStream out;
    private boolean encrypted;
    private boolean authenticated;
    private String host;

    public SocketConnector(Context context, XmppModulesManager modules, boolean disableTls, LoginListener loginListener) {
        this.context = context;
        this.sessionObject = context.getSessionObject();
        this.modules = modules;
        this.disableTls = disableTls;
        this.loginListener = loginListener;
        this.dispatcher = Executors.newSingleThreadExecutor(r -> daemon(r, "xmpp-dispatch"));
        this.timer = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "xmpp-timeouts"));
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    @Override
    public State getState() { return state; }

    private void setState(State newState) {
        State old;
        synchronized (this) {
            old = state;
            if (old == newState) return;
            state = newState;
        }
        fire(new StateChangedHandler.StateChangedEvent(sessionObject, old, newState));
    }

    private void fire(Event<?> event) { context.getEventBus().fire(event); }

    /** Opens the socket and the stream; the rest of the login follows from the server's answers. */
    public void start() throws JaxmppException {
        BareJID user = sessionObject.getUserBareJid();
        if (user == null) throw new JaxmppException("No user JID set");
        String serverHost = sessionObject.getProperty(SERVER_HOST);
        // The host comes only from the SERVER_HOST property or else the JID's domain, and the port
        // is 5222 unless SERVER_PORT is set; unlike jaxmpp's own socket connector, which looks up
        // the domain's DNS SRV records, this stub makes no SRV lookup.
        host = serverHost != null ? serverHost : user.getDomain();
        Integer port = sessionObject.getProperty(SERVER_PORT);
        Integer connectTimeout = sessionObject.getProperty(PLAIN_SOCKET_TIMEOUT_KEY);
        setState(State.connecting);
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, port != null ? port : 5222),
                    connectTimeout != null ? connectTimeout : (int) DEFAULT_TIMEOUT);
            in = socket.getInputStream();
            out = socket.getOutputStream();
        } catch (IOException e) {
            closed(e);
            throw new JaxmppException("Cannot connect to " + host + ": " + e.getMessage(), e);
        }
        fire(new ConnectedHandler.ConnectedEvent(sessionObject));
        Thread reader = daemon(this::readLoop, "xmpp-reader");
        openStream();
        reader.start();
    }

    private void openStream() throws JaxmppException {
        writeRaw("<?xml version='1.0'?><stream:stream xmlns='jabber:client' xmlns:stream='" + STREAMS
                + "' to='" + sessionObject.getUserBareJid().getDomain() + "' version='1.0'>");
    }

    private void writeRaw(String data) throws JaxmppException {
        try {
            synchronized (writeLock) {
                if (out == null) throw new JaxmppException("Not connected");
                out.write(data.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException e) {
            throw new JaxmppException("Cannot write to the stream: " + e.getMessage(), e);
        }
    }

    @Override
    public void write(Element stanza) throws JaxmppException {
        if (state == State.disconnected) throw new JaxmppException("Not connected");
        if ("iq".equals(stanza.getName()) && stanza.getAttribute("id") == null) stanza.setAttribute("id", UIDGenerator.next());
        fire(new StanzaSendingHandler.StanzaSendingEvent(sessionObject, stanza));
        writeRaw(stanza.getAsString());
    }

    @Override
    public void write(Element stanza, AsyncCallback callback) throws JaxmppException { write(stanza, null, callback); }

    @Override
    public void write(Element stanza, Long timeout, final AsyncCallback callback) throws JaxmppException {
        if (callback != null) {
            String id = stanza.getAttribute("id");
            if (id == null) {
                id = UIDGenerator.next();
                stanza.setAttribute("id", id);
            }
            final String key = id;
            ScheduledFuture<?> t = timer.schedule(() -> {
                Pending p = pending.remove(key);
                if (p != null) dispatcher.execute(() -> {
                    try {
                        p.callback.onTimeout();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }, timeout != null ? timeout : DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
            pending.put(key, new Pending(callback, t));
        }
        write(stanza);
    }

    /**
     * Ends the stream, waits (up to 2 s) for the server to end its own, as RFC 6120 asks, and closes the socket: one
     * closed at once, with the server's answers unread, is reset, and the server may lose the last stanzas sent.
     */
    public void stop() {
        if (state == State.disconnected) return;
        setState(State.disconnecting);
        try {
            writeRaw("</stream:stream>");
        } catch (JaxmppException ignored) {
            // the socket is gone already
        }
        for (int i = 0; i < 40 && state != State.disconnected && !"xmpp-reader".equals(Thread.currentThread().getName()); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        closed(null);
    }

    private void closed(Throwable cause) {
        synchronized (this) {
            if (state == State.disconnected && socket == null) return;
            try {
                if (socket != null) socket.close();
            } catch (IOException ignored) {
                // closing anyway
            }
            socket = null;
            out = null;
        }
        boolean wasLoggedIn = loggedIn;
        loggedIn = false;
        setState(State.disconnected);
        fire(new StreamTerminatedHandler.StreamTerminatedEvent(sessionObject));
        fire(new DisconnectedHandler.DisconnectedEvent(sessionObject));
        if (wasLoggedIn) fire(new tigase.jaxmpp.core.client.JaxmppCore.LoggedOutHandler.LoggedOutEvent(sessionObject));
        else if (loginListener != null) loginListener.onFailure(cause == null ? "Disconnected" : cause.toString());
        dispatcher.shutdown();
        timer.shutdownNow();
    }

    /** Splits the incoming bytes into the stream header and whole top-level elements. */
    private void readLoop() {
        ByteArrayOutputStream element = new ByteArrayOutputStream();
        ByteArrayOutputStream tag = new ByteArrayOutputStream();
        boolean inTag = false;
        int quote = 0;
        int depth = 0;
        byte[] buf = new byte[8192];
        try {
            while (true) {
                InputStream input = in;
                int n = input.read(buf);
                if (n < 0) break;
                for (int i = 0; i < n; i++) {
                    int b = buf[i];
                    if (!inTag) {
                        if (b == '<') {
                            inTag = true;
                            quote = 0;
                            tag.reset();
                            tag.write(b);
                        } else if (depth > 1) {
                            element.write(b);
                        }
                        continue;
                    }
                    tag.write(b);
                    if (quote != 0) {
                        if (b == quote) quote = 0;
                        continue;
                    }
                    if (b == '"' || b == '\'') { quote = b; continue; }
                    if (b != '>') continue;
                    inTag = false;
                    String t = tag.toString(StandardCharsets.UTF_8.name());
                    if (t.startsWith("<?") || t.startsWith("<!")) continue;
                    if (t.startsWith("</")) {
                        if (depth <= 1) { closed(null); return; }
                        element.write(tag.toByteArray());
                        depth--;
                    } else if (depth == 0) {
                        depth = 1;
                        continue;
                    } else {
                        element.write(tag.toByteArray());
                        if (!t.endsWith("/>")) depth++;
                    }
                    if (depth == 1) {
                        String xml = element.toString(StandardCharsets.UTF_8.name());
                        element.reset();
                        if (handleTopLevel(xml)) {
                            depth = 0;
                            break;
                        }
                    }
                }
            }
            closed(null);
        } catch (Exception e) {
            if (state != State.disconnected && state != State.disconnecting) {
                fire(new ErrorHandler.ErrorEvent(sessionObject, null, e));
            }
            closed(e);
        }
    }

    /** Handles one top-level element; true when the stream restarts (the rest of the read buffer is dropped). */
    private boolean handleTopLevel(String xml) throws JaxmppException {
        List<Element> parsed = XmlReader.parseStanzas(xml);
        if (parsed.isEmpty()) return false;
        final Element e = parsed.get(0);
        String name = e.getName();
        String ns = e.getXMLNS();
        if (STREAMS.equals(ns) && "features".equals(name)) {
            features(e);
        } else if (STREAMS.equals(ns) && "error".equals(name)) {
            Element cond = e.getFirstChild();
            fire(new ErrorHandler.ErrorEvent(sessionObject,
                    cond == null ? StreamError.undefined_condition : StreamError.getByElementName(cond.getName()), null));
            closed(new JaxmppException("Stream error " + (cond == null ? "" : cond.getName())));
        } else if (TLS.equals(ns) && "proceed".equals(name)) {
            startTls();
            return true;
        } else if (TLS.equals(ns) && "failure".equals(name)) {
            closed(new JaxmppException("STARTTLS failed"));
        } else if (SaslModule.XMLNS.equals(ns) && "challenge".equals(name)) {
            modules.getModule(SaslModule.class).challenge(e);
        } else if (SaslModule.XMLNS.equals(ns) && "success".equals(name)) {
            authenticated = true;
            openStream();
            fire(new StreamRestartedHandler.StreamRestaredEvent(sessionObject));
            return true;
        } else if (SaslModule.XMLNS.equals(ns) && "failure".equals(name)) {
            SaslModule.SaslError error = modules.getModule(SaslModule.class).failure(e);
            closed(new JaxmppException("Authentication failed: " + error));
        } else {
            dispatcher.execute(() -> dispatch(e));
        }
        return false;
    }

    private void features(Element features) throws JaxmppException {
        if (!encrypted && !disableTls && features.getChildrenNS("starttls", TLS) != null) {
            writeRaw("<starttls xmlns='" + TLS + "'/>");
        } else if (!authenticated) {
            Element mechanisms = features.getChildrenNS("mechanisms", SaslModule.XMLNS);
            if (mechanisms == null || !modules.getModule(SaslModule.class).login(mechanisms)) {
                closed(new JaxmppException("No usable SASL mechanism"));
            }
        } else {
            final Element session = features.getChildrenNS("session", "urn:ietf:params:xml:ns:xmpp-session");
            modules.getModule(ResourceBinderModule.class).bind(new AsyncCallback() {
                @Override
                public void onError(Stanza responseStanza, XMPPException.ErrorCondition error) {
                    closed(new JaxmppException("Resource binding failed: " + error));
                }

                @Override
                public void onSuccess(Stanza responseStanza) throws JaxmppException {
                    if (session != null && session.getFirstChild("optional") == null) {
                        IQ iq = IQ.create();
                        iq.setType(StanzaType.set);
                        iq.addChild(ElementFactory.create("session", null, "urn:ietf:params:xml:ns:xmpp-session"));
                        write(iq, new AsyncCallback() {
                            @Override
                            public void onError(Stanza r, XMPPException.ErrorCondition error) {
                                closed(new JaxmppException("Session establishment failed: " + error));
                            }

                            @Override
                            public void onSuccess(Stanza r) { loggedIn(); }

                            @Override
                            public void onTimeout() { closed(new JaxmppException("Session establishment timed out")); }
                        });
                    } else {
                        loggedIn();
                    }
                }

                @Override
                public void onTimeout() { closed(new JaxmppException("Resource binding timed out")); }
            });
        }
    }

    private void loggedIn() {
        loggedIn = true;
        setState(State.connected);
        loginListener.onLoggedIn();
    }

    private void startTls() throws JaxmppException {
        try {
            SSLSocketFactory factory = sessionObject.getProperty(SSL_SOCKET_FACTORY);
            if (factory == null) factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
            SSLSocket ssl;
            synchronized (writeLock) {
                ssl = (SSLSocket) factory.createSocket(socket, host, socket.getPort(), true);
                ssl.setUseClientMode(true);
                SSLParameters params = ssl.getSSLParameters();
                params.setEndpointIdentificationAlgorithm("HTTPS");
                ssl.setSSLParameters(params);
                ssl.startHandshake();
                socket = ssl;
                in = ssl.getInputStream();
                out = ssl.getOutputStream();
            }
            encrypted = true;
            fire(new EncryptionEstablishedHandler.EncryptionEstablishedEvent(sessionObject));
            openStream();
            fire(new StreamRestartedHandler.StreamRestaredEvent(sessionObject));
        } catch (IOException e) {
            throw new JaxmppException("TLS handshake failed: " + e.getMessage(), e);
        }
    }

    /** Hands a received stanza to the callback waiting for it or to the matching modules. */
    private void dispatch(Element element) {
        try {
            StreamPacket packet = "iq".equals(element.getName()) || "message".equals(element.getName())
                    || "presence".equals(element.getName()) ? Stanza.create(element) : new StreamPacket(element);
            fire(new StanzaReceivedHandler.StanzaReceivedEvent(sessionObject, packet));
            if (!(packet instanceof Stanza)) return;
            Stanza stanza = (Stanza) packet;
            StanzaType type = stanza.getType();
            if ("iq".equals(element.getName()) && (type == StanzaType.result || type == StanzaType.error)) {
                Pending p = stanza.getId() == null ? null : pending.remove(stanza.getId());
                if (p != null) {
                    p.timeout.cancel(false);
                    if (type == StanzaType.result) p.callback.onSuccess(stanza);
                    else p.callback.onError(stanza, stanza.getErrorCondition());
                }
                return;
            }
            List<XmppModule> handlers = modules.findModules(stanza);
            if (handlers.isEmpty()) {
                if ("iq".equals(element.getName()) && (type == StanzaType.get || type == StanzaType.set)) {
                    sendError(stanza, XMPPException.ErrorCondition.feature_not_implemented);
                }
                return;
            }
            for (XmppModule m : handlers) {
                try {
                    m.process(stanza);
                } catch (XMPPException e) {
                    if ("iq".equals(element.getName())) sendError(stanza, e.getCondition());
                } catch (Exception e) {
                    e.printStackTrace();
                    if ("iq".equals(element.getName())) sendError(stanza, XMPPException.ErrorCondition.internal_server_error);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendError(Stanza request, XMPPException.ErrorCondition condition) throws JaxmppException {
        IQ iq = IQ.create();
        iq.setTo(request.getFrom());
        iq.setId(request.getId());
        iq.setType(StanzaType.error);
        Element error = ElementFactory.create("error");
        error.setAttribute("type", condition.getType());
        error.addChild(ElementFactory.create(condition.getElementName(), null, "urn:ietf:params:xml:ns:xmpp-stanzas"));
        iq.addChild(error);
        write(iq);
    }
}
