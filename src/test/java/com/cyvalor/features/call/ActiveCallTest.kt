package com.cyvalor.features.call

import androidx.fragment.app.FragmentActivity
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.features.call.video.VideoMixFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    private val driver = AppDriver(server.first)

    /**
     * Issue 25.2: a mixed meeting (made by its owner on the web, so its remote videos have their own layout) that
     * its owner ends while the user is in it ends from the server's side: the user sees it end, the screen closes.
     */
    @Test
    fun aMeetingEndedByItsOwnerClosesTheCallScreen() { with(driver) {
        val home = home("ann.end@mail.example")
        val bob = Member("Bob", "bob.end@mail.example")
        val meeting = JSONObject(webApi("/service/apiweb", mapOf("task" to "createMeeting", "sid" to bob.sessionKey,
            "confinfo[topic]" to "Mixed", "confinfo[startUTime]" to "${System.currentTimeMillis() / 1000}",
            "confinfo[video_mix_enabled]" to "1")))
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
}

