package com.cyvalor.features.call

import android.app.Activity
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.fragment.app.FragmentActivity
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.features.call.video.VideoMixFragment
import com.cyvalor.features.call.video.VideoSharedFragment
import com.cyvalor.sdk.sharing.SharingService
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
import org.robolectric.shadows.ShadowToast

/**
 * The active meeting (I6-I10) from the home's Start meeting, with a second participant joining through his own
 * account; the host's part (keyguard, camera, permissions) as AppDriver.prepareCallHost does it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActiveCallTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    /**
     * Issue 25.2: a mixed meeting (made by its owner on the web, so its remote videos have their own layout) that
     * its owner ends while the user is in it ends from the server's side: the user sees it end, the screen closes.
     */
    @Test
    fun aMeetingEndedByItsOwnerClosesTheCallScreen() { with(driver) {
        val home = home("ann.end@mail.example")
        val bob = Member("Bob", "bob.end@mail.example")
        val meeting = bob.meeting("Mixed", "confinfo[video_mix_enabled]" to "1")
        val call = joinMeeting(home, meeting.getString("confid"), meeting.getString("password"))
        waitFor("the mixed layout") { call.callPanel() as? VideoMixFragment }

        webApi("/service/ext/vmi?task=endConference", mapOf("confid" to meeting.getString("confid"),
            "sid" to bob.sessionKey))
        waitFor("the call screen to close", 20_000) { call.isFinishing.takeIf { it } }
        assertEquals(app.getString(R.string.o_conf_all_end), ShadowToast.getTextOfLatestToast())
    } }

    /** I6, I10 and I8: the meeting started from the home, its Info popup, and Leave closing the call. */
    @Test
    fun aStartedMeetingShowsItsInfoAndIsLeft() { with(driver) {
        val home = home("ann.leave@mail.example")
        val call = startMeeting(home as FragmentActivity)
        val params = joinParams(call)
        press(call, "Info")
        assertTrue(popup().texts().toString(), popup().texts().any { params.confId in it })
        press(call, "Leave")
        waitFor("the call screen to close") { call.isFinishing.takeIf { it } }
    } }

    /** I9: a guest of Bob's seminar raises a hand from the call screen's More; Bob, its moderator, sees it. */
    @Test
    fun aSeminarGuestsRaisedHandReachesTheModerator() { with(driver) {
        val home = home("ann.hand@mail.example")
        val bob = Member("Bob", "bob.hand@mail.example")
        val meeting = bob.meeting("Seminar", "confinfo[show_only_owner]" to "2")
        val call = joinMeeting(home, meeting.getString("confid"), meeting.getString("password"))
        val bobs = bob.join(joinParams(call))
        val guest = { bobs.participants.firstOrNull { it.name == "Kim Tester" } }
        assertEquals(false, waitFor("the guest at Bob's") { guest() }.canSpeak())

        press(call, "More")
        press(popup(), "Raise hand")
        waitFor("Bob to see the hand") { guest()?.isSpeakingRequested?.takeIf { it } }
    } }

    /**
     * I11 and I12: Bob's screen share is offered (a snackbar) and its Show opens the shared screen; the user's own
     * share, once the host's consent screen is answered, runs the sharing service and reaches Bob.
     */
    @Test
    fun screenSharesAreShownAndSent() { with(driver) {
        val home = home("ann.share@mail.example")
        val call = startMeeting(home as FragmentActivity)
        // The sharing service as Android binds it (for Bob's share in this process too)
        val sharing = Robolectric.buildService(SharingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SharingService::class.java),
            sharing.onBind(Intent()))
        val bob = Member("Bob", "bob.share@mail.example")
        val bobs = bob.join(joinParams(call))
        bobs.startScreenSharing(Intent())
        // the call screen takes up a share 300 ms after it is announced
        waitFor("the share offered") { pace(); call.window.decorView.withText(app.getString(R.string.show)) }
            .performClick()
        waitFor("the shared screen") { call.callPanel() as? VideoSharedFragment }
        press(call, "More")
        press(popup(), app.getString(R.string.active_call_fragment_close_incoming_screen_sharing))
        waitFor("the shared screen to close") { (call.callPanel() !is VideoSharedFragment).takeIf { it } }
        bobs.stopScreenSharing()
        waitFor("Bob's share to end") {
            pace()
            ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.screen_share_stopped) }
        }
        generateSequence { shadowOf(app).nextStartedService }.count() // Bob's share's starts of the service

        press(call, "More")
        press(popup(), app.getString(R.string.active_call_fragment_start_screen_sharing))
        val consent = waitFor("the consent screen") { shadowOf(call).nextStartedActivityForResult }
        assertEquals(app.getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent().component,
            consent.intent.component)
        shadowOf(call).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        val start = waitFor("the sharing service started") {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == SharingService::class.java.name }
        }
        sharing.onStartCommand(start, 0, 1)
        assertEquals("Screen sharing running",
            shadowOf(sharing).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        @Suppress("UNCHECKED_CAST")
        val shares = { bobs.member("sharingState")!!.member("startedMap") as Map<String, Boolean> }
        waitFor("Bob to see the share") { shares().filterKeys { "ann.share" in it }.values.firstOrNull { it } }
    } }
}
