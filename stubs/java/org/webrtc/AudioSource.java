// Stand-in for libwebrtc's AudioSource: the microphone is a device and is not opened.
package org.webrtc;

public class AudioSource extends MediaSource {
    AudioSource() {
    }
}
