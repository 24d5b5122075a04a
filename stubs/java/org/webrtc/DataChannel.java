// Stand-in for libwebrtc's DataChannel: the app only logs the ones announced to it; none are made here.
package org.webrtc;

public class DataChannel {
    private DataChannel() {
    }
}
