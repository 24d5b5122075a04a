// Stand-in for libwebrtc's DefaultVideoDecoderFactory: names the codecs it would decode; nothing is decoded here.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return SoftwareVideoEncoderFactory.softwareCodecs();
    }
}
