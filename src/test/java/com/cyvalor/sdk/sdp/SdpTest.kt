/*
 * Tests the SDP helper against one fixed offer built below: an audio section with opus, PCMU and
 * PCMA and a video section with VP8, VP9 and H264, each with SDES crypto and SSRC lines, joined by
 * CRLF. It checks that a trip through Jingle and back keeps the listed line kinds in order, that
 * selectCodec moves a matching payload type to the front of an m= line, that filter and
 * fixExtParams strip the audio section with its group entry and extmap lines, and that
 * selectEncoderBitrateNew leaves one b=AS line.
 */
package com.cyvalor.sdk.sdp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SdpTest {

    private val offer = listOf(
        "v=0",
        "o=- 4611731400430051336 2 IN IP4 127.0.0.1",
        "s=-",
        "t=0 0",
        "a=group:BUNDLE audio video",
        "a=extmap-allow-mixed",
        "a=msid-semantic: WMS 102",
        "m=audio 9 RTP/SAVPF 111 0 8",
        "c=IN IP4 0.0.0.0",
        "a=rtcp:9 IN IP4 0.0.0.0",
        "a=candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host generation 0",
        "a=ice-ufrag:ab+c",
        "a=ice-pwd:0123456789abcdefghijklmn",
        "a=mid:audio",
        "a=extmap:1 urn:ietf:params:rtp-hdrext:ssrc-audio-level",
        "a=sendrecv",
        "a=rtcp-mux",
        "a=crypto:1 AES_CM_128_HMAC_SHA1_80 inline:QUJDREVGR0hJSktMTU5PUFFSU1RVVldYWVphYmNk",
        "a=rtpmap:111 opus/48000/2",
        "a=fmtp:111 minptime=10;useinbandfec=1",
        "a=rtpmap:0 PCMU/8000",
        "a=rtpmap:8 PCMA/8000",
        "a=ssrc:1001 cname:cn1",
        "a=ssrc:1001 msid:102 101",
        "m=video 9 RTP/SAVPF 96 98 100",
        "c=IN IP4 0.0.0.0",
        "a=rtcp:9 IN IP4 0.0.0.0",
        "a=mid:video",
        "a=extmap:15 urn:3gpp:video-orientation",
        "a=sendrecv",
        "a=rtcp-mux",
        "a=crypto:1 AES_CM_128_HMAC_SHA1_80 inline:YWJjZEFCQ0RFRkdISUpLTE1OT1BRUlNUVVZXWFla",
        "a=rtpmap:96 VP8/90000",
        "a=rtcp-fb:96 nack pli",
        "a=rtpmap:98 VP9/90000",
        "a=fmtp:98 profile-id=0",
        "a=rtpmap:100 H264/90000",
        "a=fmtp:100 level-asymmetry-allowed=1;packetization-mode=1;profile-level-id=42e01f",
        "a=ssrc:2002 cname:cn1",
        "a=ssrc:2002 msid:102 100",
    ).joinToString("\r\n", postfix = "\r\n")

    /**
     * Comparing these ordered lists between input and output checks both content and order.
     */
    private fun lines(sdp: String, prefix: String) = sdp.split("\r\n").filter { it.startsWith(prefix) }

    @Test
    fun offerReadIntoJingleAndWrittenBackKeepsMediaCodecsCryptoAndSources() {
        val jingle = SDP().fromSDP(offer)
        val back = SDP().toSDP("1", "sid", jingle)

        for (prefix in listOf("m=", "a=rtpmap:", "a=fmtp:", "a=rtcp-fb:", "a=crypto:", "a=ssrc:", "a=mid:", "a=group:", "a=ice-")) {
            assertEquals(prefix, lines(offer, prefix), lines(back, prefix))
        }
        assertEquals(
            "candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host generation 0",
            lines(back, "a=candidate:").single().removePrefix("a=")
        )
        assertEquals(SDP.getCodecs("video", offer), SDP.getCodecs("video", back))
    }

    @Test
    fun selectCodecPutsTheMatchingCodecFirstAndLeavesTheRest() {
        val h264 = SDP.selectCodec(offer, "video", "H264", mapOf("packetization-mode" to "1"))
        // Payload 100 is H264 with packetization-mode=1, so "96 98 100" becomes "100 96 98"; the
        // other two keep their order.
        assertEquals("m=video 9 RTP/SAVPF 100 96 98", lines(h264, "m=video").single())
        assertEquals(lines(offer, "m=audio"), lines(h264, "m=audio"))

        // A codec whose parameters do not match is not chosen.
        val none = SDP.selectCodec(offer, "video", "H264", mapOf("packetization-mode" to "0"))
        assertEquals(lines(offer, "m=video"), lines(none, "m=video"))

        // The name matches without regard to case: pcma finds PCMA/8000, payload 8, giving "8 111
        // 0".
        val pcma = SDP.selectCodec(offer, "audio", "pcma", emptyMap())
        assertEquals("m=audio 9 RTP/SAVPF 8 111 0", lines(pcma, "m=audio").single())
    }

    @Test
    fun filterAndFixExtParamsDropWhatThePeerDoesNotTake() {
        // filter(offer, false, true) leaves only the video section of this offer.
        val videoOnly = SDP.fixExtParams(SDP.filter(offer, false, true))

        assertEquals(listOf("m=video 9 RTP/SAVPF 96 98 100"), lines(videoOnly, "m="))
        assertEquals(listOf("a=group:BUNDLE video"), lines(videoOnly, "a=group:"))
        assertTrue(lines(videoOnly, "a=extmap").isEmpty())
        assertEquals(1, lines(videoOnly, "a=crypto:").size)
        // The index counts m= lines from 0: video is first once audio is gone and second in the
        // full offer.
        assertEquals(0, SDP.findSdpMLineIndex(videoOnly, "video"))
        assertEquals(1, SDP.findSdpMLineIndex(offer, "video"))
    }

    @Test
    fun bitrateGoesAfterTheConnectionLineOfItsMediaOrFails() {
        // The second call replaces the first cap rather than adding a line.
        val capped = SDP.selectEncoderBitrateNew(SDP.selectEncoderBitrateNew(offer, "video", 300)!!, "video", 500)!!
        val video = capped.substringAfter("m=video").split("\r\n")
        // Element 0 is the rest of the m=video line and element 1 its c= line, so index 2 is the
        // line right after the connection line.
        assertEquals("b=AS:500", video[2])
        assertEquals(1, lines(capped, "b=AS:").size)

        assertNull(SDP.selectEncoderBitrateNew(SDP.filter(offer, true, false), "video", 500))
    }
}
