/*
 * Drives 1:1 calls end to end under Robolectric against one shared test server. Ann's app is the
 * one on screen, while Bob acts only through repositories taken from his own component. Each test
 * first brings Bob online with a subscription to his incoming calls and links the two as contacts.
 * It then opens Bob's card from Ann's home and presses a call button. Bob's side is watched
 * through deferred results that waitFor polls until they complete, and his accept or reject calls
 * decide what Ann's screens must do next; every test calls prepareCallHost before placing a call.
 */
package com.cyvalor.features.call

import android.view.View
import com.cyvalor.AppDriver
import com.cyvalor.CyvaLorApplication
import com.cyvalor.R
import com.cyvalor.core.di.binding
import com.cyvalor.core.domain.model.P2PCallData
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.repository.MessengerRepository
import com.cyvalor.core.domain.repository.P2PCallRepository
import com.cyvalor.features.call.video.SoundOnlyFragment
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.features.im.contacts.info.ContactInfoFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Deferred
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * 1:1 calls (I1, and the XMPP route into I2-I5): a call placed from a contact's card rings the callee through XMPP,
 * who answers or rejects through his own account (his own Dagger component).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class P2PCallTest {

    companion object {
        /**
         * One server per class: its first part builds each test's driver, and its second is the
         * rule chain run once around the whole class.
         */
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    /**
     * A fresh driver per test, all against the same server; each test signs in with its own
     * logins.
     */
    @get:Rule
    val driver = AppDriver(server.first)

    /** Bob online in the messenger, a contact of the user's; his next incoming call. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun AppDriver.bobOnline(login: String, bob: AppDriver.Member): Pair<P2PCallRepository, Deferred<P2PCallData>> {
        // Within Bob's component the messenger connects before his call repository is fetched;
        // getOrThrow fails the test at once if the connection fails.
        val calls = bob.act {
            binding<MessengerRepository>("provideMessengerRepositoryProvider").connect().getOrThrow()
            binding<P2PCallRepository>("provideP2PCallRepositoryProvider")
        }
        // Subscribed before the contacts are linked and before any call is placed, so the first
        // incoming call is the one captured; first() completes the deferred with it and ends the
        // collection.
        val incoming = GlobalScope.async { calls.subscribeIncomingCalls().getOrThrow().first() }
        // Ann's component adds Bob under the name Bob Tester, which cardOf later presses, then
        // Bob's side applies the subscription for Ann's login; both are suspend calls, hence the
        // blocking run.
        runBlocking {
            (app as CyvaLorApplication).appComponent.binding<ContactsRepository>("provideContactsRepositoryProvider")
                .addContact(bob.login, "Bob Tester").getOrThrow()
            bob.act { binding<ContactsRepository>("provideContactsRepositoryProvider") }
                .applySubscription(login).getOrThrow()
        }
        // Callers keep the repository to answer or reject, and the deferred to poll; once
        // completed it holds only that first call.
        return calls to incoming
    }

    /** The contact's card from the home: the bottom bar's Contacts, All, the contact's row. */
    private fun AppDriver.cardOf(home: DrawerActivity, name: String): ContactInfoFragment {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_contacts
        // The view found by its ALL text is the tab's label, so the walk up its parents stops at
        // the enclosing TabLayout.TabView, which is the view that takes the click.
        generateSequence(waitFor("the All tab") { home.window.decorView.withText("ALL") }) { it.parent as? View }
            .first { it is TabLayout.TabView }.performClick()
        press(home.window.decorView, name)
        // The cast yields null until the card replaces the list in the messenger's nav host, so
        // waitFor keeps polling.
        return waitFor("the contact's card") { home.screenIn(R.id.nav_host_fragment_im) as? ContactInfoFragment }
    }

    /** Issue 25.1 and I1: the video call from the card rings Bob; his answer moves the caller to the call screen. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun aCallFromAContactsCardRingsTheCalleeAndOpensTheCallOnHisAnswer() { with(driver) {
        val home = home("ann.p2p@mail.example") as DrawerActivity
        val bob = Member("Bob", "bob.p2p@mail.example")
        val (bobsCalls, incoming) = bobOnline("ann.p2p@mail.example", bob)
        prepareCallHost()
        cardOf(home, "Bob Tester").requireView().findViewById<View>(R.id.button_call_video).performClick()
        // takeIf gives null until the deferred has completed, which makes waitFor retry for up to
        // 20_000; getCompleted is called only after completion and needs the experimental opt-in.
        val ring = waitFor("Bob's phone to ring", 20_000) { incoming.takeIf { it.isCompleted }?.getCompleted() }
        assertEquals("ann.p2p@mail.example" to true, ring.userLogin to ring.isVideoCall)

        bobsCalls.acceptP2PCall(ring.callId)
        // peek leaves the intent on Robolectric's list, so this wait only confirms that some
        // activity was started.
        val next = waitFor("the call screen", 20_000) { shadowOf(app).peekNextStartedActivity() }
        assertEquals(CallActivity::class.java.name, next.component?.className)
    } }

    /**
     * I1's ends: Bob's reject closes the caller's ringing screen; the next call, ended by the caller while it rings,
     * is cancelled on Bob's side too.
     */
    @OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
    @Test
    fun aRejectedCallClosesTheCallersScreenAndACancelledOneEndsTheCalleesRing() { with(driver) {
        val home = home("ann.ends@mail.example") as DrawerActivity
        val bob = Member("Bob", "bob.ends@mail.example")
        val (bobsCalls, incoming) = bobOnline("ann.ends@mail.example", bob)
        prepareCallHost()
        val card = cardOf(home, "Bob Tester")
        card.requireView().findViewById<View>(R.id.button_call_video).performClick()
        waitFor("the ringing screen") { home.screenIn(R.id.nav_host_fragment_im) as? OutgoingCallFragment }
        val ring = waitFor("Bob's phone to ring", 20_000) { incoming.takeIf { it.isCompleted }?.getCompleted() }
        bobsCalls.rejectP2PCall(ring.callId)
        // Identity with the card instance, not just its type, shows the ringing screen gave way to
        // the same card; false becomes null so waitFor keeps waiting.
        waitFor("the caller's screen to close") { (home.screenIn(R.id.nav_host_fragment_im) === card).takeIf { it } }

        // The first deferred already holds the rejected call, so a new subscription is opened
        // before the second press.
        val next = GlobalScope.async { bobsCalls.subscribeIncomingCalls().getOrThrow().first() }
        card.requireView().findViewById<View>(R.id.button_call_video).performClick()
        val second = waitFor("the second ring", 20_000) { next.takeIf { it.isCompleted }?.getCompleted() }
        // Bob's active call must be the one that just rang him, so the cancel flow taken below
        // belongs to this second call.
        val bobsCall = runBlocking { bobsCalls.activeP2PCall().getOrThrow() }
        assertEquals(second.callId, bobsCall.callId)
        // Subscribed before the caller presses end, so the cancel is watched from before it can
        // happen.
        val cancelled = GlobalScope.async { bobsCall.canceledFlow().first() }
        val caller = waitFor("the ringing screen") { home.screenIn(R.id.nav_host_fragment_im) as? OutgoingCallFragment }
        caller.requireView().findViewById<View>(R.id.button_end_call).performClick()
        waitFor("Bob's ring to end", 20_000) { cancelled.takeIf { it.isCompleted }?.getCompleted() }
        waitFor("the caller's screen to close") { (home.screenIn(R.id.nav_host_fragment_im) === card).takeIf { it } }
    } }

    /** J8: an audio call from the card, answered: the call screen loads, then shows its sound-only screen. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun anAnsweredAudioCallShowsTheSoundOnlyScreen() { with(driver) {
        val home = home("ann.audio@mail.example") as DrawerActivity
        val bob = Member("Bob", "bob.audio@mail.example")
        val (bobsCalls, incoming) = bobOnline("ann.audio@mail.example", bob)
        prepareCallHost()
        cardOf(home, "Bob Tester").requireView().findViewById<View>(R.id.button_call).performClick()
        val ring = waitFor("Bob's phone to ring", 20_000) { incoming.takeIf { it.isCompleted }?.getCompleted() }
        assertEquals(false, ring.isVideoCall)

        bobsCalls.acceptP2PCall(ring.callId)
        // The started intent is waited for, then startNext's result is cast to CallActivity.
        val call = waitFor("the call screen", 20_000) { shadowOf(app).peekNextStartedActivity() }.let { startNext() as CallActivity }
        // Right after start the panel is the loading screen; it turns into the sound-only screen
        // only after callStarted.
        assertTrue(call.callPanel() is CallLoadingFragment)
        callStarted(call)
        waitFor("the sound-only screen") { call.callPanel() as? SoundOnlyFragment }
        // The assertion message is the screen's text list, so a failure shows what was on screen
        // in place of Audio only.
        assertTrue(call.window.decorView.texts().toString(), "Audio only" in call.window.decorView.texts())
    } }
}
