// Stand-in for libwebrtc's CapturerObserver: where a capturer reports and delivers frames.
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
