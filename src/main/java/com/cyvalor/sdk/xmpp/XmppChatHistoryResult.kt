package com.cyvalor.sdk.xmpp

import tigase.jaxmpp.core.client.xmpp.utils.RSM

/**
 * A page of chat history and the RSM that asks for the page before it.
 */
class XmppChatHistoryResult(val list: List<MessageHolder>, nextPage: RSM) {
    val nextPageRsm: RSM = nextPage
}
