// Stand-in for libwebrtc's VideoEncoderFactory: the codecs a connection may send.
package org.webrtc;

public interface VideoEncoderFactory {
    VideoCodecInfo[] getSupportedCodecs();
}
