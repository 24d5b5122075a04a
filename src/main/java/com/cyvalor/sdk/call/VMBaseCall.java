/*
 * Runs a WebRTC call on top of a signalling manager: the constructor registers the call with the
 * manager, creates one PeerConnection for each named peer and seeds the hang-up chain, and
 * subclasses then feed local SDP, remote SDP and ICE candidates in through doSetLocalSDP,
 * doSetRemoteSDP and doSetIceCandidate. Peer connection callbacks arrive tagged with the peer name
 * and become tasks on that peer's queue. The head entry of a queue is the task now running, and
 * each task must call runNext when it ends so the next one, chosen by priority, starts on the main
 * thread. Local preview renderers, remote channel renderers, the mute flags and the media type set
 * are shared state that these paths read and change. hangup pops and runs one step per call, and
 * the root step added by the constructor disposes renderers and peers, unregisters the call and
 * fires the terminated event.
 */
package com.cyvalor.sdk.call;

import android.graphics.Rect;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalor.sdk.EventSource;
import com.cyvalor.sdk.Events;
import com.cyvalor.sdk.IndividualRender;
import com.cyvalor.sdk.LogSdpObserver;
import com.cyvalor.sdk.MediaType;
import com.cyvalor.sdk.OnLocalSuccess;
import com.cyvalor.sdk.OnRemoteSuccess;
import com.cyvalor.sdk.PeerCreationBuilder;
import com.cyvalor.sdk.SignalingManagerBase;
import com.cyvalor.sdk.VmLogger;
import com.cyvalor.sdk.VmPeerConnObserver;
import com.cyvalor.sdk.sdp.SDP;
import com.cyvalor.sdk.utils.ThreadHelper;
import com.cyvalor.sdk.webrtc.MediaConstraintsHelper;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoSink;

import tigase.jaxmpp.core.client.JID;

/**
 * T is the manager that media, preview and signalling calls go through; E is the settings type
 * that getSettings casts callSettings to.
 */
public abstract class VMBaseCall <T extends SignalingManagerBase, E extends CallSettings>
    extends EventSource
    implements VmSdpObserver.Listener, VmPeerConnObserver.Observer {

    private final static String TAG = VMBaseCall.class.getSimpleName();

    /**
     * Name of the main peer; the visible-list refresh, the deprecated setView path and speaker
     * muting single this peer out.
     */
    protected final static String PEER_CONNECTION_MAIN = PeerConnectionWrapper.getPEER_CONNECTION_MAIN();

    /**
     * Mirrored preview renderer placed in localView by checkPreview; it stays null until the call
     * has video and a view, and is reset when the view changes, when local renderers are freed or
     * when the call is disposed.
     */
    private Renderer localRenderer;

    private ViewGroup localView;

    /**
     * Not assigned in this class; getChatsIds and sendCameraMicStateChanged dereference it without
     * a null check, so it must be set before chatExists, initCamMicState or a camera or microphone
     * change runs.
     */
    protected JID toJid;

    protected T manager;
    /**
     * Holds the named peers; the constructor fills in each peer's connection and dispose disposes
     * and clears them.
     */
    protected PeerConnectionWrapper peerConnectionWrapper;

    /**
     * Replaced by setSettings; getSettings casts it to E unchecked, so a settings object of
     * another type only fails where the caller uses the result as E.
     */
    protected CallSettings callSettings;

    /**
     * Media types chosen by the last doSetLocalSDP: Audio always, plus Video when hasVideo was
     * true. checkPreview and the remote bitrate step both read it.
     */
    private final EnumSet<MediaType> types = EnumSet.noneOf(MediaType.class);

    /**
     * Extra preview renderers made by addLocalRenderer, kept apart from localRenderer; each is
     * connected as a preview sink and must be disconnected and freed when it is dropped.
     */
    private final ArrayList<Renderer> localRenderers = new ArrayList<>();

    /**
     * Hang-up steps; hangup removes and runs only the head, so a later step runs only if hangup is
     * called again.
     */
    protected ArrayList<Runnable> hangUpTasks = new ArrayList<>();

    /**
     * The three mute flags hold the last state applied; the setters compare against them so
     * repeated calls do nothing.
     */
    private boolean muteMicrophone = false;

    private boolean muteCamera = false;

    private boolean muteSpeaker = false;

    /**
     * Index last passed to manager.setCamera; it starts at 0, so setCamera(0) on a fresh call
     * reaches no manager call.
     */
    private int mCameraId = 0;

    /**
     * initCallSettings and initializePeerConnectionBuilder are both called from here, before any
     * subclass field initializers have run; callSettings is already set when setupPeerConnection
     * builds the connections.
     */
    public VMBaseCall(@NonNull T manager, PeerConnectionWrapper peerConnectionWrapper) {
        super(manager.getAndroidContext());

        this.manager = manager;
        this.callSettings = initCallSettings();

        manager.addCall(this);

        this.peerConnectionWrapper = peerConnectionWrapper;

        setupPeerConnection();

        // The root step is put at index 0; steps a subclass later inserts ahead of it run first,
        // one per hangup call.
        hangUpTasks.add(0, () -> onRootHangUp(manager));
    }

    @Deprecated
    public abstract void emitIceCandidate(String name, @NonNull IceCandidate iceCandidate);

    public CallSettings getCallSettings() {
        return callSettings;
    }

    public JID getJidTo() {
        return toJid;
    }

    protected final Queue<IceCandidate> iceCandidates = new LinkedList<>();

    /**
     * Throws NullPointerException when the peer or its connection is missing, and also before any
     * local description is set; getPeerSDPNullable returns null in those cases instead.
     */
    public String getPeerSDP(String name) {
        PeerConnection pc = getPeerConnection(name);
        return pc.getLocalDescription().description;
    }

    /**
     * Fails fast with a message naming the peer, rather than handing back null.
     */
    private PeerConnection getPeerConnection(String name) {
        PeerConnectionWrapper.Peer peer = peerConnectionWrapper.getPeer(name);
        Objects.requireNonNull(peer, name+" required");
        PeerConnection pc = peer.peerConnection;
        Objects.requireNonNull(pc, name+" required connection");
        return pc;
    }

    public E getSettings() {
        return (E) callSettings;
    }

    /**
     * Returns the field itself, not a copy, so the caller sees the next doSetLocalSDP reset it.
     */
    public EnumSet<MediaType> getType() {
        return types;
    }

    public abstract void iceGatheringComplete(String name);

    /**
     * Called from the constructor; an override decides what callSettings holds until setSettings
     * replaces it.
     */
    public CallSettings initCallSettings() { return new CallSettings.Builder<>().build(); }

    public abstract PeerCreationBuilder initializePeerConnectionBuilder(@NonNull PeerCreationBuilder builder);

    @Override
    public void onAddStream(@NonNull String name, @NonNull MediaStream mediaStream){
        handleMediaStreamAdd(name, mediaStream);
    }

    @Override
    public void onCreateLocalSdpFailure(@NonNull String name) {
        // The peer name is passed on as the failure message, and doFailure also hangs up.
        doFailure(name);
    }

    @Override
    public void onCreateLocalSdpSuccess(@NonNull String name, @NonNull SessionDescription sessionDescription) {
        // A local description now exists, so the preview may be attached if the call has video and
        // a local view; overlay is always true on this path.
        checkPreview(true);
    }

    @Override
    public void onIceCandidate(@NonNull String name, @NonNull IceCandidate iceCandidate) {
        // Only logs; this base method does not pass the candidate on.
        VmLogger.writeToLog(TAG, "%s ice candidate generated %s:%s", name, iceCandidate.sdpMid, iceCandidate.sdp);
    }

    @Override
    public void onIceGatheringChange(@NonNull String name, @NonNull PeerConnection.IceGatheringState newState) {
        VmLogger.writeToLog(TAG, "ice gathering change %s for name %s", newState, name);
        // Only COMPLETE reaches iceGatheringComplete; every other state is just logged.
        if (newState == PeerConnection.IceGatheringState.COMPLETE) {
            iceGatheringComplete(name);
        }
    }

    @Override
    public void onRemoveStream(@NonNull String name, @Nullable MediaStream mediaStream) {
        handleMediaStreamRemove(name, mediaStream);
    }

    /**
     * May be null when no main peer is registered; doMuteSpeaker checks for that.
     */
    public PeerConnectionWrapper.Peer peerMain() {
        return peerConnectionWrapper.getPeer(PEER_CONNECTION_MAIN);
    }

    public void setSettings(E callSettings) {
        this.callSettings = callSettings;
    }

    public IndividualRender addLocalRenderer(ViewGroup local, Boolean overlay) {
        VmLogger.writeToLog(TAG, "addLocalRenderer");
        // Renderers whose view has been detached (no parent) are freed first, so the list does not
        // keep dead previews.
        freeUnusedLocalRenderers();
        Renderer newRenderer = rendererBuilder(local)
                .overlay(overlay)
                .build();
        localRenderers.add(newRenderer);
        // Built on the caller's thread but connected to the preview on the main thread, so the
        // renderer is returned before that connection is made.
        runInMainThread(() -> addPreviewSink(newRenderer));

        return newRenderer;
    }

    /**
     * Matches id against the one-on-one chat id and, when settings name one, the chat room; see
     * getChatsIds.
     */
    public boolean chatExists(String id) {
        for (String chat : getChatsIds()) {
            if (chat.equals(id)) {
                return true;
            }
        }

        return false;
    }

    /**
     * synchronized covers only the posting; the check runs later on the main thread and adds at
     * most one preview, only when Video is in types, a local view is set and no preview renderer
     * exists yet.
     */
    public synchronized void checkPreview(Boolean overlay) {
        runInMainThread(() -> {
            if (this.types.contains(MediaType.Video)) {
                if (this.localView != null && this.localRenderer == null) {
                    this.localRenderer = rendererBuilder(this.localView)
                            .overlay(overlay)
                            .build();
                    this.localRenderer.setMirror(true);
                    addPreviewSink(this.localRenderer);
                }
            }
        });
    }

    /**
     * Tears down in order: the mirrored preview, the extra local renderers, then every peer. A
     * peer whose dispose throws is logged and skipped so the rest are still disposed, and the
     * wrapper is cleared last.
     */
    public void dispose() {
        VmLogger.writeToLog(TAG, "dispose");
        if (this.localRenderer != null) {
            manager.disconnectPreview(this.localRenderer);
            this.localRenderer.release();
            // The view and renderer as they are now: both fields are cleared before the main thread runs this.
            final ViewGroup view = this.localView;
            final Renderer renderer = this.localRenderer;
            runInMainThread(() -> view.removeView(renderer));
            this.localView = null;
            this.localRenderer = null;
        }

        for (Renderer renderer : localRenderers) {
            manager.disconnectPreview(renderer);
            renderer.release();
        }
        localRenderers.clear();

        for (PeerConnectionWrapper.Peer peer : peerConnectionWrapper.peers()) {
            try {
                peer.dispose();
            } catch (Exception e) {
                VmLogger.writeToLog(TAG, "peer dispose exception "+e.getLocalizedMessage());
            }
        }
        peerConnectionWrapper.clear();
    }

    /**
     * The failure event goes through runInMainThread, while hangup runs directly on the calling
     * thread and pops a single hang-up step.
     */
    public void doFailure(String errorMessage) {
        VmLogger.writeToLog(TAG, "doFailure called with message %s", errorMessage);
        runInMainThread(() -> fireCallFailed(errorMessage));
        hangup();
    }

    /**
     * An unknown peer name is ignored without any failure.
     */
    public void doSetIceCandidate(String name, String sdp, String sdpMid) {
        PeerConnectionWrapper.Peer peer = peerConnectionWrapper.getPeer(name);
        if (peer == null) return;
        // Priority 0, as remote SDP tasks: a candidate runs after the description queued before it.
        launchInMainThread(peer, new RunnableX() {
            @Override
            public void run() {
                super.run();
                VmLogger.writeToLog(TAG, "doSetIceCandidate name %s sdpMid %s sdp %s", name, sdpMid, sdp);
                // Without a remote description there is no m-line to place the candidate in.
                if (peer.peerConnection != null && peer.peerConnection.getRemoteDescription() != null) {
                    String sdpSource = peer.peerConnection.getRemoteDescription().description;
                    // A signalled candidate carries only its mid and text, so the m-line index is
                    // looked up by sdpMid in the current remote description.
                    int sdpMLineIndex = SDP.findSdpMLineIndex(sdpSource, sdpMid);
                    IceCandidate candidate = new IceCandidate(sdpMid, sdpMLineIndex, sdp);
                    peer.peerConnection.addIceCandidate(candidate);
                }
                // Reached whether or not the candidate was added, so a candidate that comes up
                // before any remote description does not stall the queue.
                runNext(peer);
            }
        }.init("doSet ice candidate for "+name, 0));

    }

    public void doSetLocalSDP(String name, boolean hasVideo, boolean initiator, OnLocalSuccess cb) {

        // types is reset before the peer check, so even a call that fails leaves types matching
        // hasVideo.
        this.types.clear();
        if (hasVideo){
            types.add(MediaType.Video);
        }
        types.add(MediaType.Audio);

        PeerConnectionWrapper.Peer peer = peerConnectionWrapper.getPeer(name);
        if (peer == null || peer.peerConnection == null) {
            doFailure("peer connection not found");
            return;
        }

        VmLogger.writeToLog(TAG, "doSetLocalSDP name %s hasVideo %s initiator %s", name, hasVideo, initiator);
        @NonNull VmSdpObserver sdpObserver = new VmSdpObserver(
                name,
                peer,
                hasVideo,
                initiator,
                this.types,
                this.callSettings.preferredAudioCodec,
                this.callSettings.preferredVideoCodec,
                cb,
                this);
        // Peers flagged needLocalStream get local tracks of the chosen types before the offer or
        // answer is created, so those tracks appear in it.
        if (peer.needLocalStream) {
            manager.addStreamToPeerConnection(peer.peerConnection, this.types);
        }
        // Only the peer named "sharing" also gets the manager's sharing stream.
        if ("sharing".equals(name)) {
            manager.addSharingLocalStream(peer.peerConnection);
        }
        // The initiator creates an offer and the other side an answer; VmSdpObserver receives the
        // result and, with this call as its listener, reports back through onCreateLocalSdpSuccess
        // or onCreateLocalSdpFailure.
        if (initiator) {
            peer.peerConnection.createOffer(sdpObserver, MediaConstraintsHelper.defaultConstraints());
        } else {
            peer.peerConnection.createAnswer(sdpObserver, MediaConstraintsHelper.defaultConstraints());
        }
    }

    public void doSetRemoteSDP(String name, String sdp, boolean isInitiator, OnRemoteSuccess cb) {

        PeerConnectionWrapper.Peer peer = peerConnectionWrapper.getPeer(name);

        // Unlike doSetLocalSDP, a missing peer is only logged: no failure is raised and cb is
        // never called.
        if (peer == null || peer.peerConnection == null) {
            VmLogger.writeToLog(TAG, "doSetRemoteSDP peerConnection NotReady");
            return;
        }

        LogSdpObserver remoteObserver = remoteSdpObserver(name, sdp, isInitiator, peer, cb);

        // Priority 0, like ICE tasks; launch queues it on the calling thread, so when the peer's
        // queue is empty it executes right away on that thread.
        RunnableX selfRemoveRunnable = new SetRemoteSdpCommand(name, isInitiator, peer, remoteObserver)
                .asRunnable().init("doSetRemoteSdp " + name, 0);
        launch(peer, selfRemoveRunnable);
    }

    public void freeRenderers() {
        VmLogger.writeToLog(TAG, "freeRenderers");
        freeLocalRenderers();
        freeRemoteRenderers();
    }

    @Nullable
    public String getPeerSDPNullable(String name) {
        PeerConnectionWrapper.Peer peer = peerConnectionWrapper.getPeer(name);
        if (peer != null && peer.peerConnection != null) {
            SessionDescription description = peer.peerConnection.getLocalDescription();
            if (description != null) {
                return description.description;
            }
        }
        return null;
    }

    /**
     * The head is removed before it runs, so a step that calls hangup again, for example through
     * doFailure, moves on to the next step rather than repeating itself; with an empty list it
     * only logs.
     */
    public synchronized void hangup() {
        VmLogger.writeToLog(TAG, "hangup hangUpTasks.size() %d", hangUpTasks.size());
        if (hangUpTasks.size() > 0) {
            Runnable runnable = hangUpTasks.remove(0);
            runnable.run();
        }
    }

    /**
     * Unlike muteCamera and muteMicrophone, this pushes both states to the manager and sends them
     * even when nothing changed. Example: initialCamState true and initialMicState false give
     * muteCamera false and muteMicrophone true.
     */
    public void initCamMicState() {
        muteCamera = !callSettings.initialCamState;
        muteMicrophone = !callSettings.initialMicState;
        VmLogger.writeToLog(TAG, "initCamMicState [%s, %s]",muteCamera, muteMicrophone);
        manager.muteCamera(muteCamera);
        manager.muteMicrophone(muteMicrophone);
        sendCameraMicStateChanged();
    }

    public void muteCamera(boolean b) {
        VmLogger.writeToLog(TAG, "muteCamera %s", b);
        // No-op when b equals the stored flag, so no duplicate state message is sent.
        if (b != muteCamera) {
            manager.muteCamera(b);
            muteCamera = b;
            sendCameraMicStateChanged();
        }
    }

    public void muteMicrophone(boolean b) {
        VmLogger.writeToLog(TAG, "muteMicrophone %s", b);
        if (b != muteMicrophone) {
            manager.muteMicrophone(b);
            muteMicrophone = b;
            sendCameraMicStateChanged();
        }
    }

    public void muteSpeaker(boolean b) {
        VmLogger.writeToLog(TAG, "muteSpeaker %s", b);
        // Changes local playback only; unlike camera and microphone, no state message is sent.
        if (b != muteSpeaker) {
            doMuteSpeaker(b);
            muteSpeaker = b;
        }
    }

    /**
     * The resolution listener gets the main peer name and updateRemote false whatever peer is
     * passed, so a frame size change refreshes that peer's visible list rather than remote
     * renderer positions. Returns null when building or attaching the renderer throws
     * IllegalStateException.
     */
    public IndividualRender prepareIndividualRendererFor(
            PeerConnectionWrapper.Peer peer,
            Channel channel,
            ViewGroup localView,
            Rect rect,
            ViewGroup.LayoutParams layoutParams) {
        try {
            VmLogger.writeToLog(TAG, "prepareIndividualRendererFor %s", channel.id);
            Renderer renderer = rendererBuilder(localView)
                    .rect(rect)
                    .channel(channel)
                    .layoutParams(layoutParams)
                    .onFrameResolutionChanged(new LocalResolutionListener(PEER_CONNECTION_MAIN, peer,false))
                    .build();
            channel.addRenderer(renderer);
            VmLogger.writeToLog(TAG, "Render %s added to channel %s", renderer.specId(), channel.id);
            return renderer;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void removeLocalRenderer(ViewGroup parent) {
        VmLogger.writeToLog(TAG, "removeLocalRenderer");
        Iterator<Renderer> iterator = localRenderers.iterator();
        while(iterator.hasNext()) {
            Renderer renderer = iterator.next();
            // Parents are compared by identity; every match is disconnected from the preview,
            // freed and dropped.
            if (renderer.getParent() == parent) {
                manager.disconnectPreviewSink(renderer);
                renderer.free();
                iterator.remove();
            }
        }
    }

    public abstract void updateRendererPositions(String name, List<Renderer> renderers);

    public void setCamera(int cameraIndex) {
        VmLogger.writeToLog(TAG, "setCamera %d", cameraIndex);
        // The manager is skipped when the index is unchanged.
        if (cameraIndex != mCameraId) {
            manager.setCamera(cameraIndex);
            mCameraId = cameraIndex;
        }
    }

    public void setLocalView(ViewGroup local, Boolean checkOverlay) {
        VmLogger.writeToLog(TAG, "setLocalView local %s", (local != null) ? local.toString() : "null");
        // The preview is torn down only when a different view replaces an existing one: passing
        // the same view keeps it, and passing null removes it and leaves none, since checkPreview
        // then has no view.
        if (localView != null && local != localView) {
            if (localRenderer != null) {
                localView.removeView(localRenderer);
                localRenderer.release();
                manager.disconnectPreviewSink(localRenderer);
                localRenderer = null;
            }
        }
        localView = local;
        checkPreview(checkOverlay);
    }

    @Deprecated
    public void setRemoteView(String name, ViewGroup remote) {
        VmLogger.writeToLog(TAG, "setRemoteView peerName %s remote %s", name, (remote != null) ? remote.toString() : "null");
        PeerConnectionWrapper.Peer peer = peerConnectionWrapper.getPeer(name);
        VmLogger.writeToLog(TAG, "setRemoteView %s", peer);
        if (peer != null) {
            // Old renderers leave every channel before remote is replaced; then one renderer per
            // existing channel is built in the new view, and with null the channels stay without
            // renderers.
            if (peer.remote != null) {
                for (Channel channel : peer.channels) {
                    channel.removeRenderers();
                }
            }
            peer.remote = remote;
            if (remote != null) {
                for (Channel channel : peer.channels) {
                    addRendererToChannel(channel, name, peer);
                }
                updateRendererPositions(name, peer.getRemoteRenderers());
            }
        }
    }

    public void setSendLocalVideo(boolean sendLocalVideo) {
        VmLogger.writeToLog(TAG, "setSendLocalVideo %s", sendLocalVideo);
        manager.setSendLocalVideo(sendLocalVideo);
    }

    @Deprecated
    public void setView(ViewGroup local, ViewGroup remote) {
        VmLogger.writeToLog(TAG, "setView local %s remote %s", (local != null) ? local.toString() : "null", (remote != null)? remote.toString() : "null");
        // The local view always gets overlay on, and the remote view goes to the main peer.
        setLocalView(local, true);
        setRemoteView(PEER_CONNECTION_MAIN, remote);
    }

    @SuppressWarnings("all")
    public static void forwardUpdateVisibleList(VMBaseCall caller, ArrayList arrayList) {
        caller.updateVisibleListNow(arrayList);
    }

    @SuppressWarnings("all")
    public static void forwardLaunch(VMBaseCall caller, RunnableX newRunnable, PeerConnectionWrapper.Peer peer) {
        caller.addToQueue(newRunnable, peer);
    }

    @SuppressWarnings("all")
    public static void forwardAddRendererPreviewSink(VMBaseCall caller, Renderer renderer) {
        caller.addLocalRendererPreview(renderer);
    }

    @SuppressWarnings("all")
    public static void forwardDisposeLocalView(VMBaseCall caller) {
        caller.removeLocalViewRenderer();
    }

    @SuppressWarnings("all")
    public static void forwardLaunchInMainThread(VMBaseCall caller, RunnableX newRunnable, PeerConnectionWrapper.Peer peer) {
        caller.addToQueueMain(newRunnable, peer);
    }

    @SuppressWarnings("all")
    public static void forwardCheckPreview(VMBaseCall caller, Boolean overlay) {
        caller.applyCheckPreview(overlay);
    }

    @SuppressWarnings("all")
    public static void forwardHangUpRoot(VMBaseCall caller, SignalingManagerBase manager) {
        caller.onRootHangUp(manager);
    }

    @SuppressWarnings("all")
    public static void forwardDoFailure(VMBaseCall caller, String errorMessage) {
        caller.fireCallFailed(errorMessage);
    }

    /**
     * Handles a renderer's frame size change: a remote listener (updateRemote true) re-lays out
     * its peer's remote renderers while a remote view is set, and any listener for the main peer
     * refreshes the visible list.
     */
    public class LocalResolutionListener implements Renderer.OnFrameResolutionChanged {

        private final String name;
        private final PeerConnectionWrapper.Peer peer;
        private final boolean updateRemote;

        private LocalResolutionListener(String name, PeerConnectionWrapper.Peer peer, boolean updateRemote) {
            this.name = name;
            this.peer = peer;
            this.updateRemote = updateRemote;
        }

        @Override
        public void onChanged(@Nullable Renderer renderer) {
            if (renderer != null) {
                VmLogger.writeToLog(TAG, "render %s resolution changed to %dx%d for mediaStream %s, for name %s", renderer.specId(), renderer.videoWidth, renderer.videoHeight, "channelName", name);
            } else {
                VmLogger.writeToLog(TAG, "render onChanged for name %s is null", name);
            }
            if (updateRemote) {
                if (peer.remote != null) {
                    updateRendererPositions(name, peer.getRemoteRenderers());
                }
            }
            if (name.equals(PEER_CONNECTION_MAIN)) {
                doUpdateVisibleList(peer);
            }
        }
    }

    /**
     * Re-applies the peer's current local description and then, through the observer's
     * onSetSuccess, sets the remote one. Example: isInitiator true re-sets the local text as OFFER
     * and the observer then applies the remote text as ANSWER; false gives ANSWER, then OFFER.
     */
    public class SetRemoteSdpCommand {

        private final String name;
        private final boolean isInitiator;
        private final PeerConnectionWrapper.Peer peer;
        private final SdpObserver sdpObserver;

        private SetRemoteSdpCommand(String name, boolean isInitiator, PeerConnectionWrapper.Peer peer, LogSdpObserver remoteObserver) {

            this.name = name;
            this.isInitiator = isInitiator;
            this.peer = peer;
            this.sdpObserver = remoteObserver;
        }

        public void execute() {
            VmLogger.writeToLog(TAG, "doSetRemoteSDP name %s initiator %s", name, isInitiator);
            // With no local description the re-set is skipped and the observer's success path is
            // called directly, so the remote description is still applied.
            if (peer.peerConnection == null || peer.peerConnection.getLocalDescription() == null) {
                sdpObserver.onSetSuccess();
                VmLogger.writeToLog(TAG, "doSetRemoteSDP failure?");
            } else {
                SessionDescription.Type type = isInitiator
                        ? SessionDescription.Type.OFFER
                        : SessionDescription.Type.ANSWER;
                SessionDescription newSdp = new SessionDescription(type, peer.peerConnection.getLocalDescription().description);
                peer.peerConnection.setLocalDescription(sdpObserver, newSdp);
                VmLogger.writeToLog(TAG, "doSetRemoteSDP success");
            }
        }

        public RunnableX asRunnable() {
            return new RemoteSdpRunnable(this);
        }
    }

    /**
     * Wraps the command for the peer queue; super.run comes before execute, as in the other queued
     * tasks.
     */
    public class RemoteSdpRunnable extends RunnableX {

        private final SetRemoteSdpCommand command;

        @Override
        public void run() {
            super.run();
            command.execute();
        }

        private RemoteSdpRunnable(SetRemoteSdpCommand command) {
            this.command = command;
        }
    }

    private void addLocalRendererPreview(Renderer newRenderer) {
        addPreviewSink(newRenderer);
    }

    /**
     * Connects the sink at the resolution and frame rate from callSettings; an exception is logged
     * rather than thrown, so the caller carries on without a preview.
     */
    private void addPreviewSink(VideoSink localRender) {
        VmLogger.writeToLog(TAG, "addPreviewSink(%s, %s, %s)", this.callSettings.videoResolution.width, this.callSettings.videoResolution.height, this.callSettings.videoFPS);
        try {
            manager.connectPreview(
                    localRender,
                    this.callSettings.videoResolution.width,
                    this.callSettings.videoResolution.height,
                    this.callSettings.videoFPS);
        } catch (Exception e) {
            VmLogger.writeToLog(TAG, "peer dispose exception "+e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Remote renderers get updateRemote true, so a frame size change re-runs
     * updateRendererPositions for this peer.
     */
    private void addRendererToChannel(Channel channel, String name, PeerConnectionWrapper.Peer peer) {
        VmLogger.writeToLog(TAG, "addRendererToChannel %s : %s : %s", channel.id, name, peer);
        channel.addRenderer(rendererBuilder(peer.remote)
                .channel(channel)
                .onFrameResolutionChanged(new LocalResolutionListener(name, peer,true))
                .build()
        );
    }

    private void doMuteSpeaker(boolean b) {
        PeerConnectionWrapper.Peer peer = peerMain();
        if (peer == null || peer.peerConnection == null) {
            return;
        }
        // Only the first receiver whose track is audio is changed, then the method returns; a
        // receiver whose track lookup throws is skipped and the loop goes on.
        for (RtpReceiver receiver : peer.peerConnection.getReceivers()) {
            MediaStreamTrack track = null;
            try {
                track = receiver.track();
                if (track instanceof AudioTrack) {
                    ((AudioTrack) track).setEnabled(!b);
                    return;
                }
            } catch (Exception e ) {
                e.printStackTrace();
            }
        }
    }

    private void doUpdateVisibleList(PeerConnectionWrapper.Peer peer) {
        // The channel list is copied first so the update works on a snapshot, untouched by later
        // adds and removes; on the main thread it runs at once, otherwise it is posted there.
        final ArrayList<Channel> newList = new ArrayList<>(peer.channels);
        VmLogger.writeToLog(TAG, "doUpdateVisibleList %s", newList.size());
        if (ThreadHelper.isMainThread()) {
            updateVisibleList(newList);
        } else {
            runInMainThread(() -> updateVisibleListNow(newList));
        }
    }

    private void updateVisibleListNow(ArrayList newList) {
        updateVisibleList(newList);
    }

    /**
     * Empty hook, called by doUpdateVisibleList on the main thread with the copied channel list of
     * the main peer.
     */
    public void updateVisibleList (List <Channel> channels){
    }

    /**
     * Root hang-up step: disposes media, unregisters from the manager, then fires the terminated
     * event to this call's own listeners.
     */
    private void onRootHangUp(SignalingManagerBase manager) {
        VmLogger.writeToLog(TAG, "hangUpTasks root hangup");
        dispose();
        manager.removeCall(this);
        fire(new Events.OnCallTerminatedListener.OnCallTerminatedEvent(this));
    }

    /**
     * Same check as inside checkPreview, but run directly on the current thread rather than
     * posted.
     */
    private void applyCheckPreview(Boolean overlay) {
        if (this.types.contains(MediaType.Video)) {
            if (this.localView != null && this.localRenderer == null) {
                this.localRenderer = rendererBuilder(this.localView)
                        .overlay(overlay)
                        .build();
                this.localRenderer.setMirror(true);
                addPreviewSink(this.localRenderer);
            }
        }
    }

    /**
     * Example: toJid with local part abc and settings naming chat room xyz give [abc, xyz]; with
     * no chat room the list is just [abc].
     */
    private List<String> getChatsIds() {
        ArrayList<String> list = new ArrayList<>(2);

        list.add(toJid.getLocalpart()); // one on one call
        String chatRoom = callSettings.chatRoom();
        if (chatRoom != null) {
            list.add(chatRoom); // specify target chat room
        }

        return list;
    }

    // -- runnable queue logic --

    private final ArrayList<PeerConnectionEventsQueue> mRunnableList = new ArrayList<>();

    /**
     * Per-peer queues live in mRunnableList and are matched by peer identity, a missing one being
     * created on first use. The new task runs at once only when it is the sole entry; otherwise it
     * waits until the running head task calls runNext.
     */
    private void addToQueue(RunnableX x, PeerConnectionWrapper.Peer peer) {
        VmLogger.writeToLog(TAG, "addNew %s %s", x.mName, mRunnableList.size());
        // Tasks are added on the signalling threads while runNext walks the queue on the main thread.
        boolean first;
        synchronized (mRunnableList) {
        PeerConnectionEventsQueue dst = null;
        for (PeerConnectionEventsQueue q : mRunnableList) {
            if (q.peer == peer) {
                dst = q;
            }
        }

        if (dst == null) {
            VmLogger.writeToLog(TAG, "addNew dst null");
            dst = new PeerConnectionEventsQueue(peer);
            mRunnableList.add(dst);
        }

        dst.add(x);
        VmLogger.writeToLog(TAG, "addNew dst size %s", dst.size());
        first = dst.size() == 1;
        }

        // Run after leaving the lock, so the task can itself queue work or post runNext.
        if (first) {
            x.run();
        }
    }

    /**
     * Same logic as addToQueue; reached through launchInMainThread, so here an immediate run
     * happens on the main thread.
     */
    private void addToQueueMain(RunnableX x, PeerConnectionWrapper.Peer peer) {
        VmLogger.writeToLog(TAG, "addNew %s %s", x.mName, mRunnableList.size());
        boolean first;
        synchronized (mRunnableList) {
        PeerConnectionEventsQueue dst = null;
        for (PeerConnectionEventsQueue q : mRunnableList) {
            if (q.peer == peer) {
                dst = q;
            }
        }

        if (dst == null) {
            VmLogger.writeToLog(TAG, "addNew dst null");
            dst = new PeerConnectionEventsQueue(peer);
            mRunnableList.add(dst);
        }

        dst.add(x);
        VmLogger.writeToLog(TAG, "addNew dst size %s", dst.size());
        first = dst.size() == 1;
        }

        if (first) {
            x.run();
        }
    }

    /**
     * Advances this peer's queue on the main thread. The head entry is the task that just
     * finished, so it is dropped first. The next task is the highest remaining priority, and the
     * earlier one wins a tie. Priorities used here are 2 for stream add/remove and 0 for remote SDP
     * and ICE candidates. So with entries [sdp(0), ice(0), addStream(2), ice(0)] waiting,
     * addStream runs next, then sdp.
     */
    private void runNext(PeerConnectionWrapper.Peer peer) {
        runInMainThread(() -> {
            RunnableX runnable = null;
            synchronized (mRunnableList) {
            PeerConnectionEventsQueue dst = null;
            for (PeerConnectionEventsQueue q : mRunnableList) {
                if (q.peer == peer) {
                    dst = q;
                }
            }

            if (dst != null) {
                VmLogger.writeToLog(TAG, "runNext " + dst.size());
                if (dst.size() > 0) {
                    VmLogger.writeToLog(TAG, "remove " + dst.get(0).mName);
                    dst.remove(0);
                }
                // The highest priority is searched from 0, so with all waiting tasks at 0 the
                // oldest one is picked.
                int priority = 0;
                for (RunnableX next : dst) {
                    if (next.priority > priority) {
                        priority = next.priority;
                    }
                }

                for (RunnableX x : dst) {
                    if (x.priority == priority && runnable == null) {
                        runnable = x;
                    }
                }

                // The chosen task is moved to the front so that, while it runs, it is the head the
                // next runNext drops.
                if (runnable != null) {
                    dst.remove(runnable);
                    dst.add(0, runnable);
                }
            }
            }
            // Run outside the lock, on the main thread.
            if (runnable != null) {
                runnable.run();
            }
        });
    }

    /**
     * Queues on the main thread: directly when already there, otherwise by posting the queueing
     * step itself.
     */
    private void launchInMainThread(PeerConnectionWrapper.Peer peer, RunnableX x) {
        Runnable queueTask = () -> forwardLaunchInMainThread(this, x, peer);
        if (ThreadHelper.isMainThread()) {
            Log.d(TAG, "MAIN");
            queueTask.run();
        } else {
            Log.d(TAG, "NOT MAIN");
            runInMainThread(queueTask);
        }
    }

    /**
     * Queues on the calling thread, so with an empty queue the task starts there at once; tasks
     * that wait are started later on the main thread by runNext.
     */
    private void launch(PeerConnectionWrapper.Peer peer, RunnableX x) {
        Log.d(TAG, "MAIN");
        forwardLaunch(this, x, peer);
    }

    private void sendCameraMicStateChanged() {
        VmLogger.writeToLog(TAG, "sendCameraMicStateChanged [%s, %s]", muteCamera, muteMicrophone);
        String remoteJid = String.format("%s@conference.%s", toJid.getLocalpart(), toJid.getDomain());
        manager.sendCameraMicState(remoteJid, !muteCamera, !muteMicrophone );
    }

    private void handleMediaStreamAdd(String name, MediaStream mediaStream) {
        PeerConnectionWrapper.Peer peer = peerConnectionWrapper.getPeer(name);
        boolean hasPeer = peer != null;
        VmLogger.writeToLog(TAG, "onAddStream %s %s for name %s and peer %s", mediaStream.toString(), Integer.toHexString(mediaStream.hashCode()),name,  hasPeer);
        // Only streams with at least one video track become channels, and only for a known peer;
        // that work runs as a priority-2 task, ahead of waiting SDP and ICE tasks.
        if ( mediaStream.videoTracks.size() > 0) {
            if (hasPeer) {
                RunnableX newRunnable = new RunnableX() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Channel channel = new Channel(mediaStream);
                            peer.channels.add(channel);
                            if (peer.remote != null) {
                                addRendererToChannel(channel, name, peer);
                                updateRendererPositions(name, peer.getRemoteRenderers());
                            }
                            if (name.equals(PEER_CONNECTION_MAIN)) {
                                doUpdateVisibleList(peer);
                            }
                            // runNext is called after success and after IllegalStateException
                            // alike, so the queue keeps moving.
                            runNext(peer);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            VmLogger.writeToLog(TAG, "onAddStream failed %s", e.getMessage());
                            runNext(peer);
                        }
                    }
                }.init("OnAddStream", 2);
                launch(peer, newRunnable);
            }
        }
        // A new audio stream while the speaker is muted gets the mute applied again to the first
        // audio receiver.
        if (mediaStream.audioTracks.size() > 0 && muteSpeaker) {
            doMuteSpeaker(true);
        }
    }

    private void handleMediaStreamRemove(String name, MediaStream mediaStream) {
        PeerConnectionWrapper.Peer peer = peerConnectionWrapper.getPeer(name);
        if (peer == null) {
            VmLogger.writeToLog(TAG, "onRemoveStream for unknown peer %s name %s", Integer.toHexString(mediaStream.hashCode()), name);
            return;
        }
        // The channel leaves peer.channels at once and the main peer's visible list is refreshed
        // now, but renderer teardown is queued at priority 2, after the task running for this
        // peer.
        Channel channel = peer.channels.findChannel(mediaStream);
        if (channel != null) {
            peer.channels.remove(channel);
        }
        if (name.equals(PEER_CONNECTION_MAIN)) {
            doUpdateVisibleList(peer);
        }
        VmLogger.writeToLog(TAG, "onRemoveStream for %s name %s", Integer.toHexString(mediaStream.hashCode()), name);
        launch(peer, new RunnableX() {
            @Override
            public void run() {
                super.run();
                if (channel != null) {
                    channel.removeRenderers();
                    if (peer.remote != null) {
                        updateRendererPositions(name, peer.getRemoteRenderers());
                    }
                }
                runNext(peer);
            }
        }.init("on remove stream", 2));
    }

    /**
     * Observer for the local re-set in SetRemoteSdpCommand; its success path adjusts bitrates and
     * sets the remote description, and only that second success calls cb and advances the queue.
     */
    private LogSdpObserver remoteSdpObserver(String name, String sdp, boolean isInitiator, PeerConnectionWrapper.Peer peer, OnRemoteSuccess cb) {
        return new LogSdpObserver(TAG+":localSetlocal") {

            @Override
            public void onSetFailure(String s) {
                super.onSetFailure(s);
                VmLogger.writeToLog(TAG, "do local reinvite SDP name %s failure %s", name, s);
                doFailure("sdp set failure");
            }

            @Override
            public void onSetSuccess() {
                super.onSetSuccess();

                String sdpDescription = sdp;

                // Bitrate limits apply only to peers that follow call settings and only to media
                // types chosen by the last doSetLocalSDP; a bitrate of 0 leaves the SDP unchanged.
                if (peer.followCallSetting) {
                    if ( callSettings.audioBitrate != 0 && types.contains(MediaType.Audio)) {
                        sdpDescription = SDP.selectEncoderBitrateNew(sdp, "audio", callSettings.audioBitrate);
                    }

                    if (callSettings.videoBitrate != 0 && types.contains(MediaType.Video)) {
                        // Video works on the audio-adjusted text, and a null result ends the call
                        // through doFailure.
                        sdpDescription = SDP.selectEncoderBitrateNew(sdpDescription, "video", callSettings.videoBitrate);
                        if (sdpDescription == null) {
                            doFailure("ERROR unable to set video bitrate");
                            return;
                        }
                    }
                }

                // The remote type is the opposite of this side's role: ANSWER for the initiator,
                // OFFER otherwise.
                if (peer.peerConnection != null) {
                    SessionDescription descr = new SessionDescription(
                            isInitiator ? SessionDescription.Type.ANSWER : SessionDescription.Type.OFFER,
                            sdpDescription
                    );
                    peer.peerConnection.setRemoteDescription(new LogSdpObserver(TAG+":localSetRemote") {

                        @Override
                        public void onSetFailure(String s) {
                            super.onSetFailure(s);
                            VmLogger.writeToLog(TAG, "doSetRemoteSDP name %s failure %s", name, s);
                            doFailure("sdp set failure");
                        }

                        @Override
                        public void onSetSuccess() {
                            VmLogger.writeToLog(TAG, "doSetRemoteSDP name %s success", name);
                            super.onSetSuccess();
                            cb.onSuccess();
                            runNext(peer);
                        }
                    }, descr);
                }
            }
        };
    }

    private void removeLocalViewRenderer() {
        // Both localView and localRenderer must be set when this runs; neither is checked.
        localView.removeView(localRenderer);
    }

    /**
     * Unlike removeLocalRenderer and freeUnusedLocalRenderers, this drops every extra local
     * renderer whatever its parent, and the mirrored preview as well.
     */
    private void freeLocalRenderers() {
        VmLogger.writeToLog(TAG, "freeLocalRenderers");
        if (this.localRenderer != null) {
            if (localView != null) {
                localView.removeView(localRenderer);
            }
            this.localRenderer.release();
            manager.disconnectPreviewSink(this.localRenderer);
            this.localRenderer = null;
        }
        Iterator<Renderer> iterator = localRenderers.iterator();
        while (iterator.hasNext()) {
            Renderer renderer = iterator.next();
            manager.disconnectPreviewSink(renderer);
            renderer.free();
            iterator.remove();
        }
        VmLogger.writeToLog(TAG, "freeRenderers local %s", localRenderers.size());
    }

    private void freeRemoteRenderers() {
        // Only renderers are removed; channels stay in each peer's list, so setRemoteView can
        // build renderers for them again.
        for (PeerConnectionWrapper.Peer peer : peerConnectionWrapper.peers()) {
            for (Channel channel : peer.channels) {
                if (channel == null) continue;
                VmLogger.writeToLog(TAG, "freeRenderers cb %s : %s", channel.id, channel.renderers.size());
                channel.removeRenderers();
                VmLogger.writeToLog(TAG, "freeRenderers ca %s : %s", channel.id, channel.renderers.size());
            }
        }
    }

    private void freeUnusedLocalRenderers() {
        Iterator<Renderer> iterator = localRenderers.iterator();
        while (iterator.hasNext()) {
            Renderer renderer = iterator.next();
            // A renderer with no parent view counts as detached and is freed.
            if (renderer.getParent() == null) {
                VmLogger.writeToLog(TAG, "freeUnusedLocalRenderers");
                manager.disconnectPreviewSink(renderer);
                renderer.free();
                iterator.remove();
            }
        }
    }

    private void fireCallFailed(String errorMessage) {
        // Fired through the manager, not through this call's own listeners as the terminated event
        // is.
        manager.fire(new Events.OnCallFailedListener.OnCallFailedEvent(this, errorMessage));
    }

    private Renderer.Builder rendererBuilder(ViewGroup parent) {
        // Every renderer shares the manager's EGL context and is attached to the given parent.
        return Renderer.builder(manager.getAndroidContext(), manager.getEglSharedContext()).parent(parent);
    }

    private void setupPeerConnection() {
        PeerCreationBuilder builder = initializePeerConnectionBuilder(manager.peerConnectionCreationBuilder());
        for (String name : peerConnectionWrapper.peerNames()) {
            PeerConnectionWrapper.Peer peer = peerConnectionWrapper.getPeer(name);
            if (peer != null) {
                // Each connection gets its own VmPeerConnObserver carrying the peer name, which is
                // how the callbacks above know their peer. A null result is logged and leaves
                // peer.peerConnection unchanged, and later calls check it for null.
                PeerConnection peerConnection = builder.createPeerConnection(new VmPeerConnObserver(name, this));
                if (peerConnection != null) {
                    peer.peerConnection = peerConnection;
                    String hash = Integer.toHexString(peerConnection.hashCode());
                    VmLogger.writeToLog(TAG, "created peerConnection %s for name %s", hash, name);
                } else {
                    VmLogger.writeToLog(TAG, "not created peerConnection for name %s", name);
                }
            } else {
                VmLogger.writeToLog(TAG, "no peer for name %s", name);
            }
        }
    }

}
