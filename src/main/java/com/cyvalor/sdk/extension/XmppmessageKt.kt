/*
 * Finds extension elements on a message by namespace, each accessor returning the first matching
 * child or null, and adds a nick element.
 */
package com.cyvalor.sdk.extension

import tigase.jaxmpp.core.client.xml.Element
import tigase.jaxmpp.core.client.xml.ElementFactory
import tigase.jaxmpp.core.client.xmpp.stanzas.Message

private const val NICK_XMLNS = "http://jabber.org/protocol/nick"

fun Message.nick(): Element? =
    getChildrenNS(NICK_XMLNS).firstOrNull()

fun Message.setNick(nickStr: String) {
    // Appends without removing an existing nick, so repeated calls leave several and nick()
    // returns the first.
    addChild(ElementFactory.create("nick", nickStr, NICK_XMLNS))
}

fun Message.html(): Element? =
    getChildrenNS("http://jabber.org/protocol/xhtml-im").firstOrNull()

fun Message.media(): Element? =
    getChildrenNS("urn:xmpp:reference:0").firstOrNull()

fun Message.forward(): Element? =
    getChildrenNS("http://www.spiritcorp.com/forward/v0").firstOrNull()

fun Message.reply(): Element? =
    getChildrenNS("http://www.spiritcorp.com/quote/v0").firstOrNull()

fun Message.modification(): Element? =
    getChildrenNS("urn:xmpp:fasten:0").firstOrNull()
