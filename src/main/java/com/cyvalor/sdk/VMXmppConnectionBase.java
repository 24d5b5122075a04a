/*
 * Adds the acknowledgement step for a terminate sent by the peer. onRemoteTerminate remembers the
 * id of the incoming terminate stanza. When doAcknowledgeSent later sees an outgoing element with
 * that same id, meaning our reply has been written, it runs the base hangup. doFinish hangs up at
 * once.
 */
package com.cyvalor.sdk;

import com.cyvalor.sdk.call.CallSettings;
import com.cyvalor.sdk.call.PeerConnectionWrapper;
import com.cyvalor.sdk.call.VMBaseCall;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.XMLException;

public abstract class VMXmppConnectionBase<E extends CallSettings> extends VMBaseCall<XMPPSignalingManager,E> {

    private static final String TAG = "VmXmppConnectionBase";

    /**
     * Null until a terminate with an id arrives; while null, doAcknowledgeSent never hangs up.
     */
    protected String terminateAcknowledge = null;

    public VMXmppConnectionBase(XMPPSignalingManager manager, PeerConnectionWrapper builder) {
        super(manager, builder);
    }

    public void doAcknowledgeSent(Element element){
        try {
            if (element.getAttribute("id") != null){
                if (terminateAcknowledge != null && terminateAcknowledge.equals(element.getAttribute("id"))){
                    super.hangup();
                    VmLogger.writeToLog(TAG,"terminate ack %s sent hangup",terminateAcknowledge);
                }
            }
        } catch (XMLException e) {
            e.printStackTrace();
        }
    }

    public void onRemoteTerminate(Element element) {
        try {
            if (element.getAttribute("id") != null) {
                terminateAcknowledge = element.getAttribute("id");
                VmLogger.writeToLog(TAG,"on remote terminate ack id %s",terminateAcknowledge);
            }
        } catch (XMLException e) {
            VmLogger.writeToLog(TAG,"exception at onRemoteTerminate "+e.getMessage());
        }
    }

    public void doFinish() {
        super.hangup();
    }
}
