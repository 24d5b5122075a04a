/*
 * Gets the session's bound JID and makes party ids by deleting "(u.vm)" from a localpart:
 * "abc(u.vm)" gives "abc".
 */
@file:JvmName("JaxmppKt")

package com.cyvalor.sdk.extension

import tigase.jaxmpp.core.client.Context
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.xmpp.modules.ResourceBinderModule

fun Context.selfJid(): JID = ResourceBinderModule.getBindedJID(sessionObject)

fun JID.toPartyId(): String =
    localpart.let {
        if (it.contains("(u.vm)")) it.replace("(u.vm)", "")
        else it
    }
