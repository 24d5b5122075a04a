// Stand-in for libwebrtc's PeerConnection (Plan B, legacy streams): writes offers and answers from the tracks and constraints it is given, keeps the descriptions and candidates set on it, gathers host candidates on loopback, announces the remote description's streams and reports stats from that state. No media flows and no connectivity checks run.
package org.webrtc;

import android.util.Base64;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.RejectedExecutionException;

public class PeerConnection {
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum TlsCertPolicy { TLS_CERT_POLICY_SECURE, TLS_CERT_POLICY_INSECURE_NO_CHECK }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum CandidateNetworkPolicy { ALL, LOW_COST }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;
        public final TlsCertPolicy tlsCertPolicy;

        private IceServer(List<String> urls, String username, String password, TlsCertPolicy tlsCertPolicy) {
            this.urls = urls;
            this.username = username;
            this.password = password;
            this.tlsCertPolicy = tlsCertPolicy;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static Builder builder(String uri) {
            return new Builder(List.of(uri));
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "] [" + tlsCertPolicy + "]";
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";
            private TlsCertPolicy tlsCertPolicy = TlsCertPolicy.TLS_CERT_POLICY_SECURE;

            Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public Builder setTlsCertPolicy(TlsCertPolicy tlsCertPolicy) {
                this.tlsCertPolicy = tlsCertPolicy;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password, tlsCertPolicy);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public boolean disableIpv6;
        /** null means the engine's default, DTLS-SRTP; FALSE asks for SDES a=crypto keys. */
        public Boolean enableDtlsSrtp;
        public CandidateNetworkPolicy candidateNetworkPolicy = CandidateNetworkPolicy.ALL;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** A payload type this engine can send and receive. */
    static final class Codec {
        final int payloadType;
        final String name;
        final int clockRate;
        final int channels;
        final String fmtp;
        final List<String> feedback;

        Codec(int payloadType, String name, int clockRate, int channels, String fmtp, String... feedback) {
            this.payloadType = payloadType;
            this.name = name;
            this.clockRate = clockRate;
            this.channels = channels;
            this.fmtp = fmtp;
            this.feedback = Arrays.asList(feedback);
        }
    }

    /** One m= section of a description: its kind, mid and lines (the m= line first). */
    private static final class Section {
        final String kind;
        String mid;
        final List<String> lines = new ArrayList<>();

        Section(String mLine) {
            kind = mLine.substring(2, mLine.indexOf(' '));
            mid = kind;
            lines.add(mLine);
        }

        String attribute(String name) {
            for (String line : lines) {
                if (line.startsWith("a=" + name + ":")) return line.substring(name.length() + 3);
                if (line.equals("a=" + name)) return "";
            }
            return null;
        }

        String direction() {
            for (String d : new String[] {"sendrecv", "sendonly", "recvonly", "inactive"}) {
                if (attribute(d) != null) return d;
            }
            return "sendrecv";
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ICE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    private final PeerConnectionFactory factory;
    private final RTCConfiguration config;
    private final Observer observer;
    private final List<MediaStream> localStreams = new CopyOnWriteArrayList<>();
    private final Map<String, MediaStream> remoteStreams = new LinkedHashMap<>();
    private final List<RtpReceiver> receivers = new CopyOnWriteArrayList<>();
    /** Candidate lines ("candidate:...") by mid. */
    private final Map<String, List<String>> localCandidates = new LinkedHashMap<>();
    private final Map<String, List<String>> remoteCandidates = new LinkedHashMap<>();
    private final Map<String, String> cryptoKeys = new HashMap<>();
    private final List<Closeable> sockets = new ArrayList<>();
    private final String iceUfrag = randomString(4);
    private final String icePwd = randomString(24);
    private final String cname = randomString(16);
    private final long sessionId = RANDOM.nextLong() & Long.MAX_VALUE;
    private int sessionVersion = 1;
    private String fingerprint;
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private volatile boolean closed;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration config, Observer observer) {
        this.factory = factory;
        this.config = config;
        this.observer = observer;
    }

    private static String randomString(int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(ICE_CHARS.charAt(RANDOM.nextInt(ICE_CHARS.length())));
        return b.toString();
    }

    /**
     * Tasks queued after close() are dropped without calling any observer, whereas libwebrtc
     * reports a failure to the observer of createOffer or createAnswer on a closed connection.
     */
    private void post(Runnable task) {
        try {
            factory.signalingThread.execute(() -> {
                if (!closed) task.run();
            });
        } catch (RejectedExecutionException e) {
            Logging.d("PeerConnection", "factory disposed, task dropped");
        }
    }

    /**
     * The stream is accepted whatever config.sdpSemantics says, unlike libwebrtc, which allows
     * addStream only under Plan B.
     */
    public boolean addStream(MediaStream stream) {
        if (closed || localStreams.contains(stream)) return false;
        localStreams.add(stream);
        post(observer::onRenegotiationNeeded);
        return true;
    }

    public void removeStream(MediaStream stream) {
        if (localStreams.remove(stream)) post(observer::onRenegotiationNeeded);
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            List<MediaStreamTrack> audio = localTracks(MediaStreamTrack.AUDIO_TRACK_KIND);
            List<MediaStreamTrack> video = localTracks(MediaStreamTrack.VIDEO_TRACK_KIND);
            boolean receiveAudio = "true".equals(constraints.find("OfferToReceiveAudio"));
            boolean receiveVideo = "true".equals(constraints.find("OfferToReceiveVideo"));
            StringBuilder media = new StringBuilder();
            List<String> mids = new ArrayList<>();
            if (!audio.isEmpty() || receiveAudio) {
                mids.add("audio");
                writeSection(media, "audio", "audio", factory.audioCodecs, direction(!audio.isEmpty(), receiveAudio), audio, "actpass", null);
            }
            if (!video.isEmpty() || receiveVideo) {
                mids.add("video");
                writeSection(media, "video", "video", factory.videoCodecs, direction(!video.isEmpty(), receiveVideo), video, "actpass", null);
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sessionHeader(mids) + media));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            SessionDescription offer = remoteDescription;
            if (offer == null || signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription.");
                return;
            }
            StringBuilder media = new StringBuilder();
            List<String> mids = new ArrayList<>();
            for (Section remote : parse(offer.description)) {
                List<Codec> ours = "audio".equals(remote.kind) ? factory.audioCodecs : factory.videoCodecs;
                List<Codec> common = new ArrayList<>();
                for (String line : remote.lines) {
                    if (!line.startsWith("a=rtpmap:")) continue;
                    String[] pt = line.substring(9).split(" ", 2);
                    String[] format = pt[1].split("/");
                    for (Codec c : ours) {
                        if (c.name.equalsIgnoreCase(format[0]) && Integer.toString(c.clockRate).equals(format[1])) {
                            common.add(new Codec(Integer.parseInt(pt[0]), c.name, c.clockRate, c.channels, c.fmtp,
                                    c.feedback.toArray(new String[0])));
                            break;
                        }
                    }
                }
                String remoteDirection = remote.direction();
                boolean remoteSends = remoteDirection.equals("sendrecv") || remoteDirection.equals("sendonly");
                boolean remoteReceives = remoteDirection.equals("sendrecv") || remoteDirection.equals("recvonly");
                List<MediaStreamTrack> tracks = remoteReceives ? localTracks(remote.kind) : List.of();
                mids.add(remote.mid);
                writeSection(media, remote.kind, remote.mid, common, direction(!tracks.isEmpty(), remoteSends), tracks,
                        "active", remote.attribute("crypto"));
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sessionHeader(mids) + media));
        });
    }

    private static String direction(boolean send, boolean receive) {
        return send ? (receive ? "sendrecv" : "sendonly") : (receive ? "recvonly" : "inactive");
    }

    private List<MediaStreamTrack> localTracks(String kind) {
        List<MediaStreamTrack> tracks = new ArrayList<>();
        for (MediaStream stream : localStreams) {
            tracks.addAll(MediaStreamTrack.AUDIO_TRACK_KIND.equals(kind) ? stream.audioTracks : stream.videoTracks);
        }
        return tracks;
    }

    private String streamIdOf(MediaStreamTrack track) {
        for (MediaStream stream : localStreams) {
            if (stream.audioTracks.contains(track) || stream.videoTracks.contains(track)) return stream.getId();
        }
        return "-";
    }

    private String sessionHeader(List<String> mids) {
        StringBuilder b = new StringBuilder("v=0\r\n");
        b.append("o=- ").append(sessionId).append(' ').append(++sessionVersion).append(" IN IP4 127.0.0.1\r\n");
        b.append("s=-\r\nt=0 0\r\n");
        if (!mids.isEmpty()) b.append("a=group:BUNDLE ").append(String.join(" ", mids)).append("\r\n");
        b.append("a=extmap-allow-mixed\r\n");
        StringBuilder ids = new StringBuilder();
        for (MediaStream stream : localStreams) ids.append(' ').append(stream.getId());
        b.append("a=msid-semantic: WMS").append(ids).append("\r\n");
        return b.toString();
    }

    /**
     * Writes one m= section. An offer (setup actpass) uses SDES keys when DTLS-SRTP is turned off; an answer follows the
     * offer, whose a=crypto value is remoteCrypto.
     */
    private void writeSection(StringBuilder b, String kind, String mid, List<Codec> codecs, String direction,
                              List<MediaStreamTrack> tracks, String setup, String remoteCrypto) {
        boolean sdes = "actpass".equals(setup) ? Boolean.FALSE.equals(config.enableDtlsSrtp) : remoteCrypto != null;
        b.append("m=").append(kind).append(codecs.isEmpty() ? " 0 " : " 9 ").append(sdes ? "RTP/SAVPF" : "UDP/TLS/RTP/SAVPF");
        for (Codec c : codecs) b.append(' ').append(c.payloadType);
        b.append("\r\nc=IN IP4 0.0.0.0\r\na=rtcp:9 IN IP4 0.0.0.0\r\n");
        b.append("a=ice-ufrag:").append(iceUfrag).append("\r\na=ice-pwd:").append(icePwd).append("\r\n");
        b.append("a=ice-options:trickle\r\n");
        if (!sdes) b.append("a=fingerprint:sha-256 ").append(fingerprint()).append("\r\na=setup:").append(setup).append("\r\n");
        b.append("a=mid:").append(mid).append("\r\n");
        if ("audio".equals(kind)) {
            b.append("a=extmap:1 urn:ietf:params:rtp-hdrext:ssrc-audio-level\r\n");
        } else {
            b.append("a=extmap:2 urn:ietf:params:rtp-hdrext:toffset\r\n");
            b.append("a=extmap:3 http://www.webrtc.org/experiments/rtp-hdrext/abs-send-time\r\n");
            b.append("a=extmap:4 urn:3gpp:video-orientation\r\n");
        }
        b.append("a=").append(direction).append("\r\na=rtcp-mux\r\n");
        if (sdes) {
            String suite = remoteCrypto == null ? "1 AES_CM_128_HMAC_SHA1_80" : remoteCrypto.split(" ")[0] + " " + remoteCrypto.split(" ")[1];
            b.append("a=crypto:").append(suite).append(" inline:").append(cryptoKey(mid)).append("\r\n");
        }
        for (Codec c : codecs) {
            b.append("a=rtpmap:").append(c.payloadType).append(' ').append(c.name).append('/').append(c.clockRate);
            if (c.channels > 1) b.append('/').append(c.channels);
            b.append("\r\n");
            for (String fb : c.feedback) b.append("a=rtcp-fb:").append(c.payloadType).append(' ').append(fb).append("\r\n");
            if (c.fmtp != null) b.append("a=fmtp:").append(c.payloadType).append(' ').append(c.fmtp).append("\r\n");
        }
        for (MediaStreamTrack track : tracks) {
            long ssrc = track.ssrcs.computeIfAbsent(this, k -> RANDOM.nextLong() & 0xffffffffL);
            String stream = streamIdOf(track);
            b.append("a=ssrc:").append(ssrc).append(" cname:").append(cname).append("\r\n");
            b.append("a=ssrc:").append(ssrc).append(" msid:").append(stream).append(' ').append(track.id()).append("\r\n");
            b.append("a=ssrc:").append(ssrc).append(" mslabel:").append(stream).append("\r\n");
            b.append("a=ssrc:").append(ssrc).append(" label:").append(track.id()).append("\r\n");
        }
    }

    /** A master key and salt (30 bytes) for AES_CM_128, one per media section and kept across offers. */
    private String cryptoKey(String mid) {
        return cryptoKeys.computeIfAbsent(mid, k -> {
            byte[] key = new byte[30];
            RANDOM.nextBytes(key);
            return Base64.encodeToString(key, Base64.NO_WRAP);
        });
    }

    /** The SHA-256 of this connection's own key pair (of the configured key type), as DTLS fingerprints are written. */
    private String fingerprint() {
        // This digests the public key's encoding, whereas a DTLS fingerprint in libwebrtc is the
        // digest of the connection's certificate.
        if (fingerprint == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(config.keyType == KeyType.RSA ? "RSA" : "EC");
                generator.initialize(config.keyType == KeyType.RSA ? 2048 : 256);
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(generator.generateKeyPair().getPublic().getEncoded());
                StringBuilder b = new StringBuilder();
                for (byte d : digest) b.append(b.length() == 0 ? "" : ":").append(String.format(Locale.US, "%02X", d));
                fingerprint = b.toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return fingerprint;
    }

    private static List<Section> parse(String sdp) {
        List<Section> sections = new ArrayList<>();
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                sections.add(new Section(line));
            } else if (!sections.isEmpty() && !line.isEmpty()) {
                Section s = sections.get(sections.size() - 1);
                s.lines.add(line);
                if (line.startsWith("a=mid:")) s.mid = line.substring(6);
            }
        }
        return sections;
    }

    private static List<String> mids(SessionDescription d) {
        List<String> mids = new ArrayList<>();
        if (d != null) for (Section s : parse(d.description)) mids.add(s.mid);
        return mids;
    }

    private static String check(SessionDescription d) {
        if (d == null || d.description == null || !d.description.startsWith("v=0")) return "SessionDescription is NULL or not an SDP text.";
        for (Section s : parse(d.description)) {
            if (s.lines.get(0).split(" ").length < 4) return "Invalid SDP line: " + s.lines.get(0);
        }
        return null;
    }

    private void setSignalingState(SignalingState state) {
        if (state != signalingState) {
            signalingState = state;
            observer.onSignalingChange(state);
        }
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            String error = check(sdp);
            SignalingState next = null;
            if (sdp != null && sdp.type == SessionDescription.Type.OFFER
                    && (signalingState == SignalingState.STABLE || signalingState == SignalingState.HAVE_LOCAL_OFFER)) {
                next = SignalingState.HAVE_LOCAL_OFFER;
            } else if (sdp != null && sdp.type != SessionDescription.Type.OFFER
                    && (signalingState == SignalingState.HAVE_REMOTE_OFFER || signalingState == SignalingState.HAVE_LOCAL_PRANSWER)) {
                next = sdp.type == SessionDescription.Type.ANSWER ? SignalingState.STABLE : SignalingState.HAVE_LOCAL_PRANSWER;
                if (error == null && !mids(remoteDescription).containsAll(mids(sdp))) error = "The answer has media sections that the offer lacks.";
            }
            if (error == null && next == null) error = "Called in wrong state: " + signalingState;
            if (error != null) {
                sdpObserver.onSetFailure("Failed to set local " + (sdp == null ? "" : sdp.type.canonicalForm()) + " sdp: " + error);
                return;
            }
            // Candidate lines in the given description are dropped here and not kept as local
            // candidates, unlike libwebrtc, which keeps them in the local description;
            // getLocalDescription shows only the candidates gathered below.
            StringBuilder kept = new StringBuilder();
            for (String line : sdp.description.split("\r?\n")) {
                if (!line.startsWith("a=candidate:")) kept.append(line).append("\r\n");
            }
            localDescription = new SessionDescription(sdp.type, kept.toString());
            setSignalingState(next);
            sdpObserver.onSetSuccess();
            gather();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            String error = check(sdp);
            SignalingState next = null;
            if (sdp != null && sdp.type == SessionDescription.Type.OFFER
                    && (signalingState == SignalingState.STABLE || signalingState == SignalingState.HAVE_REMOTE_OFFER)) {
                next = SignalingState.HAVE_REMOTE_OFFER;
            } else if (sdp != null && sdp.type != SessionDescription.Type.OFFER
                    && (signalingState == SignalingState.HAVE_LOCAL_OFFER || signalingState == SignalingState.HAVE_REMOTE_PRANSWER)) {
                next = sdp.type == SessionDescription.Type.ANSWER ? SignalingState.STABLE : SignalingState.HAVE_REMOTE_PRANSWER;
                if (error == null && !mids(localDescription).containsAll(mids(sdp))) error = "The answer has media sections that the offer lacks.";
            }
            if (error == null && next == null) error = "Called in wrong state: " + signalingState;
            if (error != null) {
                sdpObserver.onSetFailure("Failed to set remote " + (sdp == null ? "" : sdp.type.canonicalForm()) + " sdp: " + error);
                return;
            }
            remoteDescription = sdp;
            List<Section> sections = parse(sdp.description);
            for (Section s : sections) {
                for (String line : s.lines) {
                    if (line.startsWith("a=candidate:")) addRemoteCandidate(s.mid, line.substring(2));
                }
            }
            setSignalingState(next);
            updateRemoteStreams(sections);
            sdpObserver.onSetSuccess();
            updateIceConnectionState();
        });
    }

    /** Plan B: each a=ssrc of a sending section is a track of the stream its msid (or mslabel) names. */
    private void updateRemoteStreams(List<Section> sections) {
        Map<String, Map<String, String>> wanted = new LinkedHashMap<>();
        for (Section s : sections) {
            String direction = s.direction();
            if (!direction.equals("sendrecv") && !direction.equals("sendonly")) continue;
            Map<String, String[]> bySsrc = new LinkedHashMap<>();
            for (String line : s.lines) {
                if (!line.startsWith("a=ssrc:")) continue;
                String[] parts = line.substring(7).split(" ", 2);
                String[] ids = bySsrc.computeIfAbsent(parts[0], k -> new String[2]);
                String value = parts.length > 1 ? parts[1] : "";
                if (value.startsWith("msid:")) {
                    String[] msid = value.substring(5).split(" ");
                    ids[0] = msid[0];
                    if (msid.length > 1) ids[1] = msid[1];
                } else if (value.startsWith("mslabel:") && ids[0] == null) {
                    ids[0] = value.substring(8);
                } else if (value.startsWith("label:") && ids[1] == null) {
                    ids[1] = value.substring(6);
                }
            }
            for (Map.Entry<String, String[]> e : bySsrc.entrySet()) {
                String stream = e.getValue()[0] != null ? e.getValue()[0] : "default";
                String track = e.getValue()[1] != null ? e.getValue()[1] : s.kind + e.getKey();
                wanted.computeIfAbsent(stream, k -> new LinkedHashMap<>()).put(track, s.kind);
            }
        }
        for (String id : new ArrayList<>(remoteStreams.keySet())) {
            MediaStream stream = remoteStreams.get(id);
            Map<String, String> tracks = wanted.get(id);
            if (tracks == null || !tracks.equals(trackKinds(stream))) {
                remoteStreams.remove(id);
                for (RtpReceiver r : receivers) {
                    if (stream.audioTracks.contains(r.track()) || stream.videoTracks.contains(r.track())) receivers.remove(r);
                }
                observer.onRemoveStream(stream);
                stream.dispose();
            }
        }
        for (Map.Entry<String, Map<String, String>> e : wanted.entrySet()) {
            if (remoteStreams.containsKey(e.getKey())) continue;
            MediaStream stream = new MediaStream(e.getKey());
            List<RtpReceiver> added = new ArrayList<>();
            for (Map.Entry<String, String> t : e.getValue().entrySet()) {
                MediaStreamTrack track;
                if ("audio".equals(t.getValue())) {
                    AudioTrack a = new AudioTrack(t.getKey());
                    stream.addTrack(a);
                    track = a;
                } else {
                    VideoTrack v = new VideoTrack(t.getKey(), null);
                    stream.addTrack(v);
                    track = v;
                }
                added.add(new RtpReceiver("RTCRtpReceiver_" + t.getKey(), track));
            }
            remoteStreams.put(e.getKey(), stream);
            receivers.addAll(added);
            observer.onAddStream(stream);
            for (RtpReceiver r : added) observer.onAddTrack(r, new MediaStream[] {stream});
        }
    }

    private static Map<String, String> trackKinds(MediaStream stream) {
        Map<String, String> kinds = new LinkedHashMap<>();
        for (AudioTrack t : stream.audioTracks) kinds.put(t.id(), "audio");
        for (VideoTrack t : stream.videoTracks) kinds.put(t.id(), "video");
        return kinds;
    }

    /** Host candidates on loopback (IPv4), one UDP socket per transport, plus a passive TCP one when TCP is allowed. */
    private void gather() {
        // Only loopback host candidates are made here: iceServers, disableIpv6 and the value of
        // candidateNetworkPolicy are ignored, so no server-reflexive or relay candidate appears,
        // unlike in libwebrtc.
        if (config.candidateNetworkPolicy == null || localDescription == null) return;
        List<String> toGather = new ArrayList<>();
        List<String> mids = mids(localDescription);
        for (String mid : mids) {
            if (config.bundlePolicy == BundlePolicy.MAXBUNDLE && !mids.isEmpty() && !mid.equals(mids.get(0))) continue;
            if (!localCandidates.containsKey(mid)) toGather.add(mid);
        }
        if (toGather.isEmpty()) return;
        if (iceGatheringState != IceGatheringState.GATHERING) {
            iceGatheringState = IceGatheringState.GATHERING;
            observer.onIceGatheringChange(iceGatheringState);
        }
        for (String mid : toGather) {
            List<String> lines = new ArrayList<>();
            localCandidates.put(mid, lines);
            int components = config.rtcpMuxPolicy == RtcpMuxPolicy.REQUIRE ? 1 : 2;
            try {
                for (int component = 1; component <= components; component++) {
                    DatagramSocket udp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
                    sockets.add(udp);
                    lines.add(candidateLine("udp", component, udp.getLocalPort(), 2122260223L - component + 1, ""));
                }
                if (config.tcpCandidatePolicy == TcpCandidatePolicy.ENABLED) {
                    ServerSocket tcp = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                    sockets.add(tcp);
                    lines.add(candidateLine("tcp", 1, tcp.getLocalPort(), 1518280447L, " tcptype passive"));
                }
            } catch (IOException e) {
                Logging.d("PeerConnection", "candidate gathering failed: " + e);
            }
            int index = mids.indexOf(mid);
            for (String line : lines) observer.onIceCandidate(new IceCandidate(mid, index, line));
        }
        if (config.continualGatheringPolicy == ContinualGatheringPolicy.GATHER_ONCE) {
            iceGatheringState = IceGatheringState.COMPLETE;
            observer.onIceGatheringChange(iceGatheringState);
        }
        updateIceConnectionState();
    }

    private String candidateLine(String protocol, int component, int port, long priority, String extra) {
        String foundation = Long.toString((protocol + "127.0.0.1").hashCode() & 0xffffffffL);
        return "candidate:" + foundation + " " + component + " " + protocol + " " + priority + " 127.0.0.1 " + port
                + " typ host" + extra + " generation 0 ufrag " + iceUfrag + " network-id 1";
    }

    private boolean addRemoteCandidate(String mid, String line) {
        String candidate = line.startsWith("a=") ? line.substring(2) : line;
        String[] f = candidate.split(" ");
        if (!candidate.startsWith("candidate:") || f.length < 8 || !"typ".equals(f[6])) return false;
        List<String> list = remoteCandidates.computeIfAbsent(mid, k -> new ArrayList<>());
        if (!list.contains(candidate)) list.add(candidate);
        return true;
    }

    /** Checking starts once both sides have candidates; no check can succeed without a media engine, so it stays there. */
    private void updateIceConnectionState() {
        if (iceConnectionState == IceConnectionState.NEW && !localCandidates.isEmpty() && !remoteCandidates.isEmpty()) {
            iceConnectionState = IceConnectionState.CHECKING;
            observer.onIceConnectionChange(iceConnectionState);
        }
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        SessionDescription remote = remoteDescription;
        if (closed || remote == null || candidate == null || candidate.sdp == null) return false;
        List<String> mids = mids(remote);
        String mid = candidate.sdpMid != null && mids.contains(candidate.sdpMid) ? candidate.sdpMid
                : candidate.sdpMLineIndex >= 0 && candidate.sdpMLineIndex < mids.size() ? mids.get(candidate.sdpMLineIndex) : null;
        if (mid == null) return false;
        synchronized (this) {
            if (!addRemoteCandidate(mid, candidate.sdp)) return false;
        }
        post(this::updateIceConnectionState);
        return true;
    }

    /** The local description as set, with the candidates gathered so far in their sections. */
    public SessionDescription getLocalDescription() {
        SessionDescription d = localDescription;
        if (d == null) return null;
        StringBuilder b = new StringBuilder();
        String mid = null;
        List<String> pending = null;
        for (String line : d.description.split("\r\n")) {
            if (line.startsWith("m=")) {
                appendCandidates(b, pending);
                pending = null;
            }
            b.append(line).append("\r\n");
            if (line.startsWith("a=mid:")) {
                mid = line.substring(6);
                pending = localCandidates.get(mid);
            }
        }
        appendCandidates(b, pending);
        return new SessionDescription(d.type, b.toString());
    }

    private static void appendCandidates(StringBuilder b, List<String> candidates) {
        if (candidates != null) for (String c : new ArrayList<>(candidates)) b.append("a=").append(c).append("\r\n");
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceGatheringState iceGatheringState() {
        return iceGatheringState;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public List<RtpReceiver> getReceivers() {
        return new ArrayList<>(receivers);
    }

    /** Stats from what this connection holds: tracks, their SSRCs, transports and candidates; no packet has moved. */
    public void getStats(RTCStatsCollectorCallback callback) {
        post(() -> {
            long now = System.currentTimeMillis() * 1000;
            Map<String, RTCStats> stats = new LinkedHashMap<>();
            String transportId = null;
            for (Map.Entry<String, List<String>> e : localCandidates.entrySet()) {
                String id = "RTCTransport_" + e.getKey() + "_1";
                if (transportId == null) transportId = id;
                stats.put(id, new RTCStats(now, "transport", id, new HashMap<>(Map.of(
                        "bytesSent", java.math.BigInteger.ZERO, "bytesReceived", java.math.BigInteger.ZERO,
                        "dtlsState", "new"))));
                addCandidates(stats, now, id, e.getValue(), "local-candidate");
                synchronized (this) { // addIceCandidate adds to them on the caller's thread
                    addCandidates(stats, now, id, remoteCandidates.getOrDefault(e.getKey(), List.of()), "remote-candidate");
                }
            }
            for (MediaStream stream : localStreams) {
                List<MediaStreamTrack> tracks = new ArrayList<>(stream.audioTracks);
                tracks.addAll(stream.videoTracks);
                for (MediaStreamTrack track : tracks) {
                    Long ssrc = track.ssrcs.get(this);
                    if (ssrc == null) continue;
                    String trackId = "RTCMediaStreamTrack_sender_" + track.id();
                    stats.put(trackId, new RTCStats(now, "track", trackId, new HashMap<>(Map.of(
                            "trackIdentifier", track.id(), "kind", track.kind(), "remoteSource", false, "ended", false))));
                    Map<String, Object> members = new HashMap<>(Map.of("ssrc", ssrc, "kind", track.kind(),
                            "mediaType", track.kind(), "trackId", trackId, "packetsSent", 0L,
                            "bytesSent", java.math.BigInteger.ZERO));
                    if (transportId != null) members.put("transportId", transportId);
                    String id = "RTCOutboundRTP" + (track.kind().equals("audio") ? "Audio" : "Video") + "Stream_" + ssrc;
                    stats.put(id, new RTCStats(now, "outbound-rtp", id, members));
                }
            }
            for (RtpReceiver r : receivers) {
                String id = "RTCInboundRTP" + r.track().kind() + "Stream_" + r.track().id();
                stats.put(id, new RTCStats(now, "inbound-rtp", id, new HashMap<>(Map.of("kind", r.track().kind(),
                        "mediaType", r.track().kind(), "trackId", r.id(), "packetsReceived", 0L, "packetsLost", 0))));
            }
            callback.onStatsDelivered(new RTCStatsReport(now, stats));
        });
    }

    private static void addCandidates(Map<String, RTCStats> stats, long now, String transportId, List<String> lines, String type) {
        for (String line : lines) {
            String[] f = line.split(" ");
            String id = "RTCIceCandidate_" + type + "_" + f[0].substring(10) + "_" + f[5];
            stats.put(id, new RTCStats(now, type, id, new HashMap<>(Map.of("transportId", transportId,
                    "isRemote", type.startsWith("remote"), "networkType", "unknown", "ip", f[4],
                    "port", Integer.parseInt(f[5]), "protocol", f[2].toLowerCase(Locale.US), "candidateType", f[7],
                    "priority", Long.parseLong(f[3])))));
        }
    }

    public void close() {
        if (closed) return;
        closed = true;
        for (Closeable socket : sockets) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        sockets.clear();
        // Both states are set with no observer callback, unlike libwebrtc, which reports the
        // closed signaling state through onSignalingChange.
        signalingState = SignalingState.CLOSED;
        iceConnectionState = IceConnectionState.CLOSED;
    }

    public void dispose() {
        close();
        for (MediaStream stream : remoteStreams.values()) stream.dispose();
        remoteStreams.clear();
        receivers.clear();
        // Local streams are only forgotten here, not disposed, whereas libwebrtc's dispose also
        // disposes each local stream.
        localStreams.clear();
    }
}
