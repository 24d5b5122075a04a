/*
 * Wraps a message that carries a call-namespace child as a typed call message, with its fields
 * read once at construction. The companion acts as a MessageCreator: match must succeed before
 * create, because init takes the first such child and fails when there is none.
 */
package com.cyvalor.sdk.chat.messages

import tigase.jaxmpp.core.client.xmpp.stanzas.Message

class CallMessage private constructor(message: Message) : VmMessage(message) {
    companion object : MessageCreator {
        private const val CALL_XMLNS = "http://www.spiritcorp.com/call/v0"
        private const val CALL_ATTR_VIDEO = "video"
        private const val CALL_ATTR_CONF_PASS = "confpass"
        private const val CALL_ATTR_CONF_ID = "confid"
        private const val CALL_CALL_ID = "id"

        override fun match(message: Message): Boolean =
            !message.getChildrenNS(CALL_XMLNS).isNullOrEmpty()

        override fun create(message: Message): CallMessage = CallMessage(message)
    }

    // Not named "type": Message.getType() already exists with another return type
    val callType: CallAction
    val callId: String
    val confId: String
    val confPass: String
    val isAudioOnly: Boolean

    init {
        val call = getChildrenNS(CALL_XMLNS).firstOrNull()!!
        callType = CallAction.fromString(call.name)
        callId = call.getAttribute(CALL_CALL_ID)
        // Missing conference attributes become empty strings rather than null.
        confId = call.getAttribute(CALL_ATTR_CONF_ID) ?: ""
        confPass = call.getAttribute(CALL_ATTR_CONF_PASS) ?: ""
        // True only when the video attribute is exactly "0"; a missing attribute gives false.
        isAudioOnly = call.getAttribute(CALL_ATTR_VIDEO) == "0"
    }
}
