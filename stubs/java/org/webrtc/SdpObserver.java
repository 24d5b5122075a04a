// Stand-in for libwebrtc's SdpObserver (the native engine cannot run on the JVM): told when a description is made or set.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
