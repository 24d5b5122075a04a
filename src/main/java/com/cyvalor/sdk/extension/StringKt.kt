/*
 * Parses a string into a jaxmpp JID via JID.jidInstance.
 */
package com.cyvalor.sdk.extension

import tigase.jaxmpp.core.client.JID

fun String.stringToJid(): JID = JID.jidInstance(this)
