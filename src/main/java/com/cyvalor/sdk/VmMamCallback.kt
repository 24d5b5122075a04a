/*
 * Logs the outcome of a message-archive query for one room through VmLogger.logSimple, with the
 * tag "VmMamCallback:<room>". Errors report only the error condition, and successes report only
 * whether the result set is complete.
 */
package com.cyvalor.sdk

import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.xmpp.modules.mam.MessageArchiveManagementModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.utils.RSM

class VmMamCallback(val room: String) : MessageArchiveManagementModule.ResultCallback() {

    companion object {
        private val TAG = VmMamCallback::class.simpleName
    }

    override fun onError(responseStanza: Stanza?, error: XMPPException.ErrorCondition?) {
        VmLogger.logSimple( "$TAG:$room", "onError $error")
    }

    override fun onSuccess(queryid: String?, complete: Boolean, rsm: RSM?) {
        VmLogger.logSimple( "$TAG:$room", "onSuccess $complete")
    }

    override fun onTimeout() {
        VmLogger.logSimple( "$TAG:$room", "onTimeout")
    }

}
