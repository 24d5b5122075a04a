// Stand-in for libwebrtc's MediaStreamTrack: an id, a kind and an enabled flag; no media flows.
package org.webrtc;

public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    private final String id;
    private final String kind;
    private volatile boolean enabled = true;
    /** The SSRC this track is sent or received under, per connection; set when first described. */
    final java.util.Map<PeerConnection, Long> ssrcs = new java.util.concurrent.ConcurrentHashMap<>();

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return id;
    }

    public String kind() {
        return kind;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public void dispose() {
    }
}
