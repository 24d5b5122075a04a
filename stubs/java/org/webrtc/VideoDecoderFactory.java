// Stand-in for libwebrtc's VideoDecoderFactory: the codecs a connection may receive.
package org.webrtc;

public interface VideoDecoderFactory {
    VideoCodecInfo[] getSupportedCodecs();
}
