package com.cyvalor.features.call

import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Camera
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.AppDriver
import com.cyvalor.CyvaLorApplication
import com.cyvalor.R
import com.cyvalor.core.di.binding
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.features.call.video.VideoActiveSpeakerFragment
import com.cyvalor.features.call.video.VideoCarouselFragment
import com.cyvalor.features.call.video.VideoFourFragment
import com.cyvalor.features.common.widgets.conference.ConfDisplayType
import com.cyvalor.sdk.VMConferenceCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowCamera
import org.webrtc.MediaStreamTrack

/**
 * The video layouts of a meeting started from the home (J1, J3-J5) with a second participant joining through his own
 * account, and the call screen's own toggles (I7) as they reach the WebRTC stand-in (no media flows, so the test
 * reads the stand-in's tracks and camera).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallLayoutsTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    @get:Rule
    val driver = AppDriver(server.first)

    /** The participants' names on the tiles of the layout shown, once the window is drawn. */
    private fun AppDriver.tiles(call: CallActivity): Set<String> {
        val root = call.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        return call.callPanel()?.view?.texts().orEmpty().filter { it.endsWith(" Tester") }.toSet()
    }

    /** The layout popup's item [index] pressed (its items are icons: tribune, table of four, active speaker). */
    private fun AppDriver.chooseLayout(call: CallActivity, index: Int) {
        call.findViewById<View>(R.id.button_display_type).performClick()
        val items = popup().findViewById<RecyclerView>(R.id.recycler_popup)
        // The popup's window is not laid out under Robolectric: its list is, as the window would
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        items.layout(0, 0, 1080, items.measuredHeight)
        waitFor("the popup's layouts") { items.getChildAt(index) }.performClick()
        idle()
    }

    /**
     * J3, J1, J4, J5 and I7: the meeting opens on the tribune with both participants; the layout popup's table of
     * four and active speaker show both too; the call screen's microphone, camera, sound and camera-switch buttons
     * then act on the call's WebRTC media.
     */
    @Test
    fun eachLayoutShowsBothParticipantsAndTheTogglesActOnTheMedia() { with(driver) {
        @Suppress("DEPRECATION")
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val home = home("ann.layouts@mail.example")
        val call = startMeeting(home as FragmentActivity)
        Member("Bob", "bob.layouts@mail.example").join(joinParams(call))
        val both = setOf("Kim Tester", "Bob Tester")
        waitFor("the tribune with both", 20_000) { (call.callPanel() as? VideoCarouselFragment)?.takeIf { tiles(call) == both } }

        chooseLayout(call, 1)
        waitFor("the table of four with both") { (call.callPanel() as? VideoFourFragment)?.takeIf { tiles(call) == both } }
        chooseLayout(call, 2)
        waitFor("the active speaker with both") { (call.callPanel() as? VideoActiveSpeakerFragment)?.takeIf { tiles(call) == both } }
        val component = (app as CyvaLorApplication).appComponent
        assertEquals("the layout the next call opens with", ConfDisplayType.TRIBUNE_AUTO,
            component.binding<SettingsRepository>("provideSettingsRepositoryProvider").confLastDisplayType)

        val conference = component.binding<CallRepository>("provideCallRepositoryProvider")
            .getCurrentCall().getOrThrow() as VMConferenceCall
        val media = conference.member("manager")!!
        val camera = { media.member("videoCapturer")!!.member("deviceName").toString() }
        val speaker = {
            conference.peerMain().peerConnection!!.receivers.map { it.track() }.filter { it.kind() == "audio" }.map { it.enabled() }
        }
        assertEquals(listOf(true), speaker())
        assertTrue(camera(), "front" in camera())
        listOf(R.id.toggle_mic, R.id.toggle_video, R.id.toggle_sound, R.id.toggle_camera_source)
            .forEach { call.findViewById<View>(it).performClick() }
        waitFor("the media changed") {
            listOf((media.member("localAudioTrack") as MediaStreamTrack).enabled(),
                (media.member("localVideoTrack") as MediaStreamTrack).enabled(), speaker().any { it }, "back" in camera())
                .takeIf { it == listOf(false, false, false, true) }
        }
    } }
}
