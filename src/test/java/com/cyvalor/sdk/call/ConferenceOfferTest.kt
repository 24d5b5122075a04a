/*
 * Drives one conference call under Robolectric and checks the two local descriptions it produces,
 * one for the peer named Main and one for sharing. A front camera is registered first, then a
 * signaling manager is logged in against a local address where nothing answers, and call("4711")
 * starts the call. The test pumps the main looper until both descriptions hold an ICE candidate or
 * 15 seconds pass. It then checks the order of media sections, SDES crypto and sendrecv in each
 * section, stream ids, codec names, and that JingleSDP can turn both descriptions into contents
 * for audio, video and sharing.
 */
package com.cyvalor.sdk.call

import android.content.Context
import android.hardware.Camera
import androidx.test.core.app.ApplicationProvider
import com.cyvalor.sdk.VMClient
import com.cyvalor.sdk.VMConferenceCall
import com.cyvalor.sdk.XMPPSignalingManager
import com.cyvalor.sdk.sdp.JingleSDP
import com.cyvalor.sdk.sdp.SDP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowLooper
import org.webrtc.Logging

@RunWith(RobolectricTestRunner::class)
class ConferenceOfferTest {

    /**
     * Drops the session part before the first "m=", so each element starts with its media type,
     * e.g. "audio 9 RTP/SAVPF ...".
     */
    private fun sections(sdp: String) = sdp.split("m=").drop(1)

    @Test
    fun conferenceCallOffersAudioAndVideoOnMainAndVideoOnSharingWithSdesKeys() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        @Suppress("DEPRECATION")
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val manager = XMPPSignalingManager(
            context, "127.0.0.1", emptyList(), VMClient.LogOptions(false, null, false, Logging.Severity.LS_NONE)
        )
        // No server listens here: the login fails, but it leaves the call's own JID set.
        manager.login("user1", "secret", "spirit")
        val call = VMConferenceCall(manager)

        call.call("4711")
        val deadline = System.currentTimeMillis() + 15_000
        fun ready(name: String) = call.getPeerSDPNullable(name)?.contains("a=candidate:") == true
        while (!(ready("Main") && ready("sharing")) && System.currentTimeMillis() < deadline) {
            // Runs what is queued on the Robolectric main looper; the short sleep lets other
            // threads move on between passes.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val main = call.getPeerSDPNullable("Main")
        val sharing = call.getPeerSDPNullable("sharing")
        // Null here means the deadline passed with no description at all for that peer.
        assertNotNull(main)
        assertNotNull(sharing)

        assertEquals(listOf("audio", "video"), sections(main!!).map { it.substringBefore(' ') })
        assertEquals(listOf("video"), sections(sharing!!).map { it.substringBefore(' ') })
        for (section in sections(main) + sections(sharing)) {
            assertTrue(section, section.contains("\r\na=crypto:1 AES_CM_128_HMAC_SHA1_80 inline:"))
            assertTrue(section, section.contains("\r\na=sendrecv\r\n"))
        }
        // The main connection sends the camera and microphone tracks, sharing the screen track.
        assertTrue(sections(main).all { it.contains(" msid:102 ") })
        assertTrue(sharing.contains(" msid:ARDAMS ARDAMSv0\r\n"))
        assertTrue(SDP.getCodecs("audio", main).keys.containsAll(listOf("opus", "PCMU", "PCMA")))
        assertTrue(SDP.getCodecs("video", main).keys.containsAll(listOf("VP8", "H264")))

        val initiate = JingleSDP.parseSDP(main, sharing)
        for (media in listOf("audio", "video", "sharing")) {
            assertNotNull(media, initiate.findContentByMediaType(media))
        }
    }
}
