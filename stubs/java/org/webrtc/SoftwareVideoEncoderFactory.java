// Stand-in for libwebrtc's SoftwareVideoEncoderFactory: names the software codecs (VP8, VP9, H.264 constrained baseline); nothing is encoded here.
package org.webrtc;

import java.util.Map;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
    static VideoCodecInfo[] softwareCodecs() {
        return new VideoCodecInfo[] {
                new VideoCodecInfo("VP8", Map.of()),
                new VideoCodecInfo("VP9", Map.of("profile-id", "0")),
                new VideoCodecInfo("H264", Map.of("level-asymmetry-allowed", "1", "packetization-mode", "1",
                        "profile-level-id", "42e01f")),
        };
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return softwareCodecs();
    }
}
