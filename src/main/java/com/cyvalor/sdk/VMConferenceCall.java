package com.cyvalor.sdk;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.cyvalor.sdk.call.CallSettings;
import com.cyvalor.sdk.call.Channel;
import com.cyvalor.sdk.call.PeerConnectionWrapper;
import com.cyvalor.sdk.call.Renderer;
import com.cyvalor.sdk.call.VMBaseCall;
import com.cyvalor.sdk.call.VmParty;
import com.cyvalor.sdk.extension.JaxmppKt;
import com.cyvalor.sdk.extension.RTCStatsReportExtensionsKt;
import com.cyvalor.sdk.jaxmpp.CustomData;
import com.cyvalor.sdk.jaxmpp.CustomDataModule;
import com.cyvalor.sdk.jaxmpp.SessionInitiate;
import com.cyvalor.sdk.sdp.JingleSDP;
import com.cyvalor.sdk.sdp.SDP;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.PeerConnection;
import org.webrtc.RTCStatsReport;
import org.webrtc.SurfaceViewRenderer;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.BareJID;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.UIDGenerator;
import tigase.jaxmpp.core.client.XMPPException;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xmpp.modules.mam.MessageArchiveManagementModule;
import tigase.jaxmpp.core.client.xmpp.modules.muc.MucModule;
import tigase.jaxmpp.core.client.xmpp.modules.muc.Room;
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ;
import tigase.jaxmpp.core.client.xmpp.stanzas.Message;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;

public class VMConferenceCall extends VMXmppConnectionBase<ConferenceCallSettings> {

    private static final String TAG = VMConferenceCall.class.getSimpleName();

    private static PeerConnectionWrapper defaultBuilder() {
        return PeerConnectionWrapper.builder()
                .setExplicitType(EnumSet.of(MediaType.Video))
                .setFollowCallSettings(false)
                .setNeedLocalStream(false)
                .createPeer(PEER_CONNECTION_SHARING);
    }

    private static final String CD_DIVIDER = "\u0000";

    private final Parties mParties = new Parties();
    private final HashMap<String, CamMicState> partiesCamMicState = new HashMap<>();
    private CameraStateHelper cameraStateHelper;


    private JingleSDP.InitiateStruct initiateRequestParsed;
    private JingleSDP.TransportResultStruct transportData;


    private final SharingState sharingState = new SharingState();
    private final DocumentSharingState docSharingState = new DocumentSharingState();

    private final Map<String, String> prevSDPMap = new HashMap<>();

    String lastVisibilityString = "";

    private boolean terminateSend = false;

    // one instance, so that it can be found again in hangUpTasks
    private final Runnable vmJingleHangup = this::terminateConference;

    private String mDisplayName = "";

    public VMConferenceCall(XMPPSignalingManager mManager) {
        super(mManager, defaultBuilder());

        VmLogger.writeToLog(TAG, "constructor");

        listenCameraState();

        try {
            Logging.enableLogToDebugOutput(mManager.logOptions.webRtcLogLvl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sharingState.setSsrcUpdateRequired(() -> {
            VmLogger.writeToLog(TAG, "ssrcUpdateRequired");
            updateSharingSSRCs();
            return Unit.INSTANCE;
        });

        hangUpTasks.add(0, this::cleanUpCameraState);
    }

    @Deprecated
    private void checkCandidatesReady() {
        try {
            String sMain = getPeerSDPNullable(VMBaseCall.PEER_CONNECTION_MAIN);
            String sSharing = getPeerSDPNullable(PEER_CONNECTION_SHARING);

            if (sMain != null && sSharing != null) {

                boolean isRelay = !manager.hasIceServer("turn") ||
                        (SDP.hasCandidate(sMain, "audio", "relay") &&
                                SDP.hasCandidate(sMain, "video", "relay") &&
                                SDP.hasCandidate(sSharing, "video", "relay"));

                boolean isSrflx = !manager.hasIceServer("stun") ||
                        (SDP.hasCandidate(sMain, "audio", "srflx") &&
                                SDP.hasCandidate(sMain, "video", "srflx") &&
                                SDP.hasCandidate(sSharing, "video", "srflx"));

                VmLogger.writeToLog(TAG, "emitIceCandidate %s %s", isRelay, isSrflx);

                if (isRelay && isSrflx) {
                    if (iceGatheringStage <= 0) {
                        iceGatheringStage = 1;
                        sendInitiate();
                    }
                }
            } else {
                VmLogger.writeToLog(TAG, "sdp not ready");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void applyIceCandidates() {
        for (JingleSDP.OutTransportStruct item : transportData.tr) {
            JingleSDP.ContainerStruct container = initiateRequestParsed.contents.get(item.index);

            Log.v(TAG, "applyIce " + container.mid + "/\n" + item.index + "/" + item.candidate);

            if (item.index < 2) {
                doSetIceCandidate(VMBaseCall.PEER_CONNECTION_MAIN, item.candidate, container.mid);
            } else {
                doSetIceCandidate(PEER_CONNECTION_SHARING, item.candidate, "video");
            }
        }
    }

    private CamMicState getCamMicState(String jid) {
        String partyName = jid.split("\\(")[0];
        return partiesCamMicState.containsKey(partyName) ? partiesCamMicState.get(partyName) : new CamMicState(true, true);
    }

    @Override
    public void hangup() {
        super.hangup();
    }

    @Override
    public CallSettings initCallSettings() {
        return new ConferenceCallSettings.Builder(manager.getAndroidContext()).build();
    }

    @Override
    public PeerCreationBuilder initializePeerConnectionBuilder(PeerCreationBuilder builder) {
        return builder.setEnableDtlsSrtp(false);
    }

    @Override
    @Deprecated
    public void emitIceCandidate(String peerName, IceCandidate iceCandidate) {
        VmLogger.writeToLog(TAG, "emitIceCandidate %s", iceCandidate);
        checkCandidatesReady();
    }

    private void handleAttributeChanges(JSONObject party) throws JSONException {
        party.getString("j");
        party.getInt("a");
        party.getInt("s");
    }

    private void handleCustomData(CustomData.PartyAttributes partyAttr) {
        JSONArray msg = partyAttr.toJson();

        VmLogger.writeToLog(TAG, "handleCustomData %s", msg);

        JID myJid = myJid();
        if (myJid == null || msg == null) return;

        StringBuilder updateReason = new StringBuilder();
        boolean confChanged = false;
        boolean confMuxSsrcChanged = false;
        for (int i = 0; i < msg.length(); i++) {
            try {
                JSONObject party = msg.getJSONObject(i);

                if (!party.has("j")) {

                    if (party.has("mx_ssrc") && party.has("mx_ssrc_a") && party.has("mx_cname_av")) {
                        if (videoMixerSSRC == null) {
                            videoMixerSSRC = party.getString("mx_ssrc");
                        }

                        audioMixerSSRC = party.getString("mx_ssrc_a");
                        videoMixerCNAME = party.getString("mx_cname_av");
                        audioMixerCNAME = party.getString("mx_cname_av");
                        confMuxSsrcChanged = true;
                        updateReason.append("confMuxSsrcChanged/");
                    } else if (party.has("set_vmix")) {
                        videoMixerSSRC = party.getString("set_vmix");
                        initiateRequestParsed.xSpiritAttrs.put("cs-video-mixer-request", "1");
                        updateReason.append("confMixSetChanged/");
                    }

                } else {

                    String jid = party.getString("j");
                    String name = jid.split("\\(")[0];
                    VmParty known = mParties.getByJid(jid);
                    if (party.has("r")) {
                        // ignoring every data from this participant
                        // it is not in room
                        if (known != null) {
                            mParties.removeParty(known);
                            updateReason.append("partyLeave/");

                            fire(new Events.OnPartyLeaveListener.OnPartyLeaveEvent(name));

                            if (sharingState.isSharingRunning()
                                    && sharingState.getSharingId() != null
                                    && sharingState.getSharingId().equals(name)
                            ) {
                                sharingState.reset();
                                updateSharingSSRCs();
                                fire(new Events.OnSharingStartedListener.OnSharingStartedEvent(name, false));
                            }
                        } else {
                            if (myJid.toString().startsWith(jid)) {
                                hangup();
                            }
                        }
                    } else {
                        if (party.has("a")) {

                            int newFlag = party.getInt("a");
                            if (!myJid.toString().startsWith(jid)) {
                                if (known == null) {
                                    VmLogger.writeToLog(TAG, "mParties add %s", party);
                                    mParties.addParty(new VmParty(party));

                                    updateReason.append("partyJoin/");

                                    sendCurrentDocSharing(name);

                                    fire(new Events.OnPartyJoinListener.OnPartyJoinEvent(name));
                                } else {
                                    known.put("a", newFlag);
                                    fire(new Events.OnPartyChangeListener.OnPartyChangeEvent(name));
                                }
                            } else {
                                if (moderationAttributes == 0) {
                                    moderationAttributes = newFlag;
                                    fire(new Events.OnPartyJoinListener.OnPartyJoinEvent(name));
                                } else {
                                    moderationAttributes = newFlag;
                                    fire(new Events.OnPartyChangeListener.OnPartyChangeEvent(name));
                                }
                            }
                        }

                        if (known != null) {
                            boolean sharingStarted = party.optBoolean("videosharing");
                            String sharingSSRC = party.optString("ss");
                            String sharingCNAME = party.optString("cns");
                            VmLogger.writeToLog(TAG, "handle sharing customData %s : %s : %s", sharingStarted, sharingSSRC, sharingCNAME);

                            if (party.has("ss")) {
                                known.put("ss", party.getString("ss"));
                                sharingState.setSharingSSRC(name, known.getString("ss"));
                            }
                            if (party.has("cns")) {
                                known.put("cns", party.getString("cns"));
                                sharingState.setSharingCNAME(name, known.getString("cns"));
                            }
                            if (party.has("videosharing")) {
                                sharingStarted = party.getBoolean("videosharing");
                                sharingState.setSharingStarted(name, sharingStarted);
                                fire(new Events.OnSharingStartedListener.OnSharingStartedEvent(name, sharingStarted));
                            }
                        }

                        if (known != null && !myJid.toString().startsWith(jid)) {
                            String newVal = party.optString("s", "");
                            String currentVal = known.optString("s", "");

                            if (!newVal.isEmpty() && !newVal.equals(currentVal)) {
                                known.put("s", newVal);
                                if (known.has("cnv")) {
                                    updateReason.append("partyAttrSsrcChanged/");
                                }
                            }

                            newVal = party.optString("cnv", "");
                            currentVal = known.optString("cnv", "");

                            if (!newVal.isEmpty() && !newVal.equals(currentVal)) {
                                known.put("cnv", newVal);
                                if (known.has("cnv")) {
                                    updateReason.append("partyAttrCnameChanged/");
                                }
                            }
                        }

                        if (known != null && party.has("active_speaker")) {
                            if (party.getInt("active_speaker") == 1) {
                                VmLogger.writeToLog(TAG, "new active speaker %s", jid);
                                updateReason.append("partyActiveSpeakerChanged/");
                                activeSpeaker = jid;

                                sendActiveSpeaker();
                            }
                        }
                    }
                }

                if (party.has("conf_srv_ver")) {
                    String newVer = party.getString("conf_srv_ver");
                    if (!confServVer.equals(newVer)) {
                        confServVer = newVer;
                        confChanged = true;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                VmLogger.writeToLog(TAG, "Error parsing CustomData %s", e.getMessage());
            }
        }

        String reason = updateReason.toString();

        if (!"".equals(reason)) {
            VmLogger.writeToLog(TAG, "update ssrc reason %s", reason);
            updateSSRCs();
        }

        if (!mucJoined && confMuxSsrcChanged) {
            VmLogger.writeToLog(TAG, "joinMucs");
            joinMuc();
        }

        if (confChanged) {
            VmLogger.writeToLog(TAG, "confStart");
            fire(new Events.OnCallStartedListener.OnCallStartedEvent(this));
        }
    }

    private void joinMuc() {
        String room = toJid.getLocalpart();
        VmLogger.writeToLog(TAG, "joinRoom signaling " + room);
        joinRoom(room, null);

        if (callSettings.chatRoom() != null && !callSettings.chatRoom().isEmpty()) {
            room = callSettings.chatRoom();
            VmLogger.writeToLog(TAG, "joinRoom chat " + room);
            joinRoom(room, callSettings.chatRoomPass());
        }

        mucJoined = true;
    }

    private void listenCameraState() {
        cameraStateHelper = new CameraStateHelper(manager.getAndroidContext(), ((XMPPSignalingManager) manager).mainHandler, () -> {
            VmLogger.writeToLog(TAG, "CameraStateHelper camera available");
            manager.resetCapturer();
            return true;
        });
    }

    private MucModule mucModule() {
        return manager.getContext().getModuleProvider().getModule(MucModule.class);
    }

    private MessageArchiveManagementModule mamModule() {
        return manager.getContext().getModuleProvider().getModule(MessageArchiveManagementModule.class);
    }

    private String audioMixerCNAME;

    private String audioMixerSSRC;

    private String videoMixerCNAME;

    private String videoMixerSSRC;

    private ConstraintLayout remoteLayout;

    private String confServVer = "";

    private JID myJid() {
        return manager.getMyJid();
    }

    private PeerConnectionWrapper.Peer peerSharing() {
        return peerConnectionWrapper.getPeer(PEER_CONNECTION_SHARING);
    }

    private JID userJidWithResource(String jid) {
        return JID.jidInstance(String.format("%s/%s", baseUserJidString(jid), manager.getResource()));
    }

    private JID baseUserJid(String jid) {
        return JID.jidInstance(baseUserJidString(jid));
    }

    private String baseUserJidString(String jid) {
        return VmJidHelper.toVmJidString(jid, ((XMPPSignalingManager) manager).server);
    }

    private static void reportMainPeerStats(ConfStatCallback cb, RTCStatsReport reportStats) {
        ConfStatsReport ready = RTCStatsReportExtensionsKt.toConfStatReport(reportStats);
        if (ready != null) {
            cb.onSuccess(ready);
        } else {
            cb.onError();
        }
    }

    public boolean checkTerminate(String jid) {
        return !jid.equals(myJid().toString()) || terminateSend;
    }

    public void call(String uid) {
        VmLogger.writeToLog(TAG, "call to %s", uid);

        terminateSend = false;
        toJid = JID.jidInstance(new StringBuilder()
                .append(uid)
                .append("(conf.vm)@")
                .append(((XMPPSignalingManager) manager).server)
                .append("/")
                .append(manager.getResource())
                .toString());

        VmLogger.logSimple(TAG, "doSetLocalSDP MAIN");
        doSetLocalSDP(VMBaseCall.PEER_CONNECTION_MAIN,
                true,
                true,
                (localDescription) -> {
                    mOfferedCodecs = SDP.getCodecs("video", localDescription.description);
                    mOfferedSharingCodecs = SDP.getCodecs("video", localDescription.description);
                    VmLogger.logSimple(TAG, "doSetLocalSDP MAIN success");
                    updateLocalSharingSdp();
                }
        );
    }

    public ArrayList<String> getMembers() {
        ArrayList<String> members = new ArrayList<>();
        for (VmParty participant : mParties) {
            members.add(participant.optString("n"));
        }
        return members;
    }

    public void onCustomData(CustomData.PartyAttributes partyAttr) {
        handleCustomData(partyAttr);
    }

    @Override
    public void doFinish() {
        VmLogger.writeToLog(TAG, "do finish");

        hangUpTasks.remove(vmJingleHangup);

        super.doFinish();
    }

    private void terminateConference() {
        VmLogger.writeToLog(TAG, "hangUpTasks jingle ConfCall hangup");

        String room = toJid.getLocalpart();
        if (callSettings.chatRoom() != null && !callSettings.chatRoom().isEmpty()) {
            leaveRoom(callSettings.chatRoom());
        }

        if (manager.isScreenSharing()) {
            stopScreenSharing();
        }

        leaveRoom(room);

        try {
            sendTerminate(new AsyncCallback() {
                @Override
                public void onError(Stanza stanza, XMPPException.ErrorCondition errorCondition) {
                    hangup();
                    VmLogger.writeToLog(TAG, "sendTerminate failure %s", errorCondition.toString());
                }

                @Override
                public void onSuccess(Stanza stanza) {
                    hangup();
                    VmLogger.writeToLog(TAG, "sendTerminate success");
                }

                @Override
                public void onTimeout() {
                    hangup();
                    VmLogger.writeToLog(TAG, "sendTerminate timeout");
                }
            });
        } catch (JaxmppException e) {
            VmLogger.writeToLog(TAG, "sendTerminate exception %s", e.getMessage());
            hangup();
        }
    }

    private void cleanUpCameraState() {
        VmLogger.writeToLog(TAG, "hangUpTasks cameraState");

        if (cameraStateHelper != null) {
            cameraStateHelper.unregister();
            cameraStateHelper = null;
        }

        if (remoteLayout != null) {
            // A hang-up task may run on the signalling thread (the server ends the session): views change on the main one.
            final ConstraintLayout layout = remoteLayout;
            runInMainThread(() -> {
                if (layout.getParent() != null) {
                    ((ViewGroup) layout.getParent()).removeView(layout);
                }
            });

            remoteLayout = null;
        }

        sharingState.clean();

        hangup();
    }

    @Override
    public void onRemoteTerminate(Element iq) {
        super.onRemoteTerminate(iq);
        hangUpTasks.remove(vmJingleHangup);
        VmLogger.writeToLog(TAG, "remote terminated");
    }

    public void onCallInitiate(Element iq) {
        VmLogger.writeToLog(TAG, "on call accepted");
        initiateRequestParsed = JingleSDP.parseInitiate(iq, mOfferedCodecs, mOfferedSharingCodecs);

        if (initiateRequestParsed == null) {
            doFailure("unable to parse initiate");
        } else {
            updateSSRCs();
            hangUpTasks.add(0, vmJingleHangup);
        }
    }

    public void onTransportInfo(Element iq) {
        VmLogger.writeToLog(TAG, "onTransportInfo");
        transportData = JingleSDP.parseTransport(iq, transportData);
        if (transportData == null) {
            doFailure("unable to parse transport info");
        }

        boolean applied = JingleSDP.addIce(initiateRequestParsed, transportData);

        if (applied) {
            updateSSRCs();
            updateSharingSSRCs();
            applyIceCandidates();
        } else {
            doFailure("unable to process transport");
            VmLogger.writeToLog(TAG, "error parsing transport-info");
        }
    }

    public void getMainPeerStats(ConfStatCallback cb) {
        PeerConnectionWrapper.Peer peer = peerConnectionWrapper.getPeer(VMBaseCall.PEER_CONNECTION_MAIN);
        if (peer == null) {
            cb.onError();
            return;
        }
        PeerConnection pc = peer.peerConnection;
        if (pc == null) {
            cb.onError();
            return;
        }

        pc.getStats(r -> reportMainPeerStats(cb, r));
    }


    private int iceGatheringCount = 0;

    private int iceGatheringStage = -2;

    private void sendInitiate() {
        try {
            VmLogger.writeToLog(TAG, "sendInitiate");

            AsyncCallback callback = new AsyncCallback() {
                @Override
                public void onError(Stanza stanza, XMPPException.ErrorCondition errorCondition) {
                    doFailure(errorCondition.toString());
                    VmLogger.writeToLog(TAG, "sendInitiate failure %s", errorCondition.toString());
                }

                @Override
                public void onSuccess(Stanza stanza) {
                    VmLogger.writeToLog(TAG, "sendInitiate success");
                }

                @Override
                public void onTimeout() {
                    doFailure("time out");
                    VmLogger.writeToLog(TAG, "sendInitiate timeout");
                }
            };

            JID myJid = myJid();
            String main = getPeerSDP(VMBaseCall.PEER_CONNECTION_MAIN);
            String sharing = getPeerSDP(PEER_CONNECTION_SHARING);
            JingleSDP.InitiateStruct init = JingleSDP.parseSDP(main, sharing);
            SessionInitiate initiate = new SessionInitiate(toJid, myJid, init);

            IQ iq = initiate.payloadIq(mDisplayName, maxVisibleParticipants);
            manager.writeXmpp(iq, callback);

            iq = initiate.transportIq();
            manager.writeXmpp(iq, callback);

        } catch (Exception e) {
            doFailure(e.getMessage());
            VmLogger.writeToLog(TAG, "sendInitiate exception %s", e.getMessage());
        }
    }


    private void sendTerminate(final AsyncCallback callback) {
        VmLogger.writeToLog(TAG, "sendTerminate");

        String myId = myJid().toString();
        IQ iq = Stanza.createIQ();
        iq.setType(StanzaType.set);
        iq.setTo(toJid);
        iq.setId(UIDGenerator.next());
        Element session = ElementFactory.create("session");
        session.setXMLNS(JingleSDP.GSES);
        session.setAttribute("type", "terminate");
        session.setAttribute("initiator", myId);
        session.setAttribute("id", initiateRequestParsed.session.id);
        iq.addChild(session);


        if (manager.getContext() != null) {
            terminateSend = true;
            manager.writeXmpp(iq, callback);
        }
    }

    private void sendVisibility(List<VmParty> users) {
        VmLogger.writeToLog(TAG, "sendVisibility %s", users.size());
        if (users.size() == 0) return;

        StringBuilder visibilityString = new StringBuilder();

        try {
            for (int i = 0; i < users.size(); i++) {
                if (i > 0) visibilityString.append(CD_DIVIDER);

                VmParty party = users.get(i);

                visibilityString.append(String.format(Locale.getDefault(), "pid:%s;val:%d", party.jid(), party.visibilityFlag()));
            }

            sendVisibility(visibilityString.toString());
        } catch (Exception e) {
            VmLogger.writeToLog(TAG, e.getMessage());
        }
    }

    private void sendVisibility(String visibilityString) {
        try {
            if (!lastVisibilityString.equals(visibilityString)) {
                lastVisibilityString = visibilityString;
                sendCustomData("party-visibility", visibilityString, toJid, null);
            }
        } catch (Exception e) {
            VmLogger.writeToLog(TAG, e.getMessage());
        }
    }

    private void checkVisibilityAlt() {
        sendVisibility(mParties.prepareVisibleList(maxVisibleParticipants));
    }

    public void makeParticipantVisible(String uid) {
        String vmJid = baseUserJidString(uid);
        VmParty p = mParties.getByJid(vmJid);

        if (p == null) {
            VmLogger.writeToLog(TAG, "no participant found for partyId %s in makeParticipantVisible", uid);
        } else {
            if (p.visibility() == -2) {
                VmLogger.writeToLog(TAG, "makeParticipantVisible partyId %s", uid);
                mParties.setVisible(p);
                updateSSRCs();
            }
        }
    }

    public void makeParticipantsVisible(@NotNull List<String> uids) {
        ArrayList<String> vmJids = new ArrayList<>();
        for(String uid : uids) {
            vmJids.add(baseUserJidString(uid));
        }

        mParties.setVisibleOnly(vmJids);

        updateSSRCs();
    }

    public void requestPartyVideo(String uid) {
        String vmJid = baseUserJidString(uid);
        VmParty p = mParties.getByJid(vmJid);
        if (p == null) {
            VmLogger.writeToLog(TAG, "no participant found for partyId %s in requestPartyVideo", uid);
        }
    }


    @Override
    public void updateVisibleList(List<Channel> visible) {
        VmLogger.writeToLog(TAG, "updateVisibleList size %s", visible.size());
        List<VisibleParticipantInfo> visiblePartyData = new ArrayList<>(visible.size());

        for (Channel channel : visible) {

            VisibleParticipantInfo vpd = channel.partyInfo();

            VmLogger.writeToLog(TAG, "updateVisibleList %s : %s", channel.id, vpd);

            if (vpd != null) {
                visiblePartyData.add(vpd);
            }
        }

        fire(new Events.OnUpdateVisiblePartyListListener.OnUpdateVisiblePartyListEvent(
                visiblePartyData.toArray(new VisibleParticipantInfo[0])
        ));

        fire(new Events.OnUpdateVisiblePartyChannelsListener.OnUpdateVisiblePartyChannelsEvent(visible));

        sendActiveSpeaker();
    }

    private String activeSpeaker = "";
    private String activeSpeakerSent = "";

    private void sendActiveSpeaker() {
        if (!activeSpeakerSent.equals(activeSpeaker)) {
            String currentSpeaker = VmJidHelper.vmJidToId(activeSpeaker);
            fire(new Events.OnActiveSpeakerChangedListener.OnActiveSpeakerChangedEvent(currentSpeaker));
            activeSpeakerSent = activeSpeaker;
        }
    }

    private void sendCurrentDocSharing(String uid) {
        if (docSharingState.isRunning()) {
            sendData(uid, docSharingState.data(), docSharingState.defaultCommand(), null);
        }
    }

    @Override
    public void updateRendererPositions(String name, final List<Renderer> sinks) {
        StringBuilder arrange = new StringBuilder("updateRendererPositions");

        arrange.append("\n")
                .append("[")
                .append("\n")
                .append("n:")
                .append(name)
                .append("\n")
                .append("size:")
                .append(sinks.size());

        if (sinks.size() != 0) {
            if (name.equals(VMBaseCall.PEER_CONNECTION_MAIN)) {
                if (remoteLayout != null) {
                    final boolean mixed = isMixed();
                    final ConstraintLayout layout = remoteLayout;
                    arrange
                            .append("\n")
                            .append("remote:true")
                            .append("\n")
                            .append("mixed:")
                            .append(mixed);

                    runInMainThread(() -> {
                        if (mixed) {
                            RemoteViewHelper.INSTANCE.prepareMixedRenderer(
                                    layout,
                                    sinks
                            );
                        } else {
                            try {
                                RemoteViewHelper.INSTANCE.prepareMuxedRenderers(
                                        layout,
                                        sinks,
                                        getSettings(),
                                        mParties
                                );
                            } catch (Exception e) {
                                arrange
                                        .append("\n")
                                        .append("e:")
                                        .append(e.getMessage());
                                VmLogger.writeToLog(TAG, "error at updateRendererPositions " + e.getMessage());
                            }
                        }
                    });
                }

            } else if (name.equals(PEER_CONNECTION_SHARING)) {
                Renderer renderer = sinks.get(0);

                arrange
                        .append("\n")
                        .append("sharing:")
                        .append(renderer.toString());

                if (renderer.videoWidth != 0 && renderer.videoHeight != 0) {

                    VmLogger.writeToLog(TAG, "updateRendererPositions SHARING %s x %s", renderer.videoWidth, renderer.videoHeight);

                    runInMainThread(() -> {
                        sharingState.setRenderer(renderer);
                    });
                }
            }
        }

        arrange
                .append("\n")
                .append("]");

        VmLogger.writeToLog(TAG, arrange.toString());
    }

    private void updateLocalSharingSdp() {
        VmLogger.logSimple(TAG, "doSetLocalSDP sharing");
        doSetLocalSDP(PEER_CONNECTION_SHARING,
                true,
                true,
                (description) -> {
                    VmLogger.logSimple(TAG, "doSetLocalSDP sharing success");
                }
        );
    }

    private void doSetRemoteSDP(String peerName, String sdp) {
        String prevSdp = prevSDPMap.get(peerName);
        if (!sdp.equals(prevSdp)) {
            doSetRemoteSDP(peerName, sdp, true, () -> {
                prevSDPMap.put(peerName, sdp);
            });
        }
    }

    private void updateSSRCs() {
        VmLogger.writeToLog(TAG, "updateSSRCs transport-info arrived: %s", transportData != null);
        if (transportData == null) return;

        boolean isMix = isMixed();

        if (isMix) {
            VmLogger.writeToLog(TAG, "updateSSRCs is Mixed videoMixerCNAME %s videoMixerSSRC %s ", videoMixerCNAME, videoMixerSSRC);
        }

        JingleSDP.ContainerStruct containerV = initiateRequestParsed.findContentByMediaType("video");
        JingleSDP.ContainerStruct containerA = initiateRequestParsed.findContentByMediaType("audio");

        if (containerV == null || containerA == null) return;

        containerV.ssrcs.clear();
        containerA.ssrcs.clear();


        if (isMix) {
            String label = VmJidHelper.toVmJidString(videoMixerCNAME, ((XMPPSignalingManager) manager).server) + " " + videoMixerSSRC;

            JingleSDP.ContainerStruct.SsrcStruct ssrc = new JingleSDP.ContainerStruct.SsrcStruct(label, videoMixerSSRC, videoMixerCNAME);
            containerV.ssrcs.add(ssrc);

        } else {
            checkVisibilityAlt();

            for (VmParty mParty : mParties.getVisibleList()) {
                String partyJid = mParty.optString("j", "");
                String partySSRC = mParty.optString("s", "");
                String partyCNAME = mParty.optString("cnv", "");
                VmLogger.writeToLog(TAG, "containerV add %s : %s : %s", partyJid, partySSRC, partyCNAME);

                if ("".equals(partyJid) ||
                        "".equals(partySSRC) ||
                        "".equals(partyCNAME)) {
                    continue;
                }

                String label = String.format("%s %s", partyJid, partySSRC);

                JingleSDP.ContainerStruct.SsrcStruct ssrc = new JingleSDP.ContainerStruct.SsrcStruct(label, partySSRC, partyCNAME);
                containerV.ssrcs.add(ssrc);
            }
        }

        if (audioMixerCNAME != null && audioMixerSSRC != null) {
            String label = String.format("%s %s", audioMixerSSRC, audioMixerCNAME);

            JingleSDP.ContainerStruct.SsrcStruct ssrc = new JingleSDP.ContainerStruct.SsrcStruct(label, audioMixerSSRC, audioMixerCNAME);

            containerA.ssrcs.add(ssrc);
        }


        String main = JingleSDP.buildSDP(initiateRequestParsed);
        doSetRemoteSDP(VMBaseCall.PEER_CONNECTION_MAIN, main);
    }


    private void updateSharingSSRCs() {
        if (transportData == null) {
            VmLogger.writeToLog(TAG, "updateSharingSSRCs no transport");
            return;
        }

        JingleSDP.ContainerStruct containerSharing = initiateRequestParsed.findContentByMediaType("sharing");

        if (containerSharing == null) {
            VmLogger.writeToLog(TAG, "updateSharingSSRCs no content");
            return;
        }

        VmLogger.writeToLog(TAG, "updateSharingSSRCs");

        containerSharing.ssrcs.clear();

        if (sharingState.isSharingRunning()) {
            VmLogger.writeToLog(TAG, "updateSharingSSRCs set content");
            containerSharing.ssrcs.add(sharingState.prepareSSRC());
        }

        String sharing = JingleSDP.buildSharingSDP(initiateRequestParsed);
        doSetRemoteSDP(PEER_CONNECTION_SHARING, sharing);

    }

    @Override
    public void iceGatheringComplete(String name) {
        if (hangUpTasks.size() == 0) return;

        VmLogger.writeToLog(TAG, "iceGatheringComplete %s stage %d", name, iceGatheringStage);
        iceGatheringStage++;
        ++iceGatheringCount;

        boolean isAllCollected = iceGatheringCount == peerConnectionWrapper.peers().size();

        Log.d(TAG, "iceGatheringComplete isAllCollected " + isAllCollected);

        if (isAllCollected) {
            sendInitiate();
        }
    }

    public boolean isMyJid(String jid) {
        return myJid().getLocalpart().equals(jid);
    }

    public void onCustomDataRaw(JID from, String key, String value) {
        VmLogger.writeToLog(TAG, "onCustomDataRaw %s", value);
        String uid = JaxmppKt.toPartyId(from);
        fire(new Events.OnCustomDataListener.OnCustomDataEvent(uid, key, value));
    }

    public void onDocSharing(CustomData.DocSharing sharing) {
        String uid = JaxmppKt.toPartyId(sharing.getFrom());
        VmLogger.writeToLog(TAG, "onDocSharing %s:%s", uid, sharing.getData());
        fire(new Events.OnDocSharingListener.OnDocSharingEvent(uid, sharing.getData()));
    }

    public void updatePartyCamMicState(JID jid, boolean cam, boolean mic) {
        String partyName = jid.getBareJid().toString().split("\\(")[0];

        CamMicState old = partiesCamMicState.get(partyName);
        CamMicState n = new CamMicState(cam, mic);
        partiesCamMicState.put(partyName, n);
        CamMicState u = partiesCamMicState.get(partyName);

        VmLogger.writeToLog(TAG, "updatePartyCamMicState o:%s : n:%s : u:%s", old, n, u);
        fire(new Events.OnPartyChangeListener.OnPartyChangeEvent(partyName));
    }

    public void joinRoom(String room, String pass) {
        VmLogger.writeToLog(TAG, "joinRoom %s", room);

        JID myJid = myJid();
        try {
            MucModule module = mucModule();

            Room joined = module.join(room, "conference." + myJid.getDomain(), myJid.getLocalpart(), pass);
            module.setRoomConfiguration(joined, null, new VmMucCallback(room));

            MessageArchiveManagementModule.Query query = new MessageArchiveManagementModule.Query();
            query.setWith(JID.jidInstance(joined.getRoomJid()));

            mamModule().queryItems(query, JID.jidInstance(joined.getRoomJid()), "mamall", null, new VmMamCallback(room));

            if (pass == null) {
                initCamMicState();
            }
        } catch (JaxmppException ex) {
            Log.e(TAG, "Can't join to MUC", ex);
        }
    }

    public void leaveRoom(String room) {
        JID myJid = myJid();
        MucModule module = mucModule();
        try {
            final BareJID rj = BareJID.bareJIDInstance(room + "@conference." + myJid.getDomain());
            Room leaving = module.getRoom(rj);
            if (leaving != null) {
                module.leave(leaving);
            } else {
                VmLogger.writeToLog(TAG, "Room already exited");
            }
        } catch (JaxmppException ex) {
            VmLogger.writeToLog(TAG, "Can't join to MUC", ex);
        }
    }

    public void setSharingView(ViewGroup container) {
        if (container != null) {
            super.setRemoteView(PEER_CONNECTION_SHARING, sharingState.prepareLayout(
                    manager.getAndroidContext(), container, this
            ));
        } else {
            sharingState.clean();
            super.setRemoteView(PEER_CONNECTION_SHARING, null);
        }
    }

    @Override
    public void setView(ViewGroup local, ViewGroup remote) {
        if (remote == null) {
            if (remoteLayout != null && remoteLayout.getParent() != null) {
                ((ViewGroup) remoteLayout.getParent()).removeView(remoteLayout);
            }

            remoteLayout = null;

            super.setView(local, null);
            return;
        }

        if (remoteLayout == null) {
            remoteLayout = new ConstraintLayout(manager.getAndroidContext());
            remoteLayout.setId(ViewCompat.generateViewId());
        }

        if (remoteLayout.getParent() != null) {
            ((ViewGroup) remoteLayout.getParent()).removeView(remoteLayout);
        }

        remote.addView(remoteLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        super.setView(local, remoteLayout);
    }

    private static final String PEER_CONNECTION_SHARING = "sharing";

    private Map<String, Map<String, Map<String, String>>> mOfferedCodecs = new HashMap<>();
    private Map<String, Map<String, Map<String, String>>> mOfferedSharingCodecs = new HashMap<>();

    private boolean mucJoined = false;

    public void startScreenSharing(Intent data) {
        try {
            if (peerSharing() != null) {
                sendCustomData("party-active-presenter", "true", toJid, null);
                manager.startScreenSharing(data, peerSharing().peerConnection);
            }
        } catch (JaxmppException e) {
            e.printStackTrace();
        }
    }

    public void stopScreenSharing() {
        try {
            sendCustomData("party-active-presenter", "false", toJid, null);
            manager.stopScreenSharing();
        } catch (JaxmppException e) {
            e.printStackTrace();
        }
    }

    public void sendMessage(@Nullable String uid, String text) {
        try {
            VmLogger.writeToLog(TAG, "send message %s to %s", text, uid == null ? "all" : uid);
            if ((moderationAttributes & ModerationAttributesFlags.WRITER) == 0) {
                throw new Exception("no moderator attr");
            }

            JID myJid = myJid();
            Message message = Stanza.createMessage();
            message.setAttribute("xmlns", "jabber:client");
            message.setAttribute("from", myJid.toString());

            if (uid != null) {
                message.setAttribute("type", "chat");
                message.setAttribute("to", VmJidHelper.toVmJidString(uid, ((XMPPSignalingManager) manager).server));
            } else {
                String room = toJid.getLocalpart();
                String roomJid = String.format("%s@conference.%s",
                        callSettings.chatRoom() != null && !callSettings.chatRoom().isEmpty() ? callSettings.chatRoom() : room,
                        myJid.getDomain());
                message.setAttribute("type", "groupchat");
                message.setAttribute("to", roomJid);
            }

            message.setBody(text);

            Element nick = ElementFactory.create("nick");
            nick.setXMLNS("http://jabber.org/protocol/nick");
            nick.setValue(mDisplayName == null ? "" : mDisplayName);
            message.addChild(nick);

            manager.writeXmpp(message);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void sendUserAttribute(JID jid, String attr, boolean flag) {
        sendUserAttribute(jid.toString(), attr, flag);
    }

    private void sendUserAttribute(String jid, String attr, boolean flag) {
        sendUserAttribute(jid, attr, flag ? "1" : "0", null);
    }

    public void sendUserAttribute(String jid, String attr, String flag, AsyncCallback cb) {
        String msg = String.format("pid:%s;attr:%s;val:%s;", baseUserJidString(jid), attr, flag);

        try {
            sendCustomData("party-attributes", msg, serverJid(), cb);
        } catch (JaxmppException e) {
            e.printStackTrace();
        }
    }

    public void sendUsersAttributes(String[][] attrs, AsyncCallback cb) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < attrs.length; i++) {
            if (i > 0) {
                builder.append(CD_DIVIDER);
            }

            String[] attr = attrs[i];

            builder.append(String.format("pid:%s;attr:%s;val:%s", baseUserJidString(attr[0]), attr[1], attr[2]));
        }

        try {
            VmLogger.writeToLog(TAG, "sendUsersAttributes " + builder.toString());
            sendCustomData("party-attributes", builder.toString(), serverJid(), cb);
        } catch (JaxmppException e) {
            e.printStackTrace();
        }
    }

    public void sendData(String jid, String data, String name, AsyncCallback callback) {
        VmLogger.writeToLog(TAG, String.format("sendData name:%s data:%s", name, data));
        try {
            if (jid != null) {
                sendCustomData(name, data, userJidWithResource(jid), callback);
            } else {
                for (VmParty party : mParties) {
                    sendCustomData(name, data, userJidWithResource(party.getString("j")), callback);
                }
            }
        } catch (JaxmppException | JSONException e) {
            e.printStackTrace();
        }
    }

    public void setDocumentSharing(String data, String command) {
        docSharingState.set(data, command);
        sendData(null, docSharingState.data(), docSharingState.command(), null);
    }

    private void sendCustomData(String name, String data, JID jid, AsyncCallback callback) throws JaxmppException {
        CustomDataModule.sendCustomData(((XMPPSignalingManager) manager).jaxmpp, name, data, jid, callback);
    }

    public boolean isMixed() {
        return initiateRequestParsed != null
                && initiateRequestParsed.xSpiritAttrs.containsKey("cs-video-mixer-request")
                && "1".equals(initiateRequestParsed.xSpiritAttrs.get("cs-video-mixer-request"));
    }

    public void doSharingScale(final float signedScale, float x, float y) {
        float localMaxScale = ((ConferenceCallSettings) getSettings()).sharingMaxScale;
        sharingState.doSharingScale(signedScale, x, y, localMaxScale);
    }

    public void doSharingMove(float mDx, float mDy) {
        sharingState.doSharingMove(mDx, mDy);
    }

    public void setSharingRect(Rect rect) {
        sharingState.setRect(rect);
    }

    public void removeAllRenderersFor(String jidString) {
        JID jid = baseUserJid(jidString);
        PeerConnectionWrapper.Peer peer = peerMain();
        if (peer != null) {
            runInMainThread(() -> {
                peer.removeRenderersFor(jid);
            });
        }
    }

    public void removeUnusedRenderersFor(String jidString) {
        JID jid = baseUserJid(jidString);
        PeerConnectionWrapper.Peer peer = peerMain();
        if (peer != null) {
            runInMainThread(() -> {
                peer.removeUnusedRenderersFor(jid);
            });
        }
    }

    public void letMePresent(boolean flag) {
        sendUserAttribute(myJid(), ModerationAttributeNames.WANTSHARE, flag);
    }

    public void letMeSpeak(boolean flag) {
        sendUserAttribute(myJid(), ModerationAttributeNames.WANTSPEAK, flag);
    }

    public void setDisplayName(String name) {
        mDisplayName = name;
    }

    public void setPartyAttribute(String uid, String attr, String value) {

    }

    private int moderationAttributes = 0;

    public ParticipantInfo getParticipantInfo(String uid) {
        VmLogger.writeToLog(TAG, "getParticipantInfo %s", uid);
        String vmJid = VmJidHelper.toVmJidString(uid, ((XMPPSignalingManager) manager).server);
        VmParty party = mParties.getByJid(vmJid);
        if (party == null) {
            vmJid = uid;
            party = mParties.getByJid(vmJid);
        }

        if (party == null || !party.has("a") || !party.has("n")) {
            return null;
        }

        try {
            CamMicState state = getCamMicState(uid);
            return new ParticipantInfo(party.getString("n"), vmJid, party.getInt("a"), state);
        } catch (JSONException e) {
            return null;
        }
    }

    public List<ParticipantInfo> getParticipants() {
        ArrayList<ParticipantInfo> participants = new ArrayList<>();
        for (VmParty participant : mParties) {
            if (!participant.has("a") || !participant.has("n")) {
                continue;
            }

            try {
                participants.add(
                        new ParticipantInfo(
                                participant.getString("n"),
                                participant.getString("j"),
                                participant.getInt("a"),
                                getCamMicState(participant.getString("j"))
                        )
                );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return participants;
    }

    public boolean hasParticipant(final String uid) {
        VmLogger.writeToLog(TAG, "hasParticipant %s", uid);
        return isMyJid(uid) || mParties.has(uid);
    }

    public ParticipantInfo getMyInfo() {
        JID myJid = myJid();
        String jid = myJid == null ? "" : myJid.toString();
        return new ParticipantInfo(
                mDisplayName,
                jid,
                moderationAttributes,
                getCamMicState(jid)
        );
    }

    public void setModerator(String uid, boolean flag) {
        sendUserAttribute(uid, ModerationAttributeNames.MODERATOR, flag);
    }

    public void setPresenter(String uid, boolean flag) {
        sendUserAttribute(uid, ModerationAttributeNames.PRESENTER, flag);
    }

    public void setWriter(String uid, boolean flag) {
        sendUserAttribute(uid, ModerationAttributeNames.WRITER, flag);
    }

    public void setSpeaker(String uid, boolean flag) {
        sendUserAttribute(uid, ModerationAttributeNames.SPEAKER, flag);
    }

    public void setVisible(String uid, boolean flag) {
        sendUserAttribute(uid, ModerationAttributeNames.VISIBLE, flag);
    }

    private void setParticipantBanState(String uid, int state) {
        sendUserAttribute(uid, ModerationAttributeNames.BANNED, Integer.toString(state), null);
    }

    public void banParticipant(String uid) {
        setParticipantBanState(uid, 2);
    }

    public void banParticipantSoft(String uid) {
        setParticipantBanState(uid, 1);
    }

    public void unBanParticipant(String uid) {
        setParticipantBanState(uid, 0);
    }

    private JID serverJid() {
        return toJid;
    }

    private int maxVisibleParticipants = 4;

    public void setMaxVisibleParticipants(int maxVisibleParticipants) {
        setMaxVisibleRaw(
                maxVisibleParticipants < 1
                        ? 1
                        : maxVisibleParticipants > 16
                        ? 16
                        : maxVisibleParticipants
        );
    }

    public void setMaxVisibleRaw(int maxVisibleParticipants) {
        if (this.maxVisibleParticipants != maxVisibleParticipants) {
            this.maxVisibleParticipants = maxVisibleParticipants;

            if (hangUpTasks.contains(vmJingleHangup)) {

                if (mParties.size() != 0) {
                    updateSSRCs();
                }

                try {
                    sendCustomData(
                            "call-attributes",
                            String.format(Locale.getDefault(), "cs-video-max-participants=%d", this.maxVisibleParticipants),
                            toJid,
                            null
                    );
                } catch (JaxmppException e) {
                    VmLogger.writeToLog(TAG, "exception %s at setMaxVisibleParticipants ", e.getMessage());
                }
            }
        }
    }

    public IndividualRender addIndividualRendererFor(String uid, ViewGroup container) {
        return addIndividualRendererFor(uid, container, Renderer.defaultRect());
    }

    public IndividualRender addIndividualRendererFor(String uid, ViewGroup container, Rect relRect) {
        return addIndividualRendererFor(uid, container, relRect, Renderer.defaultLp());
    }

    public IndividualRender addIndividualRendererFor(
            String uid, ViewGroup container, Rect relRect, ViewGroup.LayoutParams params
    ) {
        VmLogger.writeToLog(TAG, "addIndividualRendererFor %s", uid);
        PeerConnectionWrapper.Peer peer = peerMain();
        if (peer != null) {
            Channel channel = peer.channels.findChannelById(uid);
            VmLogger.writeToLog(TAG, "addIndividualRendererFor channel %s", channel);

            if (channel != null) {
                return prepareIndividualRendererFor(peer, channel, container, relRect, params);
            }
        }
        return null;
    }

    public IndividualRender attachRenderer(String uid, SurfaceViewRenderer sink) {
        VmLogger.writeToLog(TAG, "addIndividualRendererFor %s", uid);
        PeerConnectionWrapper.Peer peer = peerMain();
        if (peer != null) {
            Channel channel = peer.channels.findChannelById(uid);
            VmLogger.writeToLog(TAG, "addIndividualRendererFor channel %s", channel);

            if (channel != null) {
                channel.addSink(sink);
            }
        }
        return null;
    }

    public void removeIndividualRendererFor(ViewGroup container, String uid) {
        JID jid = baseUserJid(uid);
        PeerConnectionWrapper.Peer peer = peerMain();
        if (peer != null) {
            if (container == null)
                peer.removeUnusedRenderersFor(jid);
            else
                peer.removeRendererFor(container, jid.toString());
        }
    }

    public void removeRenderer(Renderer sink) {
        PeerConnectionWrapper.Peer peer = peerMain();
        if (peer != null) {
            peer.removeRenderer(sink);
        }
    }

    public void doTextMessage(final String message, final String uid, final String from, final String messageId, final boolean delivered) {
        final String part = VmJidHelper.vmJidToId(from);
        VmLogger.writeToLog(TAG, "doTextMessage %s(%s) : %s", uid, part, message);
        fire(new Events.OnTextMessageListener.OnTextMessageEvent(message, part, uid, messageId, delivered));
    }
}
