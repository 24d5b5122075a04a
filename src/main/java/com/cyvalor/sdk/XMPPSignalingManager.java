/*
 * Carries call signalling over XMPP. configureXmppConnection hooks this manager into the jaxmpp
 * modules and event bus, and release unhooks it. Incoming Jingle IQs go to peer-to-peer calls,
 * found by sender JID. Session IQs go to conference calls. Chat, group chat, archive, custom-data
 * and mic/camera events go to the call whose chat or participant matches the sender's local part.
 * Each handled IQ is answered with a result IQ through processHandled, and onStanzaSending passes
 * each outgoing result stanza back to its call. The shared state is callList, kept by the base
 * class.
 */
package com.cyvalor.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.cyvalor.sdk.jaxmpp.CustomData;
import com.cyvalor.sdk.jaxmpp.CustomDataModule;
import com.cyvalor.sdk.jaxmpp.JingleIQ;
import com.cyvalor.sdk.jaxmpp.MicCameraStateModule;
import com.cyvalor.sdk.jaxmpp.SessionIQ;
import com.cyvalor.sdk.jaxmpp.SessionModule;
import com.cyvalor.sdk.jaxmpp.VmJingleHandler;
import com.cyvalor.sdk.jaxmpp.VmJingleModule;
import com.cyvalor.sdk.sdp.Content;
import com.cyvalor.sdk.sdp.JingleSDP;
import com.cyvalor.sdk.utils.XmlFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import tigase.jaxmpp.core.client.AsyncCallback;
import tigase.jaxmpp.core.client.Connector;
import tigase.jaxmpp.core.client.JID;
import tigase.jaxmpp.core.client.SessionObject;
import tigase.jaxmpp.core.client.UIDGenerator;
import tigase.jaxmpp.core.client.XMPPException;
import tigase.jaxmpp.core.client.exceptions.JaxmppException;
import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.XMLException;
import tigase.jaxmpp.core.client.xmpp.modules.chat.Chat;
import tigase.jaxmpp.core.client.xmpp.modules.chat.MessageModule;
import tigase.jaxmpp.core.client.xmpp.modules.mam.MessageArchiveManagementModule;
import tigase.jaxmpp.core.client.xmpp.modules.muc.MucModule;
import tigase.jaxmpp.core.client.xmpp.modules.muc.Room;
import tigase.jaxmpp.core.client.xmpp.stanzas.IQ;
import tigase.jaxmpp.core.client.xmpp.stanzas.Message;
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza;
import tigase.jaxmpp.core.client.xmpp.stanzas.StanzaType;
import tigase.jaxmpp.core.client.xmpp.stanzas.StreamPacket;
import tigase.jaxmpp.core.client.xmpp.utils.MutableBoolean;

/**
 * Handlers cast the found connection to the call type their protocol expects: Jingle IQs to
 * VMP2PCall, and session IQs, messages and custom data to VMConferenceCall.
 */
public class XMPPSignalingManager extends SignalingManagerBase<VMXmppConnectionBase> implements
        Connector.StanzaSendingHandler,
        Connector.StanzaReceivedHandler,
        CustomDataModule.CustomDataHandler,
        MicCameraStateModule.PartyCameraMicChangedHandler,
        MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler,
        MucModule.MucMessageReceivedHandler,
        MessageModule.MessageReceivedHandler,
        SessionModule.SessionHandler,
        VmJingleHandler {
    private static final String TAG = "XMPPSignalingManager";

    /**
     * Only passes settings to the base class; no handlers are registered until
     * configureXmppConnection runs.
     */
    public XMPPSignalingManager(Context context, String server, List<IceServer> iceServers, VMClient.LogOptions logOptions) {
        super(context, server, iceServers, logOptions);
    }

    /**
     * Walks callList in order and returns the first conference call listing localPart as a
     * participant. Other call types are skipped, and null comes back when nothing matches.
     */
    private VMXmppConnectionBase findConferenceCallByParticipant(String localPart) {
        VmLogger.writeToLog(TAG, "findConferenceCallByParticipant %s callsCount[%s]", localPart, callList.size());
        for (VMXmppConnectionBase call : callList) {
            if ((call instanceof VMConferenceCall) && ((VMConferenceCall) call).hasParticipant(localPart)) {
                return call;
            }
        }
        return null;
    }

    /**
     * Returns the first call whose getJidTo equals jid, or null. On null the IQ handlers throw or
     * skip instead of acknowledging.
     */
    private VMXmppConnectionBase findConnection(JID jid) {
        for (VMXmppConnectionBase call : callList) {
            if (call.getJidTo().equals(jid)) return call;
        }
        return null;
    }

    /**
     * Unlike findConferenceCallByParticipant, this considers every call type, matching on
     * chatExists(localPart).
     */
    private VMXmppConnectionBase findConnectionByLocalPart(String localPart) {
        for (VMXmppConnectionBase call : callList) {
            if (call.chatExists(localPart)) {
                return call;
            }
        }
        return null;
    }

    /**
     * A message with no matching call is dropped without a log entry. ts is supplied by the
     * caller: server time for archive and group-chat items, local time for direct messages.
     */
    private void handleMessage(Message message, Date ts) {
        VmTextMessage chatMessage = VmTextMessage.fromJaxmppMessage(message, ts);
        // A private message comes from a single participant, so it is found through participant
        // lists; any other message is found through the chat whose local part matches the sender.
        VMConferenceCall call = chatMessage.isPrivate() ? (VMConferenceCall) findConferenceCallByParticipant(message.getFrom().getLocalpart()) :
                (VMConferenceCall) findConnectionByLocalPart(message.getFrom().getLocalpart());

        if (call != null) {
            VmLogger.writeToLog(TAG, "addTextMessage %s(%s) : %s", chatMessage.getNick(), chatMessage.getFrom(), chatMessage.getBody());
            call.doTextMessage(chatMessage.getBody(), chatMessage.getNick(), chatMessage.getFrom(), chatMessage.getTimeStamp(), chatMessage.isPrivate());
        }
    }

    @Override
    public void configureXmppConnection() {
        // super runs first, then this manager registers with the four custom modules and five
        // event types. release removes the same nine registrations.
        super.configureXmppConnection();
        VmLogger.writeToLog(TAG, "initXMPP");
        MicCameraStateModule.register(jaxmpp, this);
        CustomDataModule.register(jaxmpp, this);
        SessionModule.register(jaxmpp, this);
        VmJingleModule.register(jaxmpp, this);
        jaxmpp.getEventBus().addHandler(MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler.MessageArchiveItemReceivedEvent.class, this);
        jaxmpp.getEventBus().addHandler(MucModule.MucMessageReceivedHandler.MucMessageReceivedEvent.class, this);
        jaxmpp.getEventBus().addHandler(MessageModule.MessageReceivedHandler.MessageReceivedEvent.class, this);
        jaxmpp.getEventBus().addHandler(Connector.StanzaReceivedHandler.StanzaReceivedEvent.class, this);
        jaxmpp.getEventBus().addHandler(Connector.StanzaSendingHandler.StanzaSendingEvent.class, this);
    }

    /**
     * Each connection is finished before the base class runs its own doFinish. A finished call
     * leaves callList, so the loop walks a copy.
     */
    @Override
    public void doFinish() {
        for (VMXmppConnectionBase conn : new ArrayList<>(callList)) {
            conn.doFinish();
        }
        super.doFinish();
    }

    @Override
    public void onArchiveItemReceived(SessionObject sessionObject, String queryid, String stableId, Date timestamp, Message message) {
        try {
            // The body check keeps messages with a null or empty body out of handleMessage. Any
            // exception is logged here and is not passed back to the event bus.
            Log.d(TAG, "onArchiveItemReceived " + XmlFormatter.prettyFormat(message.getAsString()));
            if (message.getBody() != null && !message.getBody().isEmpty()) {
                handleMessage(message, timestamp);
            }
        } catch (Exception e) {
            Log.e(TAG, "onArchiveItemReceived", e);
            e.printStackTrace();
        }
    }

    @Override
    public void onCustomData(@NonNull JID jid, @NonNull String name, @NonNull String customData) {
        // Lookup order matters: a chat whose local part matches the sender wins over a conference
        // that merely lists the sender as a participant.
        VMConferenceCall call = (VMConferenceCall) findConnectionByLocalPart(jid.getLocalpart());
        if (call == null)
            call = (VMConferenceCall) findConferenceCallByParticipant(jid.getLocalpart());

        if (call != null) {
            // Only three names get a typed handler, and the two doc-sharing names share one. Other
            // names are logged here and reach the call only in raw form.
            switch (name) {
                case "party-attributes":
                    call.onCustomData(new CustomData.PartyAttributes(customData));
                    break;
                case "irunDocSharing":
                case "irunDocSharingPage":
                    call.onDocSharing(new CustomData.DocSharing(jid, customData));
                    break;
                default:
                    VmLogger.writeToLog(TAG, "custom data name:%s data:%s no default handler", name, customData);
            }
            // Runs for every name, including those handled above, and always after the typed
            // handler.
            call.onCustomDataRaw(jid, name, customData);
        }
    }

    @Override
    public void onJingleSessionAccept(@NonNull JingleIQ jing, @NonNull MutableBoolean done) throws XMPPException {
        // An unknown sender makes this throw XMPPException (unexpected_request, "Unknown SID")
        // before processHandled, so no result IQ is written.
        VMP2PCall call = (VMP2PCall) findConnection(jing.from());
        if (call != null) {
            call.onCallAccepted(jing.getJingle());
        } else {
            throw new XMPPException(XMPPException.ErrorCondition.unexpected_request, "Unknown SID");
        }
        // The acknowledgement is written only after the call has taken the accepted description.
        processHandled(jing.from(), jing.id());
    }

    @Override
    public void onJingleSessionInfo(@NonNull JingleIQ jing, @NonNull MutableBoolean done) {
        // Session-info is acknowledged with no call lookup, so it never throws for an unknown
        // sender.
        processHandled(jing.from(), jing.id());
    }

    @Override
    public void onJingleSessionInitiation(@NonNull JingleIQ jing, @NonNull MutableBoolean done) {
        // Each initiation creates a new P2P call with video false. The sid is set before
        // onCallInitiate sees the Jingle payload and the sender.
        VMP2PCall call = addP2PConnection(false);
        call.setSid(jing.sid()).onCallInitiate(jing.getJingle(), jing.from());
        processHandled(jing.from(), jing.id());
    }

    @Override
    public void onJingleSessionTerminate(@NonNull JingleIQ jing, @NonNull MutableBoolean done) throws XMPPException {
        VMP2PCall call = (VMP2PCall) findConnection(jing.from());
        if (call != null) {
            call.onRemoteTerminate(jing.getIq());
        } else {
            throw new XMPPException(XMPPException.ErrorCondition.unexpected_request, "Unknown SID");
        }
        processHandled(jing.from(), jing.id());
    }

    @Override
    public void onJingleTransportInfo(@NonNull JingleIQ jing, @NonNull MutableBoolean done) throws XMPPException {
        VMP2PCall call = (VMP2PCall) findConnection(jing.from());
        if (call != null) {
            // Each content child of the IQ becomes one ICE candidate, added in document order.
            for (Element content : jing.contetnt()) {
                call.addIceCandidate(new Content(content));
            }
        } else {
            throw new XMPPException(XMPPException.ErrorCondition.unexpected_request, "Unknown SID");
        }
        processHandled(jing.from(), jing.id());
    }

    @Override
    public void onMessageReceived(SessionObject sessionObject, Chat chat, Message message) {
        try {
            Log.d(TAG, "onMessageReceived " + XmlFormatter.prettyFormat(message.getAsString()));
            if (message.getBody() != null && !message.getBody().isEmpty()) {
                // Live direct messages have no server timestamp here, so the current local time is
                // used.
                handleMessage(message, Calendar.getInstance().getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMucMessageReceived(SessionObject sessionObject, Message message, Room room, String nick, Date timestamp) {
        try {
            Log.d(TAG, "onMucMessageReceived " + message.getBody());
            if (message.getBody() != null && !message.getBody().isEmpty()) {
                // Group-chat messages keep the timestamp given by the event, as archive items do.
                handleMessage(message, timestamp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPartyCamMicChanged(@NotNull JID sender, @NotNull JID partyJid, boolean cameraOn, boolean micOn) {
        // Only the sender's chat local part is matched, not participant lists. An update for a
        // sender with no chat is ignored.
        VMConferenceCall call = (VMConferenceCall) findConnectionByLocalPart(sender.getLocalpart());
        if (call != null) {
            call.updatePartyCamMicState(partyJid, cameraOn, micOn);
        }
    }

    @Override
    public void onSessionAccept(@NonNull SessionIQ sess) throws XMPPException {
        VMConferenceCall call = (VMConferenceCall) findConnection(sess.from());
        if (call != null) {
            // For a conference, the accept stanza carries the session the call is started from.
            call.onCallInitiate(sess.session());
        } else {
            throw new XMPPException(XMPPException.ErrorCondition.unexpected_request, "Unknown SID");
        }
        processHandled(sess.from(), sess.id());
    }

    @Override
    public void onSessionInfo(@NonNull SessionIQ sess) throws XMPPException {
        VMConferenceCall call = (VMConferenceCall) findConnection(sess.from());
        if (call != null) {
            // Session-info on a conference carries transport data, not just status.
            call.onTransportInfo(sess.session());
        } else {
            throw new XMPPException(XMPPException.ErrorCondition.unexpected_request, "Unknown SID");
        }
        processHandled(sess.from(), sess.id());
    }

    @Override
    public void onSessionTerminate(@NonNull SessionIQ sess) throws XMPPException, XMLException {
        VMConferenceCall call = (VMConferenceCall) findConnection(sess.from());
        if (call != null) {
            String initiator = sess.session().getAttribute("initiator");
            Element reason = sess.session().getFirstChild("reason");
            // The terminate is acted on only if checkTerminate accepts the initiator, or a reason
            // child has the value "kick". For example, a reason of "kick" ends the call even when
            // checkTerminate(initiator) is false. When neither holds, the call stays up and no
            // result IQ is written.
            if (call.checkTerminate(initiator)
                    || (reason != null && Objects.equals(reason.getValue(), "kick"))) {
                call.onRemoteTerminate(sess.session());
                processHandled(sess.from(), sess.id());
            }
        } else {
            throw new XMPPException(XMPPException.ErrorCondition.unexpected_request, "Unknown SID");
        }
    }

    @Override
    public void onStanzaReceived(SessionObject sessionObject, StreamPacket stanza) {
        try {
            // Pretty-printing runs only when logXmppPackets is on. A formatting failure is logged
            // and the stanza is not affected.
            if (logOptions.logXmppPackets) {
                VmLogger.writeToLog(TAG, "stanza received: \n%s", XmlFormatter.prettyFormat(stanza.getAsString()));
            }
        } catch (JaxmppException e) {
            Log.e(TAG, "Some parsing error", e);
            e.printStackTrace();
        }
    }

    @Override
    public void onStanzaSending(SessionObject sessionObject, Element element) {
        try {
            if (logOptions.logXmppPackets) {
                VmLogger.writeToLog(TAG, "stanza sent: \n%s", XmlFormatter.prettyFormat(element.getAsString()));
            }
        } catch (JaxmppException e) {
            Log.e(TAG, "Some parsing error", e);
        }
        // This runs whether or not logging is on. Every outgoing result, including those written
        // by processHandled, is matched by its to attribute. For example, processHandled(jidA, id)
        // writes a result to jidA, this handler fires, and the call whose getJidTo equals jidA
        // gets doAcknowledgeSent.
        if (element.getAttribute("type") != null && element.getAttribute("type").equals("result")) {
            VMXmppConnectionBase conn = findConnection(JID.jidInstance(element.getAttribute("to")));
            if (conn != null) {
                conn.doAcknowledgeSent(element);
            }
        }
    }

    /**
     * Builds an empty result IQ that echoes the request id back to the sender. A write failure is
     * logged and not rethrown, so callers go on as if the acknowledgement was sent.
     */
    private void processHandled(JID to, String id) {
        try {
            IQ res = IQ.create();
            res.setTo(to);
            res.setId(id);
            res.setType(StanzaType.result);
            getContext().getWriter().write(res);
        } catch (JaxmppException e) {
            e.printStackTrace();
            VmLogger.writeToLog("JingleModule", e.toString());
        }
    }

    @Override
    public VMConferenceCall addConfConnection() {
        return new VMConferenceCall(this);
    }

    @Override
    public VMP2PCall addP2PConnection(boolean video) {
        return new VMP2PCall(this, video);
    }

    @Override
    public void release() {
        // Undoes configureXmppConnection, handler by handler, before the base class releases.
        MicCameraStateModule.unregister(jaxmpp, this);
        CustomDataModule.unregister(jaxmpp, this);
        SessionModule.unregister(jaxmpp, this);
        VmJingleModule.unregister(jaxmpp, this);
        jaxmpp.getEventBus().remove(MessageArchiveManagementModule.MessageArchiveItemReceivedEventHandler.MessageArchiveItemReceivedEvent.class, this);
        jaxmpp.getEventBus().remove(MucModule.MucMessageReceivedHandler.MucMessageReceivedEvent.class, this);
        jaxmpp.getEventBus().remove(MessageModule.MessageReceivedHandler.MessageReceivedEvent.class, this);
        jaxmpp.getEventBus().remove(Connector.StanzaReceivedHandler.StanzaReceivedEvent.class, this);
        jaxmpp.getEventBus().remove(Connector.StanzaSendingHandler.StanzaSendingEvent.class, this);
        super.release();
    }

    public void sendConfInitiate(JingleSDP.InitiateStruct initiateStruct, JID from, JID to, String type, int streams, AsyncCallback asyncCallback) {
        // Both IQs below carry this one sid in their id attribute, so the receiver can pair the pl
        // and tr payloads, while each IQ gets its own stanza id.
        String sid = UIDGenerator.next();
        {//pl  IQ
            // The pl IQ is written before the tr IQ.
            IQ iq = Stanza.createIQ();
            iq.setType(StanzaType.set);
            iq.setId(UIDGenerator.next());
            iq.setTo(to);
            Element pl = JingleSDP.buildJinglePL(initiateStruct, type, streams);
            pl.setAttribute("initiator", from.toString());
            pl.setAttribute("id", sid);
            iq.addChild(pl);
            // The same asyncCallback is used for both writes, so it may be invoked once per IQ.
            writeXmpp(iq, asyncCallback);
        }
        {//tr  IQ
            IQ iq = Stanza.createIQ();
            iq.setType(StanzaType.set);
            iq.setId(UIDGenerator.next());
            iq.setTo(to);
            // The tr payload is built from the same initiateStruct and gets the same initiator and
            // sid as pl.
            Element tr = JingleSDP.buildJingleTR(initiateStruct);
            tr.setAttribute("initiator", from.toString());
            tr.setAttribute("id", sid);
            iq.addChild(tr);
            writeXmpp(iq, asyncCallback);
        }
    }
}
