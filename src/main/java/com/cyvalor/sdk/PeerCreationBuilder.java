/*
 * Collects WebRTC peer connection settings and turns them into a PeerConnection. A caller gets an
 * instance from builder with a factory and an ICE server list, may chain setters that overwrite
 * the defaulted policy fields, and then calls createPeerConnection. That method copies every field
 * into a fresh RTCConfiguration and asks the stored factory to build the connection. SDP semantics
 * and IPv6 are fixed inside createPeerConnection, and no setter can change them.
 */
package com.cyvalor.sdk;

import java.util.List;

import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

public class PeerCreationBuilder {
    private PeerConnection.TcpCandidatePolicy tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED;
    private PeerConnection.BundlePolicy bundlePolicy = PeerConnection.BundlePolicy.BALANCED;
    private PeerConnection.RtcpMuxPolicy rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
    /**
     * Boxed so it can stay null; unless setEnableDtlsSrtp is called, null is copied into the
     * configuration as is.
     */
    private Boolean mEnableDtlsSrtp = null;
    private PeerConnection.CandidateNetworkPolicy candidateNetworkPolicy = PeerConnection.CandidateNetworkPolicy.ALL;
    private PeerConnection.ContinualGatheringPolicy continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
    private PeerConnection.KeyType keyType = PeerConnection.KeyType.ECDSA;
    private final List<PeerConnection.IceServer> iceServers;
    private PeerConnectionFactory peerConnectionFactory;

    /**
     * Nothing is checked here; the same factory and server list are used for every connection this
     * builder creates.
     */
    public PeerCreationBuilder(PeerConnectionFactory peerConnectionFactory, List<PeerConnection.IceServer> iceServers) {
        this.iceServers = iceServers;
        this.peerConnectionFactory = peerConnectionFactory;
    }

    /**
     * Each call builds a new configuration from the current field values, so one builder can
     * create several connections, and setter calls made between them affect only later ones.
     */
    public PeerConnection createPeerConnection(PeerConnection.Observer observer) {
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        // Plan B is set unconditionally; no setter exposes the SDP semantics.
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.PLAN_B;
        rtcConfig.tcpCandidatePolicy = tcpCandidatePolicy;
        rtcConfig.bundlePolicy = bundlePolicy;
        rtcConfig.rtcpMuxPolicy = rtcpMuxPolicy;
        rtcConfig.disableIpv6 = true;
        rtcConfig.enableDtlsSrtp = mEnableDtlsSrtp;
        rtcConfig.candidateNetworkPolicy = candidateNetworkPolicy;
        rtcConfig.continualGatheringPolicy = continualGatheringPolicy;
        rtcConfig.keyType = keyType;


        return peerConnectionFactory.createPeerConnection(rtcConfig, observer);
    }

    public static PeerCreationBuilder builder(PeerConnectionFactory peerConnectionFactory, List<PeerConnection.IceServer> iceServers) {
        return new PeerCreationBuilder(peerConnectionFactory, iceServers);
    }

    /**
     * Each setter stores its argument and returns this, allowing chains such as builder(factory,
     * servers).setKeyType(KeyType.RSA).createPeerConnection(observer).
     */
    public PeerCreationBuilder setBundlePolicy(PeerConnection.BundlePolicy bundlePolicy) {
        this.bundlePolicy = bundlePolicy;
        return this;
    }

    public PeerCreationBuilder setCandidateNetworkPolicy(PeerConnection.CandidateNetworkPolicy candidateNetworkPolicy) {
        this.candidateNetworkPolicy = candidateNetworkPolicy;
        return this;
    }

    public PeerCreationBuilder setContinualGatheringPolicy(PeerConnection.ContinualGatheringPolicy continualGatheringPolicy) {
        this.continualGatheringPolicy = continualGatheringPolicy;
        return this;
    }

    public PeerCreationBuilder setEnableDtlsSrtp(Boolean enableDtlsSrtp) {
        this.mEnableDtlsSrtp = enableDtlsSrtp;
        return this;
    }

    public PeerCreationBuilder setKeyType(PeerConnection.KeyType keyType) {
        this.keyType = keyType;
        return this;
    }

    public PeerCreationBuilder setRtcpMuxPolicy(PeerConnection.RtcpMuxPolicy rtcpMuxPolicy) {
        this.rtcpMuxPolicy = rtcpMuxPolicy;
        return this;
    }

    public PeerCreationBuilder setTcpCandidatePolicy(PeerConnection.TcpCandidatePolicy tcpCandidatePolicy) {
        this.tcpCandidatePolicy = tcpCandidatePolicy;
        return this;
    }
}
