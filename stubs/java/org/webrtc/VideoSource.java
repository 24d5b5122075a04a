// Stand-in for libwebrtc's VideoSource: passes what its capturer delivers on to its tracks.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource extends MediaSource {
    final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    final boolean isScreencast;
    private final CapturerObserver capturerObserver = new CapturerObserver() {
        // Ignored here, while libwebrtc sets the source state from the result.
        @Override
        public void onCapturerStarted(boolean success) {
        }

        @Override
        public void onCapturerStopped() {
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            for (VideoTrack track : tracks) track.deliver(frame);
        }
    };

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
