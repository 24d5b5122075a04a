/*
 * Owns the local WebRTC media pipeline shared by all calls: a PeerConnectionFactory, one camera
 * capturer with its video source and track, an audio track and a screen-sharing video source. The
 * factory and tracks are built by createPeerConnectionFactory, reached through pcFactoryActive,
 * getCodecList or onChange when the call list becomes non-empty, and disposeFactory tears them
 * down when the list empties. Capture state lives in videoCaptureStarted and the stored width,
 * height and fps, which startCapture, updateCapturer, the preview methods and setSendLocalVideo
 * consult so the camera starts once and restarts only on changed parameters. Screen sharing runs
 * through a bound service that receives the sharing source and the shared EGL context.
 */
package com.cyvalor.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.cyvalor.sdk.call.CallSettings;
import com.cyvalor.sdk.call.VMBaseCall;
import com.cyvalor.sdk.jaxmpp.MicCameraStateModule;
import com.cyvalor.sdk.sdp.SDP;
import com.cyvalor.sdk.sdp.SupportedCodecs;
import com.cyvalor.sdk.sharing.SharingService;
import com.cyvalor.sdk.webrtc.MediaConstraintsHelper;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import unnamed.ServiceStarter;

/**
 * Subclasses supply the concrete call type; callList is created with this manager as its change
 * listener, which ties the factory's lifetime to the number of calls held.
 */
public abstract class SignalingManagerBase<E extends VMBaseCall> extends VMClient implements ObservableList.ChangeListener {
    private static final String TAG = "SignalingManagerBase";
    private static final String LOCAL_MEDIA_STREAM_ID = "102";
    private static final String LOCAL_AUDIO_TRACK_ID = "101";
    private static final String LOCAL_VIDEO_TRACK_ID = "100";
    /**
     * Fixed id given to the screen-sharing video track; it is public so code outside this class
     * can compare against it.
     */
    public static final String SHARING_VIDEO_TRACK_ID = "ARDAMSv0";

    /**
     * Preview sinks currently attached to the local video track; disconnectPreview stops the
     * camera once this list becomes empty.
     */
    private final ArrayList<VideoSink> localVideoSinks = new ArrayList<>();
    private final List<PeerConnection.IceServer> iceServers;
    private VideoCapturer videoCapturer;
    private PeerConnectionFactory peerConnectionFactory;
    protected ObservableList<E> callList;
    private VideoTrack localVideoTrack;
    private AudioSource audioSource;
    private AudioTrack localAudioTrack;
    private VideoSource videoSource;
    /**
     * Index of the active camera; setCamera toggles it between 0 and 1 after each switch.
     */
    private int mCameraNum = 0;
    /**
     * Guards startCapture so a running capturer is not started twice; each stop path clears it.
     */
    private boolean videoCaptureStarted = false;
    /**
     * Last requested capture size and rate, defaulting to 640x480 at 15 fps; updateCapturer
     * compares new requests against these, and resetCapturer restarts with them.
     */
    private int currentVideoWidth = 640;
    private int currentVideoHeight = 480;
    private int currentFPS = 15;
    /**
     * One EGL context shared by the decoder factory, the capture texture helper and the
     * screen-sharing service.
     */
    private final EglBase eglBase = EglBase.create();
    private SurfaceTextureHelper localHelper;
    /**
     * Set when screen sharing starts and cleared by stopScreenSharing; isScreenSharing reports
     * whether it is set.
     */
    private ServiceConnection connection;
    private VideoSource sharingSource;
    private VideoTrack sharingVideoTrack;

    /**
     * Server entries are converted once here; the factory itself is not created until it is
     * needed.
     */
    public SignalingManagerBase(Context context, String fingerPrint, List<IceServer> iceServers,
                                LogOptions options) {
        super(context, fingerPrint, options);
        this.iceServers = resolveIceServers(iceServers);
        this.callList = new ObservableList<>(this);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private ServiceConnection connection(Intent data, PeerConnection pc) {
        VmLogger.writeToLog(TAG, "ServiceConnection connect");
        if (connection == null) {
            connection = new ServiceConnection() {

                @Override
                public void onServiceConnected(final ComponentName name, final IBinder service) {
                    VmLogger.writeToLog(TAG, "onServiceConnected");
                    SharingService.LocalBinder binder = (SharingService.LocalBinder) service;
                    SharingService sharingService = binder.getService();
                    sharingService.startSharing(data, sharingSource, eglBase);
                }

                @Override
                public void onServiceDisconnected(final ComponentName name) {
                    VmLogger.writeToLog(TAG, "onServiceDisconnected");
                }
            };
        }
        return connection;
    }

    /**
     * Prefers the first front-facing device that yields a capturer, then tries the other devices
     * in enumeration order; it returns null when no device produces one, which leaves the manager
     * without local video.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();
        VmLogger.writeToLog(TAG, "createCameraCapturer has following cameras:");
        // First, try to find front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        // Front facing camera not found, try something else
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                } else {
                    mCameraNum = 1;
                }
            }
        }

        return null;
    }

    /**
     * Order matters here. The library is initialized before the factory builder is used. The
     * factory and localHelper are both assigned before initVideoCapturer, which initializes the
     * capturer with localHelper and reaches the factory through pcFactoryActive. Because
     * peerConnectionFactory is already set, that call does not come back here.
     */
    private void createPeerConnectionFactory() {
        Log.d(TAG, "createPeerConnectionFactory");
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());

        SoftwareVideoEncoderFactory encoderFactory = new SoftwareVideoEncoderFactory();
        DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();
        localHelper = SurfaceTextureHelper.create("SurfaceTexture", eglBase.getEglBaseContext());
        initVideoCapturer();

        // The audio and sharing tracks are created unconditionally, unlike the camera track, which
        // exists only when a capturer was found.
        audioSource = peerConnectionFactory.createAudioSource(MediaConstraintsHelper.defaultConstraints());
        localAudioTrack = peerConnectionFactory.createAudioTrack(LOCAL_AUDIO_TRACK_ID, audioSource);
        sharingSource = peerConnectionFactory.createVideoSource(true);
        sharingVideoTrack = peerConnectionFactory.createVideoTrack(SHARING_VIDEO_TRACK_ID, sharingSource);
        VmLogger.writeToLog(TAG, "createPeerConnection localAudioTrack %s audioSource %s localVideoTrack %s",
                Integer.toHexString(localAudioTrack.hashCode()),
                Integer.toHexString(audioSource.hashCode()),
                localVideoTrack != null ? Integer.toHexString(localVideoTrack.hashCode()) : "null");
    }

    /**
     * Releases the capturer and texture helper first, then the sources, and the factory that
     * created them last; tracks are only dropped, not disposed. Each step is null-guarded and
     * clears its field, so a second call finds nothing to release.
     */
    private void disposeFactory() {
        if (videoCapturer != null) {
            videoCapturer.dispose();
            videoCapturer = null;
            videoCaptureStarted = false;
        }
        if (localHelper != null) {
            localHelper.dispose();
            localHelper = null;
        }
        localVideoTrack = null;
        localAudioTrack = null;
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }
        sharingVideoTrack = null;
        if (sharingSource != null) {
            sharingSource.dispose();
            sharingSource = null;
        }
        if (peerConnectionFactory != null) {
            peerConnectionFactory.dispose();
            peerConnectionFactory = null;
        }
    }

    /**
     * Does nothing if a capturer already exists. If no camera yields one, videoSource and
     * localVideoTrack are left unset, and the camera-dependent methods then see a null track.
     */
    private void initVideoCapturer() {
        if (videoCapturer == null) {
            videoCapturer = createCameraCapturer(new Camera1Enumerator(false));
            if (videoCapturer == null) {
                return;
            }

            videoSource = pcFactoryActive().createVideoSource(videoCapturer.isScreencast());
            videoCapturer.initialize(localHelper, context, videoSource.getCapturerObserver());
            localVideoTrack = pcFactoryActive().createVideoTrack(LOCAL_VIDEO_TRACK_ID, videoSource);
        }
    }

    @NotNull
    private PeerConnectionFactory pcFactoryActive() {
        PeerConnectionFactory factory = this.peerConnectionFactory;
        if (factory == null) {
            createPeerConnectionFactory();
            factory = this.peerConnectionFactory;
        }

        return factory;
    }

    /**
     * Maps each caller entry to a library IceServer with secure TLS certificate policy, replacing
     * a null user name or credential with an empty string; a null list yields an empty list. All
     * entries are logged as one bracketed block.
     */
    private ArrayList<PeerConnection.IceServer> resolveIceServers(List<IceServer> list) {
        ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        builder.append("[\n");
        if (list != null) {
            list.forEach(it -> {
                builder.append(it.asString()).append("\n");
                PeerConnection.IceServer.Builder builder1 = PeerConnection.IceServer
                        .builder(it.urls)
                        .setUsername(it.userName != null ? it.userName : "")
                        .setPassword(it.credential != null ? it.credential : "")
                        .setTlsCertPolicy(PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_SECURE);

                iceServers.add(builder1.createIceServer());
            });
        }
        builder.append("]");
        VmLogger.writeToLog(TAG, "created with params ice servers: %s", builder.toString());
        return iceServers;
    }

    /**
     * Reached from updateCapturer only while capture runs with different parameters, and that path
     * has already checked that videoCapturer is non-null. If stopCapture is interrupted, the flag
     * stays set and no new capture starts.
     */
    private void restartCapture(int width, int height, int fps) {
        VmLogger.writeToLog(TAG, "restartCapture Resolution %dx%d fps %d", width, height, fps);
        try {
            videoCapturer.stopCapture();
            videoCaptureStarted = false;
            startCapture(width, height, fps);
        } catch (InterruptedException e) {
            VmLogger.writeToLog(TAG, "restartCapture error");
            e.printStackTrace();
        }
    }

    private void startCapture(int width, int height, int fps) {
        VmLogger.writeToLog(TAG, "startCapture Resolution %dx%d fps %d", width, height, fps);
        if (!videoCaptureStarted && videoCapturer != null) {
            // The capturer gets the dimensions as given in landscape and swapped otherwise: a
            // request for 640x480 in portrait becomes startCapture(480, 640, fps).
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                videoCapturer.startCapture(width, height, fps);
            }
            else {
                videoCapturer.startCapture(height, width, fps);
            }
            videoCaptureStarted = true;
        }
    }

    private void stopCapture() {
        VmLogger.writeToLog(TAG, "stopCapture");
        try {
            if (videoCapturer != null) {
                videoCapturer.stopCapture();
            }
            videoCaptureStarted = false;
        } catch (InterruptedException e) {
            VmLogger.writeToLog(TAG, "stopCapture error");
            e.printStackTrace();
        }
    }

    /**
     * Starts capture if it is stopped, restarts it only when width, height or fps differ from the
     * stored values, and otherwise leaves it running. The stored values are updated even without a
     * capturer, so a later resetCapturer uses the latest request.
     */
    private void updateCapturer(int width, int height, int fps) {

        VmLogger.writeToLog(TAG, "updateCapturer videoCaptureStarted %s  Resolution %dx%d fps %d",
                videoCaptureStarted, width, height, fps);
        if (videoCapturer != null) {
            if (!videoCaptureStarted) {
                startCapture(width, height, fps);
            } else if (fps != currentFPS || height != currentVideoHeight || width != currentVideoWidth) {
                restartCapture(width, height, fps);
            }
        }
        // update local params
        currentVideoWidth = width;
        currentVideoHeight = height;
        currentFPS = fps;
    }

    /**
     * Passes the field directly rather than going through pcFactoryActive, so the factory must
     * have been created before this builder is used.
     */
    @Override
    public PeerCreationBuilder peerConnectionCreationBuilder() {
        return PeerCreationBuilder.builder(peerConnectionFactory, iceServers);
    }

    /**
     * Wraps the sharing track in its own stream and adds it to the given connection;
     * pcFactoryActive first makes sure the factory and sharing track exist.
     */
    public void addSharingLocalStream(PeerConnection pc) {
        MediaStream stream = pcFactoryActive().createLocalMediaStream("ARDAMS");
        stream.addTrack(sharingVideoTrack);
        pc.addStream(stream);

    }

    /**
     * Builds a fresh stream on each call and adds only the requested tracks; for example, types
     * {Audio} adds just localAudioTrack. It uses the factory field directly, so the factory must
     * already exist.
     */
    public void addStreamToPeerConnection(PeerConnection peerConnection, EnumSet<MediaType> types) {
        VmLogger.writeToLog(TAG, "addStreamToPeerConnection %s, %s",
                Integer.toHexString(peerConnection.hashCode()), "" +
                        (types.contains(MediaType.Audio) ? "Audio" : "") +
                        (types.contains(MediaType.Video) ? "Video" : ""));
        MediaStream mediaStream = peerConnectionFactory.createLocalMediaStream(LOCAL_MEDIA_STREAM_ID);
        if (types.contains(MediaType.Audio)) {
            mediaStream.addTrack(localAudioTrack);
        }
        if (types.contains(MediaType.Video)) {
            mediaStream.addTrack(localVideoTrack);
        }
        boolean isAdd = peerConnection.addStream(mediaStream);
        VmLogger.writeToLog(TAG, "addStreamToPeerConnection %s, success %s",
                Integer.toHexString(peerConnection.hashCode()), isAdd);
    }

    /**
     * Capture is configured before the sink is attached. The sink is registered only when a camera
     * track exists, and the later startCapture covers the case where updateCapturer left capture
     * stopped.
     */
    public void connectPreview(VideoSink sink, int width, int high, int fps) {
        VmLogger.writeToLog(TAG, "connect preview sink %s ", Integer.toHexString(sink.hashCode()));
        updateCapturer(width, high, fps);
        if (localVideoTrack != null) {
            localVideoSinks.add(sink);
            localVideoTrack.addSink(sink);
            if (!videoCaptureStarted) {
                VmLogger.writeToLog(TAG, "connectPreview(%s, %s, %s)", width, high, fps);
                startCapture(width, high, fps);
            }
        }
    }

    /**
     * Removing the last registered sink stops the camera, so capture runs only while some preview
     * is attached.
     */
    public void disconnectPreview(VideoSink sink) {
        VmLogger.writeToLog(TAG, "disconnect preview sink %s sinks count %d",
                Integer.toHexString(sink.hashCode()), localVideoSinks.size());
        if (localVideoTrack != null) {
            localVideoSinks.remove(sink);
            localVideoTrack.removeSink(sink);
            if (localVideoSinks.size() == 0) {
                stopCapture();
            }
        }
    }

    /**
     * Detaches the sink like disconnectPreview but leaves capture running, even when no sinks
     * remain.
     */
    public void disconnectPreviewSink(VideoSink sink) {
        VmLogger.writeToLog(TAG, "disconnect preview sink %s sinks count %d",
                Integer.toHexString(sink.hashCode()), localVideoSinks.size());
        if (localVideoTrack != null) {
            localVideoTrack.removeSink(sink);
            localVideoSinks.remove(sink);
        }
    }

    @Override
    public List<CodecInfo> getCodecList(EnumSet<MediaType> types) {
        List<CodecInfo> result = new ArrayList<>();

        if (peerConnectionFactory == null) {
            createPeerConnectionFactory();
        }
        if (types.contains(MediaType.Video)) {
            SoftwareVideoEncoderFactory encoderFactory = new SoftwareVideoEncoderFactory();
            VideoCodecInfo[] codecInfos = encoderFactory.getSupportedCodecs();
            for (VideoCodecInfo codecInfo : codecInfos) {
                if (SupportedCodecs.getInstance().contains(codecInfo.name)) {
                    result.add(new CodecInfo(codecInfo.name, codecInfo.params, MediaType.Video));
                }
            }
        }
        if (types.contains(MediaType.Audio)) {
            // Audio codecs are read from the SDP of a throwaway offer
            PeerConnection pc = PeerCreationBuilder.builder(peerConnectionFactory, iceServers)
                    .createPeerConnection(new LogPeerConnectionObserver("",""));
            // A one-element array, so the callbacks can flip the flag. The caller loops on it
            // under the monitor, so a callback that fires before wait begins is not missed and
            // spurious wakeups are ignored.
            final boolean[] offerDone = {false};
            pc.createOffer(new LogSdpObserver("") {
                        @Override
                        public void onCreateSuccess(SessionDescription sessionDescription) {
                            Map<String, Map<String, Map<String, String>>> codecs = SDP.getCodecs("audio", sessionDescription.description);
                            for (String codecName : codecs.keySet()) {
                                if (SupportedCodecs.getInstance().contains(codecName)) {
                                    Map<String, Map<String, String>> codec2 = codecs.get(codecName);
                                    // One entry is added per inner key, so a codec listed with
                                    // several parameter sets yields several results.
                                    for (String codecName2 : codec2.keySet()) {
                                        result.add(new CodecInfo(codecName, codec2.get(codecName2), MediaType.Audio));
                                    }
                                }
                            }
                            // The temporary connection is disposed on both success and failure
                            // before the waiting caller is released.
                            pc.dispose();
                            synchronized (SignalingManagerBase.this) {
                                offerDone[0] = true;
                                SignalingManagerBase.this.notify();
                            }
                        }

                        @Override
                        public void onCreateFailure(String error) {
                            VmLogger.writeToLog(TAG, "getCodecList offer error %s", error);
                            pc.dispose();
                            synchronized (SignalingManagerBase.this) {
                                offerDone[0] = true;
                                SignalingManagerBase.this.notify();
                            }
                        }
                    },
                    MediaConstraintsHelper.defaultConstraints());
            // Blocks the caller until one of the offer callbacks above marks the offer done and
            // calls notify on this same monitor.
            synchronized (this) {
                try {
                    while (!offerDone[0]) {
                        wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // With no calls held, the factory is released again, so a codec query does not leave the
        // pipeline alive.
        if (callList.size() == 0) {
            disposeFactory();
        }
        return result;
    }

    /**
     * Prefix match over every URL of every server: protocol "turn" matches both turn: and turns:
     * URLs.
     */
    public boolean hasIceServer(String protocol) {
        for (PeerConnection.IceServer server : iceServers) {
            for (String url : server.urls) {
                if (url.startsWith(protocol)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only toggles the track's enabled state; the capturer keeps running.
     */
    public void muteCamera(boolean muteCamera) {
        VmLogger.writeToLog(TAG, "muteCamera " + muteCamera);
        if (localVideoTrack != null) {
            localVideoTrack.setEnabled(!muteCamera);
        }
    }

    public void muteMicrophone(boolean muteMicrophone) {
        VmLogger.writeToLog(TAG, "muteMicrophone " + muteMicrophone);
        if (localAudioTrack != null) {
            localAudioTrack.setEnabled(!muteMicrophone);
        }
    }



    @Override
    public void onChange(int size) {
        VmLogger.writeToLog(TAG, "connections list change new size %d", size);
        if (size > 0 && peerConnectionFactory == null) {
            createPeerConnectionFactory();
        } else if (size == 0) {
            disposeFactory();
        }
    }

    /**
     * Stops capture, creates a capturer only if none exists, and restarts with the last stored
     * parameters.
     */
    public void resetCapturer(){
        stopCapture();
        initVideoCapturer();
        startCapture(currentVideoWidth, currentVideoHeight, currentFPS);
    }

    public void sendCameraMicState(String to, boolean cameraState, boolean micState) {
        VmLogger.writeToLog(TAG, "sendCameraMicState %s : [%s, %s]",to, cameraState, micState);
        // Skipped without error when jaxmpp is null or not connected.
        if (jaxmpp != null && jaxmpp.isConnected()) {
            MicCameraStateModule module = jaxmpp.getModule(MicCameraStateModule.class);
            module.sendCameraMicState(to, cameraState, micState);
        }
    }

    public void setCamera(int camera) {
        VmLogger.writeToLog(TAG, "setCamera " + camera);
        // Any value other than the stored index triggers one switch, and the index is toggled
        // rather than set to the argument: with index 0, setCamera(1) and setCamera(2) each switch
        // once and leave it at 1.
        if (camera != mCameraNum) {
            if (videoCapturer instanceof CameraVideoCapturer) {
                VmLogger.writeToLog(TAG, "Switch camera");
                CameraVideoCapturer cameraVideoCapturer = (CameraVideoCapturer) videoCapturer;
                cameraVideoCapturer.switchCamera(null);
                mCameraNum = mCameraNum == 0 ? 1 : 0;
            } else {
                VmLogger.writeToLog(TAG, "Will not switch camera, video caputurer is not a camera");
            }
        }
    }

    public void setSendLocalVideo(boolean value) {
        // Prefers the first call's settings over the stored values, which are not updated here.
        // Because startCapture ignores requests while capture runs, new settings take effect only
        // if capture was stopped.
        if (value) {
            int width = currentVideoWidth;
            int height = currentVideoHeight;
            int fps = currentFPS;
            if (callList != null && callList.size() > 0) {
                E call = callList.get(0);
                if (call != null) {
                    CallSettings callSettings = call.getCallSettings();
                    width = callSettings.videoResolution().width;
                    height = callSettings.videoResolution().height;
                    fps = callSettings.videoFps();
                }
            }
            VmLogger.writeToLog(TAG, "setSendLocalVideo video track enabled");
            VmLogger.writeToLog(TAG, "setSendLocalVideo(%s, %s, %s)", width, height, fps);

            startCapture(width, height, fps);
            VmLogger.writeToLog(TAG, "setSendLocalVideo startCapture");
        } else {
            stopCapture();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void startScreenSharing(Intent data, PeerConnection peerConnection) {
        try {
            Intent intent = SharingService.startSharingIntent(context, data);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ServiceStarter.startForegroundService(context, intent);
            } else {
                context.startService(intent);
            }
            context.bindService(intent, connection(data, peerConnection), Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void stopScreenSharing() {
        try {
            Intent intent = SharingService.stopSharingIntent(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ServiceStarter.startForegroundService(context, intent);
            } else {
                context.startService(intent);
            }
            context.unbindService(connection);
            connection = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCall(E call) {
        callList.add(call);
    }

    public void removeCall(E call) {
        callList.remove(call);
    }

    public EglBase.Context getEglSharedContext(){ return eglBase.getEglBaseContext();}

    public List<PeerConnection.IceServer> getIceServers(){
        return iceServers;
    }

    public boolean isScreenSharing() {
        return connection != null;
    }

}
