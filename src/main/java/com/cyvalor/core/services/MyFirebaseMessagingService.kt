/*
 * Receives Firebase Cloud Messaging pushes and passes each data payload to an injected set of
 * PushMessageHandler implementations, stopping at the first one that claims it. Refreshed
 * registration tokens go to PushTokenRepository. Both dependencies are field-injected in onCreate,
 * so nothing may use them before that call has run.
 */
package com.cyvalor.core.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cyvalor.CyvaLorApplication
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepository
import com.cyvalor.core.services.push.PushMessageHandler
import com.cyvalor.core.util.appevents.EventsProducer

import javax.inject.Inject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject lateinit var pushTokenRepository: PushTokenRepository
    @Inject lateinit var pushMessageHandlers: Set<@JvmSuppressWildcards PushMessageHandler>

    override fun onCreate() {
        super.onCreate()
        EventsProducer.d(TAG, "started")
        ((applicationContext as CyvaLorApplication).appComponent).inject(this)
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        EventsProducer.d(TAG, "onMessageReceived START")
        // Only the keys are logged: the payload may carry conference passwords
        EventsProducer.d(TAG, "onMessageReceived ${msg.data.keys}")
        val time = System.currentTimeMillis()
        // firstOrNull stops at the first handler returning true, so the set's iteration order
        // decides which handler gets a payload that several would accept.
        val handler = pushMessageHandlers.firstOrNull { it.handle(msg.data) }
        if (handler != null) {
            EventsProducer.d(TAG, "onMessageReceived, handled by ${handler::class.simpleName}")
        } else {
            EventsProducer.d(TAG, "onMessageReceived, unhandled")
        }
        EventsProducer.d(TAG, "onMessageReceived END, time to handle ${System.currentTimeMillis() - time}ms")
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        EventsProducer.d(TAG, "onNewToken")
        // Stores the new token so it can replace the previous one the repository holds.
        pushTokenRepository.recordToken(newToken)
    }

    companion object {
        private const val TAG = "MyFirebaseMessagingS..."
    }
}
