package com.cyvalor.sdk;

import android.content.Context;

import androidx.annotation.Nullable;

import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.EnumSet;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.jetbrains.annotations.NotNull;
import org.webrtc.Logging;

import tigase.jaxmpp.android.Jaxmpp;
import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.Connector;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.JaxmppCore;
import tigase.jaxmpp.core.client.SessionObject;
import tigase.jaxmpp.core.client.connector.StreamError;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xmpp.modules.ResourceBinderModule;
import tigase.jaxmpp.core.client.xmpp.modules.auth.AuthModule;
import tigase.jaxmpp.core.client.xmpp.modules.auth.SaslModule;
import tigase.jaxmpp.core.client.xmpp.modules.chat.MessageModule;
import tigase.jaxmpp.core.client.xmpp.modules.mam.MessageArchiveManagementModule;
import tigase.jaxmpp.core.client.xmpp.modules.muc.MucModule;
import tigase.jaxmpp.core.client.xmpp.modules.presence.PresenceModule;
import tigase.jaxmpp.core.client.xmpp.modules.streammng.StreamManagementModule;
import tigase.jaxmpp.j2se.J2SEPresenceStore;
import tigase.jaxmpp.j2se.J2SESessionObject;

/**
 * Base class to create xmpp connection manager object. Contains jaxmpp client
 *
 */
public abstract class VMClient extends EventSource implements Connector.ConnectedHandler, Connector.ErrorHandler, AuthModule.AuthFailedHandler, JaxmppCore.LoggedInHandler, JaxmppCore.LoggedOutHandler, LoginFailedListener {


    private final static String TAG = "VMClient";
    protected Jaxmpp jaxmpp;
    protected String server;
    protected LogOptions logOptions;
    private boolean loggedIn = false;
    private JID myJid;

    /**
     * Creates an instance of VMClient with given context, server, and log options.
     *
     * @param context    The application context.
     * @param server     The server URL.
     * @param logOptions The log options.
     */
    public VMClient(Context context, String server, LogOptions logOptions) {
        super(context);
        this.server = server;
        this.logOptions = logOptions;

        // These are static calls on VmLogger, not per-instance settings.
        VmLogger.setShowLogs(logOptions.showLogs);
        VmLogger.setLogPath(logOptions.logPath);
        VmLogger.writeToLog(TAG, "VMClient created with parameters server: %s, version %s", server, "8.0.0.66");
    }

    private static SSLContext createSSLContext() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // default trust managers: server certificates are validated
        sslContext.init(null, null, new SecureRandom());
        return sslContext;
    }

    /**
     * Any exception from the synchronous login becomes an OnLoginFailedEvent carrying the
     * exception message. Listeners therefore see connection errors and rejected credentials
     * through the same event.
     */
    private void tryConnect(Jaxmpp jaxmpp, JaxmppConnectionHelper jaxmppConnectionHelper) {
        try {
            VmLogger.writeToLog(TAG, "login start");
            // This blocks until login completes or fails. This client is passed as the
            // LoginFailedListener, so onFailure can also report the failure.
            JaxmppConnectionHelper.loginOrErrorSync(jaxmpp, server, this);
            VmLogger.writeToLog(TAG, "login end");

        } catch (Exception e) {
            e.printStackTrace();
            fire(new Events.OnLoginFailedListener.OnLoginFailedEvent(e.getMessage()));
            VmLogger.writeToLog(TAG, "Problem on password check2", e);
        }
    }

    /**
     * Stanzas are dropped without notice when there is no client or it is not connected. A null
     * callback selects the writer overload that takes no callback.
     */
    private void writeStanza(Element stanza, AsyncCallback asyncCallback) {
        if (jaxmpp != null && jaxmpp.isConnected()) {
            if (asyncCallback == null) {
                jaxmpp.getContext().getWriter().write(stanza);
            } else {
                jaxmpp.getContext().getWriter().write(stanza, asyncCallback);
            }
        }
    }

    /**
     * Configure Xmpp connection with necessary settings and event listeners.
     */
    public void configureXmppConnection() {
        VmLogger.writeToLog(TAG, "initXMPP");
        jaxmpp = new Jaxmpp(new J2SESessionObject());

        jaxmpp.getModule(StreamManagementModule.class);
        jaxmpp.getSessionObject().setProperty("urn:xmpp:sm:3#STREAM_MANAGEMENT_TURNED_ON", false);
        PresenceModule.setPresenceStore(jaxmpp.getSessionObject(), new J2SEPresenceStore());

        jaxmpp.getModulesManager().register(new MucModule());
        jaxmpp.getModulesManager().register(new MessageModule());
        jaxmpp.getModulesManager().register(new MessageArchiveManagementModule());
        jaxmpp.getModulesManager().register(new PresenceModule());
        jaxmpp.getSessionObject().setProperty("USE_BOUNCYCASTLE_KEY", false);


        // The handlers registered here belong to the new Jaxmpp. Each call to
        // configureXmppConnection registers them again on a fresh instance.
        jaxmpp.getEventBus().addHandler(Connector.ConnectedHandler.ConnectedEvent.class, this);
        jaxmpp.getEventBus().addHandler(Connector.ErrorHandler.ErrorEvent.class, this);
        jaxmpp.getEventBus().addHandler(AuthModule.AuthFailedHandler.AuthFailedEvent.class, this);
        jaxmpp.getEventBus().addHandler(JaxmppCore.LoggedInHandler.LoggedInEvent.class, this);

        // With a null or blank server, the connection configuration keeps whatever server it has
        // by default.
        if (server != null && !server.trim().isEmpty()) {
            jaxmpp.getConnectionConfiguration().setServer(server);
        }
        try {
            jaxmpp.getConnectionConfiguration().setUseSASL(true);
            jaxmpp.getConnectionConfiguration().setDisableTLS(false);
            SSLContext sslContext = createSSLContext();
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            jaxmpp.getProperties().setUserProperty("socket#SSLSocketFactory", sslSocketFactory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns user's jid.
     *
     * @return The user's jid if it is already set, or the current binded user's jid if jaxmpp is connected.
     * Returns null if neither of the above conditions are met.
     */
    @Nullable
    public JID getMyJid() {
        // Once set, the cached JID is returned as is. Nothing in this class clears it on logout or
        // release.
        if (myJid != null) {
            return myJid;
        }
        if (jaxmpp != null && jaxmpp.isConnected()) {
            try {
                // The bound JID is looked up only while connected. If the lookup throws, null is
                // returned and nothing is cached.
                myJid = ResourceBinderModule.getBindedJID(jaxmpp.getContext().getSessionObject());
                return myJid;
            } catch (Exception originException) {
                return null;
            }
        }
        return null;
    }

    /**
     * Login method uses to authorize using credentials in xmpp server
     *
     * @param login    - login
     * @param password - password of current user
     * @param resource - resource of current user
     */
    public void login(String login, String password, String resource) {
        // The password is masked as "***" in the log.
        VmLogger.writeToLog(TAG, "Login %s %s %s", login, "***", resource);
        // loggedIn is set only in onLoggedIn and cleared by onAuthFailed or onLoggedOut. A call
        // made while a session is logged in is ignored, but any other call rebuilds the client.
        if (loggedIn) {
            return;
        }
        // This replaces jaxmpp with a new instance, so the credential properties below must be set
        // after it, on the new instance.
        configureXmppConnection();

        // myJid is assigned before connecting, so getMyJid returns the requested JID even before
        // the server binds a resource.
        myJid = VmJidHelper.toVmJid(login, server, resource);
        jaxmpp.getProperties().setUserProperty(SessionObject.USER_BARE_JID, myJid.getBareJid());
        jaxmpp.getProperties().setUserProperty(SessionObject.RESOURCE, resource);
        jaxmpp.getProperties().setUserProperty(SessionObject.PASSWORD, password);
        VmLogger.writeToLog(TAG, "loginInternal %s : %s : %s", login, "***", resource);
        tryConnect(jaxmpp, new JaxmppConnectionHelper(server));
    }

    /**
     * Logout current user
     */
    public void logout() {

        // This only requests the disconnect. loggedIn stays true until onLoggedOut runs.
        if (jaxmpp != null) {
            VmLogger.writeToLog(TAG, "Logout is connected %s", jaxmpp.isConnected() ? "YES" : "NO");
            if (jaxmpp.isConnected()) {
                try {
                    jaxmpp.disconnect(true, true);
                } catch (JaxmppException ex) {
                    VmLogger.writeToLog(TAG, "error at disconnect  %s", ex.getMessage());
                }
            }
        } else
            VmLogger.writeToLog(TAG, "Jaxmpp already null");
    }

    /**
     * @return object of ConfCall class used to control conference call settings
     */
    @Nullable
    public VMConferenceCall makeConferenceConnection() {
        VmLogger.writeToLog(TAG, "makeConferenceConnection is connected %s ", jaxmpp != null && jaxmpp.isConnected() ? "YES" : "NO");
        if (jaxmpp != null && jaxmpp.isConnected()) {
            return addConfConnection();
        }
        return null;
    }

    /**
     * @return object of P2PCall class used to control P2P call settings
     */
    @Nullable
    public VMP2PCall makeP2PConnection() {
        VmLogger.writeToLog(TAG, "makeP2PConnection is connected %s ", jaxmpp != null && jaxmpp.isConnected() ? "YES" : "NO");
        if (jaxmpp != null && jaxmpp.isConnected()) {
            return addP2PConnection(false);
        }
        return null;
    }

    @Override
    public void onAuthFailed(SessionObject sessionObject, SaslModule.SaslError saslError) {
        // Clearing the flag lets a later login call go through.
        loggedIn = false;
        String msg = "onAuthFailed " + saslError.toString();
        fire(new Events.OnLoginFailedListener.OnLoginFailedEvent(msg));
        VmLogger.writeToLog(TAG, msg);
    }

    @Override
    public void onConnected(SessionObject sessionObject) {

    }

    @Override
    public void onError(SessionObject sessionObject, StreamError streamError, Throwable throwable) {
        VmLogger.writeToLog(TAG, "ErrorEvent " + sessionObject);
        VmLogger.writeToLog(TAG, "ErrorEvent " + streamError);
        VmLogger.writeToLog(TAG, "ErrorEvent " + throwable);
    }

    @Override
    public void onFailure() {
        fire(new Events.OnLoginFailedListener.OnLoginFailedEvent("Login failed"));
        VmLogger.writeToLog(TAG, "Connection failed");
    }

    @Override
    public void onLoggedIn(SessionObject sessionObject) {
        VmLogger.writeToLog(TAG, "onLoggedIn");
        // The logged-out handler is added only after a successful login, so only a session that
        // reached onLoggedIn gets onLoggedOut, which fires the logout event and releases the
        // client.
        jaxmpp.getEventBus().addHandler(JaxmppCore.LoggedOutHandler.LoggedOutEvent.class, this);
        loggedIn = true;
        fire(new Events.OnLoginListener.OnLoginEvent());
    }

    @Override
    public void onLoggedOut(SessionObject sessionObject) {
        loggedIn = false;
        VmLogger.writeToLog(TAG, "onLoggedOut");
        fire(new Events.OnLogoutListener.OnLogoutEvent());
        // doFinish calls release, which sets jaxmpp to null. After a logout, this instance needs a
        // new login call, which builds a fresh Jaxmpp in configureXmppConnection.
        doFinish();
    }

    /**
     * Releases object VMClient
     */
    public void release() {
        // After release, jaxmpp is null. writeXmpp then does nothing, and getContext returns null.
        if (jaxmpp != null) {
            try {
                jaxmpp.disconnect();
            } catch (JaxmppException e) {
                e.printStackTrace();
            }
        }
        clear();
        jaxmpp = null;
        VmLogger.writeToLog(TAG, "VMClient released");
    }

    /**
     * Writes essage in protocol XMP the server to which the jaxmppCore is connected
     *
     * @param payload - object of ELement
     */
    public void writeXmpp(Element payload) {
        writeStanza(payload, null);
    }

    /**
     * Writes essage in protocol XMP the server to which the jaxmppCore is connected with callback using
     *
     * @param payload       - object of ELement
     * @param asyncCallback - callback
     */
    public void writeXmpp(Element payload, AsyncCallback asyncCallback) {
        writeStanza(payload, asyncCallback);
    }

    /**
     * Creates Builder object used for configuration VMClient
     *
     * @return instance of Builder
     */
    public static Builder builder() {
        return new Builder();
    }

    public abstract VMConferenceCall addConfConnection();

    public abstract VMP2PCall addP2PConnection(boolean incoming);

    /**
     * onLoggedOut calls this method, so an override decides what happens to the client after a
     * logout.
     */
    public void doFinish() {
        release();
    }

    /**
     * @return Android context that initialized current instance
     */
    public Context getAndroidContext() {
        return context;
    }

    /**
     * @param typeMedia - type of the media
     * @return List of information about available supporting media codecs
     */
    public abstract List<CodecInfo> getCodecList(EnumSet<MediaType> typeMedia);

    /**
     * @return - object of jaxmppCore contains current context information
     */
    public tigase.jaxmpp.core.client.Context getContext() {
        return jaxmpp != null ? jaxmpp.getContext() : null;
    }

    /**
     * @return jaxmppCore instance
     */
    public Jaxmpp getJaxmpp() {
        return jaxmpp;
    }

    /**
     * @return - resource of the current user
     */
    public String getResource() {
        return myJid.getResource();
    }

    public abstract PeerCreationBuilder peerConnectionCreationBuilder();

    /**
     * Used to configure log options for Vmlogger
     * Configure parameters:
     * showLogs - enable disable loging procces
     * logPath - where to write logs
     */
    public static class LogOptions {
        boolean showLogs;
        String logPath;
        boolean logXmppPackets;
        Logging.Severity webRtcLogLvl;

        public LogOptions(boolean showLogs, String logPath, boolean logXmppPackets, Logging.Severity webRtcLogLvl) {
            this.showLogs = showLogs;
            this.logPath = logPath;
            this.logXmppPackets = logXmppPackets;
            this.webRtcLogLvl = webRtcLogLvl;
        }
    }


    /**
     * Configuration object of VMClient. Constructor of VMClient requires context and server url, builder in addition to these
     * allows to put logPath and ice servers
     */
    public static class Builder {

        private Context context;

        private Boolean showLogs = false;
        private String logPath = null;
        private String server;
        private boolean allowPacketsLogging = false;
        private List<IceServer> iceServers;
        private Logging.Severity webRtcLogLvl = Logging.Severity.LS_NONE;


        /**
         * With this constructor, context and server must be supplied through the setters before
         * createVMClient is called.
         */
        public Builder() {
        }

        public Builder(@NotNull Context context, @NotNull String server) {
            this.context = context;
            this.server = server;
        }

        /**
         * Creates a VMClient instance based on the configuration provided by the Builder.
         *
         * @return A VMClient instance with the configuration settings applied.
         * @throws InvalidParameterException If the context or server is not set.
         */
        public VMClient createVMClient() {
            // Both context and server are required; otherwise InvalidParameterException is thrown.
            // Unset options keep their defaults: logs off, no log path, packets not logged, WebRTC
            // severity LS_NONE, and ICE servers null.
            if (context != null && server != null) {
                VMClient.LogOptions logOptions = new VMClient.LogOptions(showLogs, logPath, allowPacketsLogging, webRtcLogLvl);
                return new XMPPSignalingManager(context, server, iceServers, logOptions);
            } else
                throw new InvalidParameterException("context && server must not be null");
        }

        /**
         * Whether the logs will be written.
         *
         * @param enableLogging flag to enable logging
         */
        public Builder enableLogging(boolean enableLogging) {
            this.showLogs = enableLogging;
            return this;
        }

        /**
         * Permission to log XMPP packets.
         * Default: false
         *
         * @param allowPacketsLogging flag that controls logging of xmpp packets.
         * true - allow to write to the log, false - prohibit
         */
        public Builder setAllowPacketsLogging(boolean allowPacketsLogging) {
            this.allowPacketsLogging = allowPacketsLogging;
            return this;
        }

        /**
         * @param context components context
         * @return VMClient builder liabel for putting parameters
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Settings addresses of ICE servers
         *
         * @param iceServers List of ice server addresses
         * @return Builder used for putting parameters
         */
        public Builder setIceServers(List<IceServer> iceServers) {
            this.iceServers = iceServers;
            return this;
        }

        /**
         * @param logPath logPath that will be used by  VmLogger
         * @return Builder used for method call
         */
        public Builder setLogPath(String logPath) {
            this.logPath = logPath;
            return this;
        }

        /**
         * @param server - any server address that must be contacted. Server is important
         * @return Builder used for method call
         */
        public Builder setServer(String server) {
            this.server = server;
            return this;
        }

        /**
         * Detailed logging settings for WebRtc
         *
         * @param webRtcLogLvl logging severity based on webrtc level
         * @return configuration builder
         */
        public Builder setWebRtcLogLvl(Logging.Severity webRtcLogLvl) {
            this.webRtcLogLvl = webRtcLogLvl;
            return this;
        }

    }


}
