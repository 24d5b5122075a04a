/*
 * Logs archive-query results for the room it was built with, using the tag "VmMucCallback:<room>".
 * Unlike VmMamCallback, its onError writes the whole response stanza as text, or null if there is
 * none; success logs only the completion flag.
 */
package com.cyvalor.sdk

import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.xmpp.modules.mam.MessageArchiveManagementModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza
import tigase.jaxmpp.core.client.xmpp.utils.RSM

class VmMucCallback (val room: String) : MessageArchiveManagementModule.ResultCallback() {

    companion object {
        private val TAG = VmMucCallback::class.simpleName
    }

    override fun onError(responseStanza: Stanza?, error: XMPPException.ErrorCondition?) {
        VmLogger.logSimple("$TAG:$room", "onError ${responseStanza?.asString}")
    }

    override fun onSuccess(queryid: String?, complete: Boolean, rsm: RSM?) {
        VmLogger.logSimple("$TAG:$room", "onSuccess $complete")
    }

    override fun onTimeout() {
        VmLogger.logSimple("$TAG:$room", "onTimeout")
    }

}
