/*
 * Runs the XMPP Jingle signalling for a one-to-one WebRTC call on the main peer connection. On the
 * calling side, call builds the local offer and sends session-initiate. When that is acknowledged,
 * the ringing event fires. The peer's session-accept then reaches onCallAccepted, which applies
 * the remote SDP, flushes queued ICE candidates and fires the accepted event. On the receiving
 * side, onCallInitiate applies the remote offer and announces the incoming call; accept or reject
 * then answers it. Local ICE candidates are queued until emitIceCandidates first runs, then sent
 * one by one as transport-info. Every stanza carries the shared sid.
 */
package com.cyvalor.sdk;

import android.util.Log;
import android.view.ViewGroup;

import com.cyvalor.sdk.call.CallSettings;
import com.cyvalor.sdk.call.PeerConnectionWrapper;
import com.cyvalor.sdk.call.Renderer;
import com.cyvalor.sdk.sdp.Content;
import com.cyvalor.sdk.sdp.SDP;
import com.cyvalor.sdk.sdp.Transport;

import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.UIDGenerator;
import tigase.jaxmpp.core.client.XMPPException;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xml.XMLException;
import tigase.jaxmpp.core.client.xmpp.modules.ResourceBinderModule;
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;

public class VMP2PCall extends VMXmppConnectionBase<CallSettings> {

    private static String TAG = "VMP2PCall";

    /**
     * Stays false until emitIceCandidates first runs, so candidates gathered before the offer or
     * answer is acknowledged are only queued and not sent ahead of it.
     */
    private boolean canEmitIceCandidate;
    /**
     * Converts both ways: local SDP text into Jingle elements for sending, and received Jingle
     * elements or transports into SDP.
     */
    private SDP sdpConverter = new SDP();
    /**
     * Creation-time millisecond timestamp, passed with sid to toSDP whenever received Jingle is
     * converted to SDP.
     */
    private String id;
    /**
     * Jingle session id written into every outgoing jingle element; random at construction and
     * replaceable through setSid.
     */
    private String sid;
    /**
     * Put at the front of hangUpTasks once a session exists, so a local hangup first tells the
     * peer with session-terminate; doFinish and onRemoteTerminate take it out again.
     */
    private final Runnable jingleHangup = () -> doHangupViaTerminate();
    /**
     * Chooses the creator value, "initiator" or "responder", written on outgoing transport-info
     * content.
     */
    private boolean isInitiator = false;


    public VMP2PCall(XMPPSignalingManager manager,boolean isInitiator) {
        super(manager,PeerConnectionWrapper.builder());
        this.isInitiator = isInitiator;
        this.sid = UIDGenerator.next();
        this.id =  String.valueOf(System.currentTimeMillis());
        canEmitIceCandidate = false;
    }

    /**
     * On acknowledgement it releases the queued ICE candidates (which also enables live sending)
     * and turns on preview. An error reply, a timeout or a thrown exception each end in doFailure
     * instead.
     */
    private void doAcceptWithSessionDescription(SessionDescription it) {
        try {
            sendAccept(it.description, new AsyncCallback() {
                @Override
                public void onError(Stanza responseStanza, XMPPException.ErrorCondition error) {
                    doFailure("error at sendAccept");
                    VmLogger.writeToLog(TAG,"sendAccept failure %s", error.toString());
                }

                @Override
                public void onSuccess(Stanza responseStanza) {
                    emitIceCandidates();
                    checkPreview(true);
                    VmLogger.writeToLog(TAG,"sendAccept success");
                }

                @Override
                public void onTimeout() {
                    doFailure("timeout at sendAccept");
                    VmLogger.writeToLog(TAG,"sendAccept timeout");
                }
            });
        } catch (JaxmppException e) {
            doFailure("exceptio at sendAccept "+e.getMessage());
            VmLogger.writeToLog(TAG,"sendAccept exception %s", e.getMessage());
        }
    }

    private void doInitiateWithSessionDescription(SessionDescription it) {
        try {
            sendInitiate(it.description, new AsyncCallback() {
                @Override
                public void onError(Stanza responseStanza, XMPPException.ErrorCondition error) {
                    doFailure(error.toString());
                    VmLogger.writeToLog(TAG,"sendInitiate failure %s", error.toString());
                }

                @Override
                public void onSuccess(Stanza responseStanza) {
                    // The ringing event goes to the main thread; the terminate task is added only
                    // after the peer acknowledged the initiate, at index 0 ahead of tasks already
                    // listed.
                    runInMainThread(() -> VMP2PCall.this.fire(new Events.OnCallRingingListener.OnCallRingingEvent(VMP2PCall.this)));
                    hangUpTasks.add(0, jingleHangup);
                    VmLogger.writeToLog(TAG,"sendInitiate success");
                }

                @Override
                public void onTimeout() {
                    doFailure("time out");
                    VmLogger.writeToLog(TAG,"sendInitiate timeout");
                }
            });
        } catch (JaxmppException e) {
            doFailure(e.getMessage());
            VmLogger.writeToLog(TAG,"sendInitiate exception %s", e.getMessage());
        }
    }

    /**
     * Every outcome, whether acknowledgement, error reply, timeout or a thrown exception, ends in
     * the base-class hangup, so local teardown never waits on an answer from the peer.
     */
    private void doHangupViaTerminate() {
        VmLogger.writeToLog(TAG,"jingle p2pCall hangup");
        try {
            sendTerminate(new AsyncCallback() {
                @Override
                public void onError(Stanza responseStanza, XMPPException.ErrorCondition error) {
                    VMP2PCall.super.hangup();
                    VmLogger.writeToLog(TAG,"sendTerminate %s", error.toString());
                }

                @Override
                public void onSuccess(Stanza responseStanza) {
                    VMP2PCall.super.hangup();
                    VmLogger.writeToLog(TAG,"sendTerminate success");
                }

                @Override
                public void onTimeout() {
                    VMP2PCall.super.hangup();
                    VmLogger.writeToLog(TAG,"sendTerminate timeout");
                }
            });
        } catch (JaxmppException e) {
            Log.e(TAG, "Exception at hangup" + e.getMessage());
            super.hangup();
            VmLogger.writeToLog(TAG,"sendTerminate exception %s", e.getMessage());
        }
    }

    /**
     * Caller-side step run after the peer's answer is applied. The accepted event fires on the
     * main thread.
     */
    private void doEmitCandidatesAndPreview() {
        emitIceCandidates();
        checkPreview(true);
        runInMainThread(() -> doFireCallAccepted());
    }

    /**
     * Converts the local answer SDP to a jingle element and stamps it with sid, the session-accept
     * action and our bound JID as responder. It is sent in an IQ set with a fresh id to toJid, and
     * the callback receives the peer's IQ reply.
     */
    private void sendAccept(String session, AsyncCallback callback) throws XMLException {
        JID local = ResourceBinderModule.getBindedJID(manager.getContext().getSessionObject());
        Element jingle = sdpConverter.fromSDP(session);
        jingle.setAttribute("sid", this.sid);
        jingle.setAttribute("action", "session-accept");
        jingle.setAttribute("responder", local.toString());

        IQ iq = IQ.createIQ();
        iq.setType(StanzaType.set);
        iq.setId(UIDGenerator.next());
        iq.setTo(toJid);
        iq.addChild(jingle);

        manager.getContext().getWriter().write(iq,callback);
    }

    /**
     * Same shape as sendAccept, but with action session-initiate and our bound JID as initiator;
     * toJid must already be set by call.
     */
    private void sendInitiate(String session, AsyncCallback callback) throws XMLException {

        JID local = ResourceBinderModule.getBindedJID(manager.getContext().getSessionObject());
        Element jingle = sdpConverter.fromSDP(session);
        jingle.setAttribute("sid", this.sid);
        jingle.setAttribute("action", "session-initiate");
        jingle.setAttribute("initiator", local.toString());

        IQ iq = IQ.createIQ();
        iq.setType(StanzaType.set);
        iq.setId(UIDGenerator.next());
        iq.setTo(this.toJid);
        iq.addChild(jingle);

        this.manager.getContext().getWriter().write(iq, callback);
    }

    /**
     * Declines an offered session: a session-terminate carrying a reason with a decline child and
     * no SDP content.
     */
    private void sendReject(AsyncCallback callback) throws JaxmppException {
        ResourceBinderModule.getBindedJID(this.manager.getContext().getSessionObject());

        Element jingle = ElementFactory.create("jingle");
        jingle.setXMLNS("urn:xmpp:jingle:1");
        jingle.setAttribute("sid", this.sid);
        jingle.setAttribute("action", "session-terminate");

        Element reason = ElementFactory.create("reason");
        reason.addChild(ElementFactory.create("decline"));
        jingle.addChild(reason);

        IQ iq = IQ.createIQ();
        iq.setType(StanzaType.set);
        iq.setId(UIDGenerator.next());
        iq.setTo(this.toJid);
        iq.addChild(jingle);

        this.manager.getContext().getWriter().write(iq, callback);
    }

    /**
     * Ends an established session with a result/success child; the write passes a timeout argument
     * of 2000 so the callback still fires if the peer never replies.
     */
    private void sendTerminate(AsyncCallback callback) throws JaxmppException {
        VmLogger.writeToLog(TAG,"sendTerminate");
        IQ iq = IQ.create();
        iq.setType(StanzaType.set);
        iq.setTo(this.toJid);
        Element jingle = ElementFactory.create("jingle");
        jingle.setXMLNS("urn:xmpp:jingle:1");
        jingle.setAttribute("action", "session-terminate");
        jingle.setAttribute("sid", this.sid);
        iq.addChild(jingle);
        Element result = ElementFactory.create("result");
        jingle.addChild(result);
        result.addChild(ElementFactory.create("success"));
        this.manager.getContext().getWriter().write(iq, Long.valueOf(2000),callback);
    }

    /**
     * Completes a jingle element built by emitIceCandidates. It is written without a callback, so
     * no reply is awaited and a lost transport-info is not reported.
     */
    private void sendTransportInfo(Element jingle) {
        jingle.setAttribute("action", "transport-info");
        jingle.setAttribute("sid", this.sid);
        JID local = ResourceBinderModule.getBindedJID(this.manager.getContext().getSessionObject());
        jingle.setAttribute("responder", local.toString());

        IQ iq = IQ.createIQ();
        iq.setType(StanzaType.set);
        iq.setId(UIDGenerator.next());
        iq.setTo(this.toJid);
        iq.addChild(jingle);

        // Fire-and-forget write; contrast with the callback-bearing writes above.
        this.manager.getContext().getWriter().write(iq);
    }

    /**
     * The terminate task is registered before the answer is even built, so hanging up while the
     * answer is still pending also notifies the caller.
     */
    public void accept(boolean asVideo) {
        VmLogger.writeToLog(TAG,"accept incomming");
        hangUpTasks.add(0, jingleHangup);
        doSetLocalSDP(PEER_CONNECTION_MAIN,asVideo,false,description -> doAcceptWithSessionDescription(description));
    }

    /**
     * Takes the ice-udp transport of a received content, turns it into an SDP candidate line, and
     * applies it under the content name. An XML error is only logged and the candidate is dropped.
     */
    public void addIceCandidate(Content content)  {
        try {
            Transport parsedt = new Transport(content.getChildrenNS("transport", "urn:xmpp:jingle:transports:ice-udp:1"));
            String candidateLine = sdpConverter.toSDP(parsedt);
            doSetIceCandidate(PEER_CONNECTION_MAIN,candidateLine,content.getContentName());
        } catch (XMLException e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
        }
    }

    public void call(String to, boolean asVideo) {
        VmLogger.writeToLog(TAG,"calling to %s hasVideo %s", to,asVideo);
        // A plain user name is turned into a full JID using the manager's server and resource;
        // every later stanza goes to this address.
        this.toJid =  VmJidHelper.toVmJid(to, ((XMPPSignalingManager) this.manager).server, ((XMPPSignalingManager) this.manager).getResource());
        doSetLocalSDP(PEER_CONNECTION_MAIN,asVideo,true,description -> doInitiateWithSessionDescription(description));
    }

    @Override
    public void doFinish() {
        VmLogger.writeToLog(TAG,"doFinish");
        this.hangUpTasks.remove(jingleHangup);
        super.doFinish();
    }

    @Override
    public synchronized void emitIceCandidate(String peerId, IceCandidate candidate) {
        this.iceCandidates.offer(candidate);
        if(canEmitIceCandidate) {
            emitIceCandidates();
        }
    }

    /**
     * Sets the flag before draining, so candidates arriving afterwards go straight out. Each
     * candidate's SDP is split on CRLF into a transport and wrapped in a content named by its
     * sdpMid. A failure on one candidate calls doFailure, but the loop still sends the rest.
     */
    public synchronized void emitIceCandidates() {
        VmLogger.writeToLog(TAG,"emitIceCandidates count %d",iceCandidates.size());
        canEmitIceCandidate = true;
        IceCandidate candidate;
        while ( ( candidate = this.iceCandidates.poll() ) != null) {
            try {
                Transport transport = this.sdpConverter.fromSDPTransport(candidate.sdp.split("\r\n"));
                Element contentelem = ElementFactory.create("content");
                contentelem.setAttribute("name", candidate.sdpMid);
                contentelem.setAttribute("creator", this.isInitiator ? "initiator" : "responder");
                contentelem.addChild(transport);
                Element jingle = ElementFactory.create("jingle");
                jingle.setAttribute("creator", this.isInitiator ? "initiator" : "responder");
                jingle.setXMLNS("urn:xmpp:jingle:1");
                jingle.addChild(contentelem);
                this.sendTransportInfo(jingle);
            } catch (Throwable t) {
                t.printStackTrace();
                doFailure(t.getMessage());
            }
        }
    }

    @Override
    public void iceGatheringComplete(String peerId) {
    }

    @Override
    public PeerCreationBuilder initializePeerConnectionBuilder(PeerCreationBuilder builder) {
        return builder.
                setTcpCandidatePolicy(PeerConnection.TcpCandidatePolicy.DISABLED).
                setBundlePolicy(PeerConnection.BundlePolicy.MAXBUNDLE).
                setRtcpMuxPolicy(PeerConnection.RtcpMuxPolicy.REQUIRE).
                setCandidateNetworkPolicy(PeerConnection.CandidateNetworkPolicy.ALL).
                setContinualGatheringPolicy(PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY).
                setKeyType(PeerConnection.KeyType.ECDSA);
    }

    /**
     * Caller side, handling the peer's session-accept: its Jingle is converted to SDP and applied
     * as the remote description, and only then are queued candidates released.
     */
    public void onCallAccepted(Element el) {
        try {
            VmLogger.writeToLog(TAG,"onCallAccepted");
            String sdp = sdpConverter.toSDP(this.id, this.sid, el);
            doSetRemoteSDP(PEER_CONNECTION_MAIN,sdp,true,() -> doEmitCandidatesAndPreview());
        } catch (Exception e) {
            Log.e(TAG, "Cannot convert to SDP",e);
            e.printStackTrace();
            doFailure(e.getMessage());
            VmLogger.writeToLog(TAG,"onCallAccepted exception %s", e.getMessage());
        }
    }

    /**
     * Callee side: the sender becomes toJid so every reply, candidate and terminate goes back to
     * it; the user is notified only after the remote offer is applied.
     */
    public void onCallInitiate(Element iq, JID from) {
        try {
            VmLogger.writeToLog(TAG,"on incomming call from %s", from.toString());
            this.toJid = from;
            String sdp = sdpConverter.toSDP(this.id,this.sid,iq);
            doSetRemoteSDP(PEER_CONNECTION_MAIN,sdp,false,() -> doNotifyIncomingCallOnMain());
        } catch (Exception e) {
            Log.e(TAG, "Cannot convert to SDP",e);
            e.printStackTrace();
            doFailure(e.getMessage());
            VmLogger.writeToLog(TAG,"onCallInitiate exception %s", e.getMessage());
        }
    }

    @Override
    public void onRemoteTerminate(Element el) {
        VmLogger.writeToLog(TAG,"onRemoteTerminate");
        super.onRemoteTerminate(el);
        this.hangUpTasks.remove(jingleHangup);
    }

    /**
     * Only an acknowledged decline ends the call locally through hangup; an error reply or timeout
     * reports a failure instead.
     */
    public void reject() {
        VmLogger.writeToLog(TAG,"reject incomming");
        try {
            sendReject(new AsyncCallback() {
                @Override
                public void onError(Stanza responseStanza, XMPPException.ErrorCondition error) {
                    doFailure("error at sendReject");
                    VmLogger.writeToLog(TAG,"sendReject failure %s", error.toString());
                }

                @Override
                public void onSuccess(Stanza responseStanza) {
                    hangup();
                    VmLogger.writeToLog(TAG,"sendReject success");
                }

                @Override
                public void onTimeout() {
                    doFailure("timeout at sendReject");
                    VmLogger.writeToLog(TAG,"sendReject timeout");
                }
            });
        } catch (JaxmppException e) {
            doFailure("exception at sendReject "+e.getMessage());
            VmLogger.writeToLog(TAG,"sendReject exception %s", e.getMessage());
        }
    }

    /**
     * Returns this so it can be chained.
     */
    public VMP2PCall setSid(String sid) {
        VmLogger.writeToLog(TAG,"setSid %s", sid);
        this.sid = sid;
        return this;
    }

    @Override
    public void updateRendererPositions(String peerId, List<Renderer> renderers) {
        VmLogger.writeToLog(TAG,"updateRendererPositions %s count %d", peerId , renderers.size());
        if(renderers.size() > 0 && peerId.equals(PEER_CONNECTION_MAIN) ) {
            ViewGroup.LayoutParams renderParams = renderers.get(0).getLayoutParams();
            renderParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            renderParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            renderers.get(0).setLayoutParams(renderParams);
        }
    }

    private void doFireCallAccepted() {
        fire(new Events.OnCallAcceptedListener.OnCallAcceptedEvent(VMP2PCall.this));
    }

    /**
     * The incoming-call event is fired on the manager, not on this call, so listeners registered
     * there see it; it runs on the main thread.
     */
    private void doNotifyIncomingCallOnMain() {
        runInMainThread(() -> ((XMPPSignalingManager)manager).fire(new Events.OnIncomingEventListener.OnIncomingEvent(VMP2PCall.this)));
    }
}
