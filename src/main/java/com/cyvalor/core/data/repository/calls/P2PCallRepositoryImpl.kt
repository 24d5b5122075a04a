/*
 * Bridges peer-to-peer calls between the XMPP session and the domain layer, turning incoming call
 * events into a flow of call data and mapping outgoing, accept, reject and cancel requests onto
 * the personal call module. Every method reads the Jaxmpp instance through the connection getter,
 * and logins become JIDs on the current user's domain. Starting a call fetches conference
 * credentials over HTTP before signalling the peer over XMPP.
 */
package com.cyvalor.core.data.repository.calls

import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.datasource.username.UserNameDataSource
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.domain.model.P2PCall
import com.cyvalor.core.domain.model.P2PCallData
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.repository.P2PCallRepository
import com.cyvalor.core.extension.personalCallModule
import com.cyvalor.core.extension.toJid
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.JID

/**
 * The implementation of the [P2PCallRepository] interface.
 *
 * @property conn               the XMPP connection
 * @property apiServiceAlt      the API service to get the P2P conference data
 * @property userNameDataSource data source to get a user name
 */
class P2PCallRepositoryImpl @Inject constructor(
    private val conn: MyXmppConnection,
    private val apiServiceAlt: ApiServiceAlt,
    private val userNameDataSource: UserNameDataSource
) : P2PCallRepository {

    companion object {
        private const val TAG = "P2PCallRepositoryImpl"
    }

    override fun subscribeIncomingCalls(): Result<Flow<P2PCallData>> = Result.success(
        callbackFlow {
            // Each event launches its own coroutine in the flow's scope, so a slow name lookup
            // does not block the event bus, but emissions may arrive out of event order.
            val handler = object : P2PCallModule.P2PCallIncomingHandler {
                override fun onIncomingCall(
                    id: String,
                    confId: String,
                    confPass: String,
                    jidFrom: JID,
                    isVideoCall: Boolean
                ) {
                    launch {
                        EventsProducer.d(TAG, "onIncomingCall")
                        val callerLogin = jidFrom.toLogin()
                        val name = userNameDataSource.getUserName(jidFrom)
                        // When the name lookup fails, the login doubles as the display name, so
                        // the caller is still shown.
                        val callerName = name.fold(
                            onSuccess = { it },
                            onFailure = {
                                EventsProducer.e(TAG, "onIncomingCall, getUserName error $it")
                                callerLogin
                            }
                        )
                        val terminalData =
                            P2PCallData(
                                callerLogin,
                                callerName,
                                id,
                                confId,
                                confPass,
                                isVideoCall
                            )
                        // trySend never suspends; its result is ignored, so data is dropped if the
                        // channel is closed or full.
                        trySend(terminalData)
                    }
                }
            }
            this@P2PCallRepositoryImpl.connection.eventBus.addHandler(
                P2PCallModule.P2PCallIncomingHandler.P2PIncomingCallEvent::class.java,
                handler
            )

            // Keeps the flow open until the collector cancels, then unregisters the handler so
            // events stop arriving.
            awaitClose {
                this@P2PCallRepositoryImpl.connection.eventBus.remove(handler)
            }
        }
    )

    override suspend fun startP2PCall(login: String, withVideo: Boolean): Result<P2PCall> {
        EventsProducer.d(TAG, "startP2PCall $login")
        val destination = login.toJid(activeHost())
        // mapCatching turns any exception thrown below, including the !! null checks and first()
        // on an empty list, into a failed Result.
        return apiServiceAlt.getP2PConf(login).mapCatching {
            EventsProducer.d(TAG, "startP2PCall $it")
            val ewc = connection.personalCallModule().requestCall(destination, it.confId, it.password, withVideo)
            // The call id is read from the id attribute of the first child element in the given
            // namespace of the returned element, then resolved through the call manager.
            connection.personalCallModule().manager.getCall(
                ewc!!.getChildrenNS("http://www.spiritcorp.com/call/v0").first().getAttribute("id")
            )!!
        }
    }

    override suspend fun activeP2PCall(): Result<P2PCall> = coroutineScope {
        EventsProducer.d(TAG, "activeP2PCall")
        // Polls up to 10 times, 500 ms apart: count-- tests 10 down to 1, so the logged values run
        // 9 to 0, and the last miss still waits before failing, about 5 s in all.
        var count = 10
        while (isActive && count-- > 0) {
            EventsProducer.d(TAG, "try to get active call $count...")
            connection.personalCallModule().manager.activeCall()?.let {
                EventsProducer.d(TAG, "success")
                return@coroutineScope Result.success(it)
            }
            EventsProducer.e(TAG, "call is null")
            delay(500)
        }
        // Reached after all attempts miss, or when the scope stops being active.
        return@coroutineScope Result.failure(Failure.ServerError)
    }

    /**
     * Success is returned unconditionally; exceptions from the call module are not caught here.
     */
    override fun acceptP2PCall(callId: String) =
        connection.personalCallModule().acceptCall(callId).let {
            Result.success(Unit)
        }

    override fun rejectP2PCall(callId: String) =
        connection.personalCallModule().rejectCall(callId).let {
            Result.success(Unit)
        }

    override fun cancelP2PCall(call: P2PCall) =
        connection.personalCallModule().cancelCall(call.callId, call.interlocutorLogin.toJid(activeHost())).let {
            Result.success(Unit)
        }

    /**
     * Fetched from conn on each access rather than cached.
     */
    private val connection: Jaxmpp
        get() = conn.connectionInstance()

    /**
     * The domain part of the signed-in user's bare JID, so peers are assumed to share the user's
     * server.
     */
    private fun activeHost() = connection.context.sessionObject.userBareJid.domain
}
