/*
 * Owns the app's single Jaxmpp connection: it builds the connection on demand, logs it in through
 * a lazily started coroutine, and tears it down on reset or sign-out. connectionInstance is the
 * entry point. It creates the connection under a lock if needed, then starts, reuses or replaces
 * the login job and blocks until that job finishes, so callers get a connection whose login
 * attempt has run. Building a connection also registers protocol modules, applies login settings,
 * and binds the contact helpers, the push token service, the incoming call listener and pings to
 * it. A suspend extension uses the same connection to ask the conference server whether this user
 * is already logged in.
 */
package com.cyvalor.core.data.datasource.xmpp

import tigase.jaxmpp.core.client.AsyncCallback
import tigase.jaxmpp.core.client.BareJID
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.UIDGenerator
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.xml.ElementBuilder
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.cyvalor.core.data.ContactRequestsManager
import com.cyvalor.core.data.ContactsService
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.core.data.repository.calls.GroupCallModule
import com.cyvalor.core.data.repository.calls.P2PCallModule
import com.cyvalor.core.data.repository.pushtoken.PushTokenModule
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepository
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.IncomingCallParams
import com.cyvalor.core.domain.provider.DeviceNameProvider
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.usecase.calls.call.StartIncomingCallUseCase
import com.cyvalor.core.extension.enablePings
import com.cyvalor.core.extension.presenceModule
import com.cyvalor.core.extension.rosterItem
import com.cyvalor.core.extension.toJid
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.extension.vcardOrNull
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.im.CyvalorMucModule
import com.cyvalor.sdk.JaxmppConnectionHelper
import com.cyvalor.sdk.im.VmTokenMechanism
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.Connector
import tigase.jaxmpp.core.client.xmpp.modules.auth.SaslModule
import tigase.jaxmpp.core.client.xmpp.modules.chat.MessageCarbonsModule
import tigase.jaxmpp.core.client.xmpp.modules.chat.MessageModule
import tigase.jaxmpp.core.client.xmpp.modules.mam.MessageArchiveManagementModule
import tigase.jaxmpp.core.client.xmpp.modules.presence.PresenceModule
import tigase.jaxmpp.core.client.xmpp.modules.pubsub.PubSubModule
import tigase.jaxmpp.core.client.xmpp.modules.vcard.VCardModule
import tigase.jaxmpp.j2se.J2SESessionObject
import tigase.jaxmpp.j2se.Presence
import tigase.jaxmpp.j2se.Roster

suspend fun MyXmppConnection.checkAlreadyLoggedInConfServer(): Boolean {
    return suspendCoroutine { continuation ->
        val userJid: BareJID = myBareJid()
        val iq = Stanza.createIQ().apply {
            type = StanzaType.get
            to = JID.jidInstance(userJid.localpart + "(u.vm)", userJid.domain, "spirit")
            xmlns = "jabber:client"
            id = UIDGenerator.next()
            addChild(ElementBuilder.create("query", "confping").element)
        }
        connectionInstance().context.writer.write(iq, object : AsyncCallback {
            override fun onError(responseStanza: Stanza?, error: XMPPException.ErrorCondition?) {
                continuation.resume(false)
            }

            override fun onSuccess(responseStanza: Stanza?) {
                continuation.resume(true)
            }

            override fun onTimeout() {
                continuation.resume(false)
            }
        })
    }
}

@Singleton
class MyXmppConnection @Inject constructor(
    private val appScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val sessionManager: SessionManager,
    private val pushTokenRepository: PushTokenRepository,
    private val settings: SettingsRepository,
    private val trustManagerProvider: TrustManagerProvider,
    deviceNameProvider: DeviceNameProvider
) {

    companion object {
        private const val TAG = "MyXmppConnection"

        /**
         * Turns SASL on with VmTokenMechanism added to the SASL module and keeps TLS on. The
         * session key is passed as the password property, and the socket uses the given SSL
         * factory and server host.
         */
        private fun configure(
            jaxmpp: Jaxmpp,
            sessionKey: String,
            myBareJID: BareJID,
            resource: String,
            host: String,
            socketFactory: SSLSocketFactory
        ) {
            jaxmpp.connectionConfiguration.apply {
                setUseSASL(true)
                jaxmpp.getModule(SaslModule::class.java).addMechanism(VmTokenMechanism(), true)
                setDisableTLS(false)
            }
            jaxmpp.properties.apply {
                setUserProperty("socket#SSLSocketFactory", socketFactory)
                setUserProperty("userBareJid", myBareJID)
                setUserProperty("password", sessionKey)
                setUserProperty("resource", resource)
                setUserProperty("socket#ServerHost", host)
            }
            jaxmpp.sessionObject.setProperty("USE_BOUNCYCASTLE_KEY", false)
        }

        /**
         * Registers each protocol module on the connection's modules manager, then initializes
         * roster and presence on the same connection.
         */
        private fun registerModules(jaxmpp: Jaxmpp) = jaxmpp.modulesManager.run {
            register(P2PCallModule())
            register(VCardModule())
            register(CyvalorMucModule())
            register(MessageModule())
            register(MessageCarbonsModule())
            register(MessageArchiveManagementModule())
            register(PubSubModule())
            register(GroupCallModule())
            register(PushTokenModule())
            Roster.initialize(jaxmpp)
            Presence.initialize(jaxmpp)
        }
    }

    /**
     * Rebound to each new connection by newConnection; reading it before any connection is built
     * throws.
     */
    lateinit var requestsManager: ContactRequestsManager

    @Inject
    lateinit var startIncomingCallUseCase: StartIncomingCallUseCase

    /**
     * The device name with spaces turned into underscores and upper-cased, e.g. "Pixel 7" gives
     * PIXEL_7; it serves as the XMPP resource.
     */
    private val resource = deviceNameProvider.simpleName.replace(" ", "_").uppercase()

    private var connectJob: Deferred<Unit>
    /**
     * Set only by newConnection, so signOut needs a connection to have been built first.
     */
    private lateinit var pushTokenService: PushTokenService
    private var contactsManager: ContactsService? = null
    private var counter = 0
    /**
     * Null until connectionInstance or reset builds one, and null again after destroy.
     */
    private var connection: Jaxmpp? = null

    init {
        EventsProducer.d(TAG, "init")
        // The job is lazy, so nothing connects until connectionInstance joins or awaits it.
        connectJob = createConnectJobAsync()
    }

    private fun destroy() {
        EventsProducer.d(TAG, "destroy")
        // Disconnects any instance that is not already disconnected; clearing the field makes the next
        // connectionInstance() build a new one.
        connection?.takeIf { it.connector.state != Connector.State.disconnected }?.disconnect()
        connection = null
    }

    @DelicateCoroutinesApi
    private fun createConnectJobAsync(): Deferred<Unit> = appScope.async(ioDispatcher, start = CoroutineStart.LAZY) {
        var result = false
        val sequence = sessionManager.activeSessionKey()
        if (connection!!.connector.state != Connector.State.disconnected || sequence.isEmpty()) {
            EventsProducer.d(TAG, "createConnectAsync CONNECTED")
            return@async
        }
        EventsProducer.d(TAG, "smartLogin before LOGIN ${connection!!.connector.state}")
        try {
            JaxmppConnectionHelper.loginOrError(connection!!, activeHost())
            EventsProducer.d(TAG, "smartLogin LOGIN success ${connection!!.connector.state}")
            result = true
        } catch (e: Exception) {
            EventsProducer.d(TAG, "smartLogin LOGIN $e")
            e.printStackTrace()
        }
        EventsProducer.d(TAG, "smartLogin after LOGIN $result")
    }

    private fun activeHost() = settings.activeServerName

    /**
     * Builds the JID from the active login, the active server name and resource, then registers
     * modules and configures the connection. It then binds requestsManager, contactsManager,
     * pushTokenService and the call listener to the new instance, replacing any earlier ones, and
     * starts pings in the app scope.
     */
    private fun newConnection(): Jaxmpp {
        val connection = Jaxmpp(J2SESessionObject())
        val host = activeHost()
        val jid = sessionManager.activeLogin().toJid(host, resource)
        val bareJID = jid.bareJid
        EventsProducer.d(TAG, "newConnection \n host:$host \n myJID:$jid")
        registerModules(connection)

        configure(
            connection,
            sessionKey = sessionManager.activeSessionKey(),
            myBareJID = bareJID,
            resource = resource,
            host = host,
            socketFactory = trustManagerProvider.sslTrustedContext.socketFactory,
        )
        requestsManager = ContactRequestsManager(connection)
        contactsManager = ContactsService(connection)
        pushTokenService = PushTokenService(connection, jid, pushTokenRepository)
        listenCalls(connection)
        appScope.launch(ioDispatcher) { connection.enablePings() }
        return connection
    }

    /**
     * Blocks the calling thread. If the connection is connected or a login is running, the current
     * job is awaited. If the connection is down and the job has finished, the job is replaced and
     * the new one is joined, which retries the login after a drop. Otherwise, joining the lazy job
     * starts it, as happens on the first call.
     */
    fun connectionInstance() = counter++.let {
        runBlocking(ioDispatcher) {
            // One at a time with reset(): a connection built here meanwhile would leave the push token service and
            // the call listeners bound to one that is not kept.
            synchronized(this@MyXmppConnection) { if (connection == null) connection = newConnection() }
            when {
                connection!!.isConnected || connectJob.isActive -> connectJob.await()
                connectJob.isCompleted -> connectJob.run {
                    // Cancelling a completed job has no effect; joining the new job is what starts
                    // it.
                    cancel()
                    connectJob = createConnectJobAsync()
                    connectJob.join()
                }
                else -> connectJob.join()
            }
        }
        connection!!
    }

    fun myBareJid() = connectionInstance().context.sessionObject.userBareJid

    /**
     * Compares only the login form of the bare JID with the given login; the apply block just
     * logs.
     */
    fun isSelf(login: String) = myBareJid().apply {
        EventsProducer.d(
            TAG,
            "${localpart} == $login = ${localpart == login}"
        )
    }.toLogin() == login

    /**
     * Each incoming call event launches a coroutine on the IO dispatcher, so the name lookups and
     * the use case do not run inside the handler itself.
     */
    private fun listenCalls(jaxmpp: Jaxmpp) = jaxmpp.eventBus
        .addHandler(
            P2PCallModule.P2PCallIncomingHandler.P2PIncomingCallEvent::class.java,
            object : P2PCallModule.P2PCallIncomingHandler {
                override fun onIncomingCall(
                    id: String,
                    confId: String,
                    confPass: String,
                    jidFrom: JID,
                    isVideoCall: Boolean
                ) {
                    appScope.launch(ioDispatcher) {
                        // The caller's name comes from the roster, then the vCard, then a default
                        val name = connection?.rosterItem(jidFrom)?.name
                            ?: connection?.vcardOrNull(jidFrom)?.fullName
                            ?: "Name"
                        EventsProducer.d(TAG, "on call $name")
                        startIncomingCallUseCase(
                            IncomingCallParams(
                                name,
                                jidFrom.toLogin(),
                                id,
                                confId,
                                confPass,
                                false,
                                isVideoCall
                            )
                        )
                    }
                }
            }
        )

    fun removeContactChangedPresenceHandler(presenceHandler: PresenceModule.ContactChangedPresenceHandler) {
        // Does nothing when no connection exists.
        connection?.let { it.presenceModule()?.removeContactChangedPresenceHandler(presenceHandler) }
    }

    /**
     * Reset connection state
     */
    @Synchronized
    fun reset() {
        // Shares its monitor with the synchronized block in connectionInstance. The new connection
        // is not logged in here; the next connectionInstance call starts a login job for it.
        EventsProducer.d(TAG, "reset")
        destroy()
        connection = newConnection()
    }

    fun signOut() {
        EventsProducer.d(TAG, "signOut")
        // The token is disabled before destroy because DisablePushToken writes only while
        // connected; destroy then drops the connection.
        pushTokenService.disableSavedToken()
        destroy()
    }

}
