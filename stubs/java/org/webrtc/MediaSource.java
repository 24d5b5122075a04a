// Stand-in for libwebrtc's MediaSource.
package org.webrtc;

public class MediaSource {
    public enum State { INITIALIZING, LIVE, ENDED, MUTED }

    /**
     * Always LIVE here until dispose; libwebrtc reads the state from the native source.
     */
    private volatile State state = State.LIVE;

    public State state() {
        return state;
    }

    public void dispose() {
        state = State.ENDED;
    }
}
