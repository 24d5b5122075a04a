/*
 * Keeps the server's push registration in step with the device's FCM token for one connection. The
 * constructor subscribes this object to login, logout and token-unregister events on the
 * connection's event bus. On each login it enables message carbons and, if the repository reports
 * a changed token, uploads the saved token or first fetches one from Firebase. A server-side
 * unregister of the current token triggers a disable followed by a fresh fetch. Uploads mark the
 * token as uploaded in the repository only when the server accepts them.
 */
package com.cyvalor.core.data.datasource.xmpp

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.cyvalor.core.data.repository.pushtoken.PushTokenModule
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepository
import com.cyvalor.core.extension.carbonModule
import com.cyvalor.core.util.appevents.EventsProducer
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.JaxmppCore
import tigase.jaxmpp.core.client.SessionObject
import unnamed.ComposeHelpers

class PushTokenService(
    private val jaxmpp: Jaxmpp,
    private val myJID: JID,
    private val pushTokenRepository: PushTokenRepository,
) : JaxmppCore.LoggedInHandler,
    JaxmppCore.LoggedOutHandler,
    PushTokenModule.PushTokenUnregisterHandler {

    init {
        jaxmpp.eventBus.addHandler(JaxmppCore.LoggedInHandler.LoggedInEvent::class.java, this)
        jaxmpp.eventBus.addHandler(JaxmppCore.LoggedOutHandler.LoggedOutEvent::class.java, this)
        jaxmpp.eventBus.addHandler(
            PushTokenModule.PushTokenUnregisterHandler.PushTokenUnregisterEvent::class.java,
            this
        )
    }

    /**
     * onSent runs after any outcome, success or not, because the Boolean result is ignored.
     */
    private fun disableToken(token: String, onSent: () -> Unit = {}) {
        DisablePushToken(jaxmpp, myJID, { onSent() }).invoke(token)
    }

    private fun sendNewToken() {
        EventsProducer.d(TAG, "trySendToken savedToken empty")
        // The fetch completes asynchronously; onNewTokenFetched then records and uploads the
        // result.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onNewTokenFetched(task)
        }
    }

    private fun trySendToken() {
        EventsProducer.d(TAG, "trySendToken")
        val token = pushTokenRepository.isTokenChanged()
        EventsProducer.d(TAG, "trySendToken $token")
        if (token) {
            EventsProducer.d(TAG, "trySendToken tokenChanged")
            val savedToken = pushTokenRepository.getPushToken()
            // An empty saved token means none is recorded, so one is fetched from Firebase
            // instead.
            if (savedToken.isEmpty()) {
                sendNewToken()
            } else {
                EventsProducer.d(TAG, "trySendToken savedToken $savedToken")
                EnablePushToken(jaxmpp, myJID) { sent ->
                    if (sent) {
                        pushTokenRepository.tokenUploaded()
                    }
                }
                    .invoke(savedToken)
            }
        }
    }

    fun disableSavedToken() {
        val token = pushTokenRepository.getPushToken()
        EventsProducer.d(TAG, "disableToken $token")
        if (token.isNotEmpty()) {
            disableToken(token)
        }
        // The repository is cleared at once, without waiting for the server's reply to the disable
        // request, and even when no token was saved.
        pushTokenRepository.clearToken()
    }

    override fun onLoggedIn(sessionObject: SessionObject?) {
        EventsProducer.d(TAG, "onLoggedIn")
        jaxmpp.carbonModule().enable(null)
        trySendToken()
    }

    override fun onLoggedOut(sessionObject: SessionObject?) {
        EventsProducer.d(TAG, "onLoggedOut")
    }

    override fun onTokenUnregister(token: String, reason: String) {
        EventsProducer.d(TAG, "onTokenUnregister $token : $reason")
        // Unregister events for any other token are ignored.
        if (token == pushTokenRepository.getPushToken()) {
            disableToken(token) {
                sendNewToken()
            }
        }
    }

    private fun onNewTokenFetched(task: Task<*>) {
        if (!task.isSuccessful) {
            EventsProducer.w(
                TAG,
                "Fetching FCM registration token failed",
                task.exception
            )
            return
        }

        val token = task.result as String?
        ComposeHelpers.logStringEvent("trySendToken fcm token ", token, TAG)
        // A null or empty result ends the flow here without recording anything.
        if (token.isNullOrEmpty()) {
            return
        }
        // The token is recorded before the upload, so a failed upload still leaves it saved in the
        // repository.
        pushTokenRepository.recordToken(token)
        // As in trySendToken, the token is marked uploaded only on success.
        EnablePushToken(jaxmpp, myJID) { sent ->
            if (sent) {
                pushTokenRepository.tokenUploaded()
            }
        }.invoke(token)
    }

    companion object {
        private const val TAG = "PushTokenService"
    }
}
