// Stand-in for libwebrtc's PeerConnectionFactory (the native engine cannot load on the JVM): makes connections, sources, tracks and streams; one signaling thread runs their callbacks.
package org.webrtc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnectionFactory {
    public static class InitializationOptions {
        final Context applicationContext;

        private InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Builder {
        private VideoEncoderFactory encoderFactory;
        private VideoDecoderFactory decoderFactory;

        private Builder() {
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory factory) {
            encoderFactory = factory;
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory factory) {
            decoderFactory = factory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (applicationContext == null) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called");
            }
            return new PeerConnectionFactory(encoderFactory, decoderFactory);
        }
    }

    static volatile Context applicationContext;

    final ExecutorService signalingThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "signaling_thread");
        t.setDaemon(true);
        return t;
    });
    /** The codecs a connection offers: the audio engine's, then the video codecs both factories name. */
    final List<PeerConnection.Codec> audioCodecs = new ArrayList<>();
    final List<PeerConnection.Codec> videoCodecs = new ArrayList<>();

    private PeerConnectionFactory(VideoEncoderFactory encoderFactory, VideoDecoderFactory decoderFactory) {
        audioCodecs.add(new PeerConnection.Codec(111, "opus", 48000, 2, "minptime=10;useinbandfec=1", "transport-cc"));
        audioCodecs.add(new PeerConnection.Codec(9, "G722", 8000, 1, null));
        audioCodecs.add(new PeerConnection.Codec(102, "ILBC", 8000, 1, null));
        audioCodecs.add(new PeerConnection.Codec(0, "PCMU", 8000, 1, null));
        audioCodecs.add(new PeerConnection.Codec(8, "PCMA", 8000, 1, null));
        audioCodecs.add(new PeerConnection.Codec(13, "CN", 8000, 1, null));
        audioCodecs.add(new PeerConnection.Codec(126, "telephone-event", 8000, 1, null));
        VideoCodecInfo[] send = (encoderFactory != null ? encoderFactory : new SoftwareVideoEncoderFactory()).getSupportedCodecs();
        VideoCodecInfo[] receive = decoderFactory != null ? decoderFactory.getSupportedCodecs() : send;
        int payloadType = 96;
        for (VideoCodecInfo codec : send) {
            for (VideoCodecInfo other : receive) {
                if (other.name.equalsIgnoreCase(codec.name) && other.params.equals(codec.params)) {
                    StringBuilder fmtp = new StringBuilder();
                    new java.util.TreeMap<>(codec.params).forEach((k, v) ->
                            fmtp.append(fmtp.length() == 0 ? "" : ";").append(k).append('=').append(v));
                    // Video payload types are numbered 96 upward with no gaps, so the default
                    // software list gives VP8 96, VP9 97 and H264 98; libwebrtc also gives each
                    // video codec an RTX payload type and adds RED and ULPFEC, which this list
                    // never has.
                    videoCodecs.add(new PeerConnection.Codec(payloadType++, codec.name, 90000, 0,
                            fmtp.length() == 0 ? null : fmtp.toString(),
                            "goog-remb", "transport-cc", "ccm fir", "nack", "nack pli"));
                    break;
                }
            }
        }
    }

    public static void initialize(InitializationOptions options) {
        applicationContext = options.applicationContext;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        return new PeerConnection(this, rtcConfig, observer);
    }

    /**
     * The constraints are ignored here, unlike libwebrtc, which applies them to the new source.
     */
    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    /**
     * The source argument is ignored, so the audio track is not tied to it, unlike libwebrtc.
     */
    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource(isScreencast);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id, source);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public void dispose() {
        signalingThread.shutdown();
    }
}
