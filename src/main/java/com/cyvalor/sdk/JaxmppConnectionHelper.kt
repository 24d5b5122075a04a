/*
 * Logs a Jaxmpp client in by trying, in order, each connector that ConnectionService.all returns
 * for a server, and reports the outcome through a callback. loginOrErrorCb runs the loop: it
 * applies session and user properties first, then suspends in ensureDisconnected before every
 * attempt until the client reports the disconnected state. loginOrErrorSync and loginOrError wrap
 * that loop, one as a launched Job with a failure listener and one as a suspend call that throws.
 */
package com.cyvalor.sdk

import android.util.Log

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.Connector
import tigase.jaxmpp.core.client.eventbus.EventListener

class JaxmppConnectionHelper(val host: String) {

    companion object {
        private const val DEFAULT_TIMEOUT = 10_000
        private val TAG = JaxmppConnectionHelper::class.simpleName

        /**
         * Returns at once when the connector is already disconnected; otherwise suspends until a
         * StateChangedEvent with the disconnected state arrives, however long that takes.
         */
        private suspend fun ensureDisconnected(jaxmpp: Jaxmpp) {

            if (jaxmpp.connector.state != Connector.State.disconnected) {
                Log.d(TAG, "ensureDisconnected")
                // CONFLATED keeps only the latest value, so trySend from the listener never blocks
                // even if several disconnected events arrive before receive.
                val waiter = Channel<Boolean>(Channel.CONFLATED)

                val listener: EventListener = EventListener {
                    if (it is Connector.StateChangedHandler.StateChangedEvent) {
                        if (it.newState == Connector.State.disconnected) {

                            waiter.trySend(true)
                        }
                    }
                }

                // The listener is registered before disconnect is requested so a state change
                // fired during disconnect is not missed.
                jaxmpp.eventBus.addListener(listener)
                jaxmpp.disconnect(false)
                waiter.receive()
                jaxmpp.eventBus.remove(listener)
            }
        }

        /**
         * DEFAULT_TIMEOUT (10000) goes to the web socket key on the session object and to the
         * plain socket key on the user properties.
         */
        private fun setupProperties(jaxmpp: Jaxmpp) {
            jaxmpp.sessionObject.setProperty("CONNECTOR#DISABLEKEEPALIVE", true)
            jaxmpp.sessionObject.setProperty("KEEP_ALIVE_DELAY_KEY", 36000000)

            jaxmpp.sessionObject.setProperty("WEB_SOCKET_TIMEOUT_KEY", DEFAULT_TIMEOUT)
            jaxmpp.properties.setUserProperty("PLAIN_SOCKET_TIMEOUT_KEY", DEFAULT_TIMEOUT)
            jaxmpp.properties.setUserProperty("SSL_SOCKET_TIMEOUT_KEY", null)
        }

        @JvmStatic
        suspend fun loginOrErrorCb(j: Jaxmpp, server: String, cb: (success: Boolean) -> Unit) {
            Log.d(TAG, "loginOrError server $server")
            setupProperties(j)

            // Each element exposes available, uri and setup; the iterator is walked once, so
            // connectors are tried in the order all returns them.
            val connectors = ConnectionService
                .all(server)
                .iterator()
            // With no connectors the callback gets false before any disconnect or login happens.
            if (!connectors.hasNext()) {
                cb(false)
                return
            }

            var nextConnector = connectors.next()
            var nextConnectorClass = nextConnector.javaClass.simpleName
            ensureDisconnected(j)

            while (true) {
                Log.d(TAG, "loginOrError ensureDisconnected ${j.connector.state}")
                // Unavailable connectors get no login attempt and fall through to the advance step
                // below.
                if (nextConnector.available()) {
                    Log.d(TAG, "loginOrError available $nextConnectorClass ${nextConnector.uri()}")

                    nextConnector.setup(j)

                    try {
                        Log.d(TAG, "loginOrError login $nextConnectorClass")
                        // Success is judged by isConnected after login returns; an exception from
                        // login only fails this connector and the loop moves on, while exceptions
                        // from setup or ensureDisconnected are outside the try and leave the
                        // function.
                        j.login(true)
                        Log.d(TAG, "loginOrError $nextConnectorClass state ${j.connector.state}")
                        if (j.isConnected) {
                            Log.d(TAG, "loginOrError success $nextConnectorClass")
                            cb(true)
                            return
                        } else {
                            Log.d(TAG, "loginOrError failed $nextConnectorClass")
                        }
                    } catch (e: Exception) {
                        Log.d(
                            TAG,
                            "loginOrError failed $nextConnectorClass with ${e.localizedMessage}"
                        )
                    }
                }

                // Example: with A unavailable, B whose login throws and C that ends connected, A
                // is skipped, B is logged as failed and C gives cb(true); had C failed too,
                // cb(false) would follow here.
                if (connectors.hasNext()) {
                    nextConnector = connectors.next()
                    nextConnectorClass = nextConnector.javaClass.simpleName
                    ensureDisconnected(j)
                } else {
                    cb(false)
                    return
                }
            }
        }

        @JvmStatic
        fun loginOrErrorSync(j: Jaxmpp, server: String, listener: LoginFailedListener) = GlobalScope.launch {
            Log.e(TAG, "connectionInstance ${Thread.currentThread().name}")
            loginOrErrorCb(j, server) {
                if (!it) {
                    listener.onFailure()
                }
            }
        }

        @JvmStatic
        suspend fun loginOrError(j: Jaxmpp, server: String) {
            loginOrErrorCb(j, server) {
                if (!it) {
                    throw Exception("Login failed")
                }
            }
        }
    }
}
