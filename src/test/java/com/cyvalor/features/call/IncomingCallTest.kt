package com.cyvalor.features.call

import android.app.Notification
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.core.di.binding
import com.cyvalor.core.domain.model.P2PCall
import com.cyvalor.core.domain.repository.MessengerRepository
import com.cyvalor.core.domain.repository.P2PCallRepository
import com.cyvalor.core.extension.toBareJid
import com.cyvalor.core.services.CallService
import com.cyvalor.core.services.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * An incoming 1:1 call at the user's home (I2-I5): Bob calls from his own account, the server's call push is handed to
 * the messaging service as Firebase hands it, and the call service the app starts runs as Android runs it, with the
 * intents of its notification's actions.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
class IncomingCallTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    /** Bob, signed in to the messenger, calls [login] by video: his call. */
    private fun AppDriver.bobCalls(login: String, bob: AppDriver.Member): P2PCall = bob.act {
        binding<MessengerRepository>("provideMessengerRepositoryProvider").connect().getOrThrow()
        runBlocking { binding<P2PCallRepository>("provideP2PCallRepositoryProvider").startP2PCall(login, true) }
    }.getOrThrow()

    /**
     * The server's push of [call] from [bob] handed to the messaging service; the call service the app started for
     * it, created and given its intent.
     */
    private fun AppDriver.ring(call: P2PCall, bob: AppDriver.Member): CallService {
        val push = mapOf("method" to "propose", "jid" to bob.login.toBareJid(web.domain).toString(), "name" to "Bob Tester",
            "video" to "1", "confid" to call.confId, "confpass" to call.confPass, "id" to call.callId)
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm.example").setData(push).build())
        val start = waitFor("the call service started") {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == CallService::class.java.name }
        }
        return Robolectric.buildService(CallService::class.java, start).create().startCommand(0, 1).get()
    }

    private fun CallService.notification(): Notification = shadowOf(this).lastForegroundNotification

    /** The intent of the notification's action [title] as the system sends it. */
    private fun Notification.action(title: String): Intent =
        shadowOf(actions.first { it.title.toString() == title }.actionIntent).savedIntent

    private fun CallService.send(intent: Intent) = onStartCommand(intent, 0, 2)

    /** I2 and I4: the push rings with a call notification; its Reject stops the ring and tells Bob. */
    @Test
    fun aCallPushRingsAndItsRejectTellsTheCaller() { with(driver) {
        home("ann.push@mail.example")
        val bob = Member("Bob", "bob.push@mail.example")
        val call = bobCalls("ann.push@mail.example", bob)
        val rejected = GlobalScope.async { call.rejectedFlow().first() }
        val service = ring(call, bob)
        val notification = service.notification()
        assertEquals(listOf("Bob Tester", "Incoming video call"), listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT)
            .map { notification.extras.getCharSequence(it).toString() })
        assertEquals(listOf("Reject", "Accept"), notification.actions.map { it.title.toString() })

        service.send(notification.action("Reject"))
        waitFor("Bob to see the reject", 20_000) { rejected.takeIf { it.isCompleted }?.getCompleted() }
        assertTrue(shadowOf(service).isStoppedBySelf)
    } }

    /** I3: the notification's Accept tells Bob, shows the ongoing call and opens the call screen in the call. */
    @Test
    fun acceptingFromTheNotificationOpensTheCall() { with(driver) {
        home("ann.accept@mail.example")
        val bob = Member("Bob", "bob.accept@mail.example")
        val call = bobCalls("ann.accept@mail.example", bob)
        val accepted = GlobalScope.async { call.acceptedFlow().first() }
        val service = ring(call, bob)
        prepareCallHost()
        service.send(service.notification().action("Accept"))
        waitFor("Bob to see the accept", 20_000) { accepted.takeIf { it.isCompleted }?.getCompleted() }
        assertEquals("Call in progress", service.notification().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        waitFor("the call screen", 20_000) { shadowOf(app).peekNextStartedActivity() }
        assertEquals(call.confId, joinParams(startNext() as CallActivity).confId)
    } }

    /** I5: the notification's full-screen intent shows the incoming call screen; its Accept opens the call. */
    @Test
    fun theIncomingCallScreensAcceptOpensTheCall() { with(driver) {
        home("ann.screen@mail.example")
        val bob = Member("Bob", "bob.screen@mail.example")
        val call = bobCalls("ann.screen@mail.example", bob)
        val service = ring(call, bob)
        prepareCallHost()
        val incoming = start(shadowOf(service.notification().fullScreenIntent).savedIntent) as CallActivity
        val screen = waitFor("the incoming call screen") {
            incoming.screenIn(R.id.nav_host_activity_call) as? IncomingCallFragment
        }
        assertEquals(listOf("Bob Tester", "Incoming video call"),
            listOf(R.id.tv_name, R.id.tv_description).map { screen.requireView().findViewById<TextView>(it).text.toString() })

        screen.requireView().findViewById<View>(R.id.button_start_call).performClick()
        val accept = waitFor("the accept handed to the call service") {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == CallService::class.java.name }
        }
        service.send(accept)
        val opened = callStarted(waitFor("the call screen", 20_000) { shadowOf(app).peekNextStartedActivity() }
            .let { startNext() as CallActivity })
        assertEquals(call.confId, joinParams(opened).confId)
    } }
}
